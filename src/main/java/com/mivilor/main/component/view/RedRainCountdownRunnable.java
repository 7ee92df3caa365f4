/*
 * Runs the per-second countdown on RedRainView. While subTime is positive, it decrements subTime,
 * shows it as two digits and reposts mTimeRunnable one second later. At zero, it sets rootView to
 * swallow touches and shows the ending view that gameType selects: null or 1 gives the shake view,
 * and 2 gives the cat-catching money view.
 */
package com.mivilor.main.component.view;

class RedRainCountdownRunnable implements Runnable {
    final RedRainView redRainView;
    RedRainCountdownRunnable(RedRainView redRainView) {
        this.redRainView = redRainView;
    }
    @Override
    public void run() {
        if(redRainView.subTime <= 0) {
            redRainView.rootView.setOnTouchListener(new RedRainRootTouchBlocker(this));
            if(redRainView.gameType == null || redRainView.gameType.equals(1)) {
                redRainView.showShakeView();
            } else if(redRainView.gameType.equals(2)) {
                redRainView.showCatchCatCountMoneyView();
            }
        } else {
            redRainView.subTime--;

            // Single digits get a leading zero, so subTime 7 shows as 07 and 12 shows as 12.
            if (redRainView.subTime < 10) {
                redRainView.redRainRemainTimeTv.setText("0" + redRainView.subTime);
            } else {
                redRainView.redRainRemainTimeTv.setText("" + redRainView.subTime);
            }
            redRainView.postDelayed(redRainView.mTimeRunnable, 1000L);
        }
    }
}
