/*
 * Countdown tick: decrements countdownSeconds and, while it stays above 0, shows it and reposts
 * itself in 1000 ms. Starting from 3 it shows 2, then 1, then stops.
 */
package com.mivilor.main;

final class CountdownTask implements Runnable {
	final StartupPictureController c;
	CountdownTask(StartupPictureController startupPictureController) {
		c = startupPictureController;
	}
	@Override
	public void run() {
        c.countdownSeconds--;
        if (c.countdownSeconds > 0) {  
            c.countdownView.setText("" + c.countdownSeconds);
            c.handler.postDelayed(c.countdownTask, 1000);  
        }  
    }
}
