/*
 * Advances a remaining-time view by one second per run. While time remains, it reposts the view's
 * tick runnable one second later and shows the time. It uses days, hours and minutes when a day or
 * more is left, and hours, minutes and seconds otherwise, then subtracts 1000 ms. At zero or below
 * it reposts nothing and calls the listener, if one is set.
 */
package com.mivilor.main.app.groupon.view;

final class CountdownRunnable2 implements Runnable {
	
	final GrouponRemainTimeView view;

	CountdownRunnable2(GrouponRemainTimeView view) {
		this.view = view;
	}

	@Override
	public final void run() {
		if(view.remainingTime <= 0){
			//call back
			if(view.listener != null){
				view.listener.onTimeEnd();
			}
		}else if(view.remainingTime >= 1000 * 60 * 60 *24){
			//day mode
			GrouponRemainTimeView.updateUnitLabels(view, true);
			view.handler.postDelayed(view.tickRunnable, 1000);
			// In day mode the three text fields hold days, hours and minutes: 90,061,000 ms gives
			// day 1, hour 1, minute 1.
			long day = view.remainingTime /(1000 * 60 * 60 *24);
			long hour = (view.remainingTime - day * (1000 * 60 * 60 *24))/(1000 * 60 * 60); 
			long minute = (view.remainingTime - day * (1000 * 60 * 60 *24) - hour * (1000 * 60 * 60))/(1000 * 60);
			GrouponRemainTimeView.setTwoDigitText(view.hourText,day);
			GrouponRemainTimeView.setTwoDigitText(view.minuteText,hour);
			GrouponRemainTimeView.setTwoDigitText(view.secondText,minute);
			view.remainingTime = view.remainingTime - 1000;
		}else{
			//hour mode
			GrouponRemainTimeView.updateUnitLabels(view, false);
			view.handler.postDelayed(view.tickRunnable, 1000);
			long hour = view.remainingTime / (1000 * 60 * 60);
			long minute = (view.remainingTime - hour *(1000 * 60 * 60))/(1000 * 60);
			long second = (view.remainingTime - hour *(1000 * 60 * 60) - minute *(1000 * 60))/ 1000;
			GrouponRemainTimeView.setTwoDigitText(view.hourText,hour);
			GrouponRemainTimeView.setTwoDigitText(view.minuteText,minute);
			GrouponRemainTimeView.setTwoDigitText(view.secondText,second);
			view.remainingTime = view.remainingTime - 1000;
		}

	}

	
}
