/*
 * Raises every bar by 0.05 in amplitude and 1 in frequency every 5 ms. Once all bars reach 0.15,
 * it sets each to a resting value and marks the view active.
 */
package com.mivilor.main.app.ishare.view;

final class WaveStartTask implements Runnable {
	final SiriWaveView wave;
	
	WaveStartTask(final SiriWaveView wave) {
		this.wave = wave;
	}
	
	@Override
	public final void run() {
		wave.stepPhase();
		boolean need = false;
		for (int i = 7; i >= 0; --i) {
			wave.bars[i].amplitude += 0.05f;
			wave.bars[i].frequency += 1.0f;
			if(wave.bars[i].amplitude < 0.15f) {
				need = true;
			} else {
				// The resting value grows with the bar index: bar 7 gets amplitude 0.15 and
				// frequency 3, and bar 0 gets 0.01875 and 0.375.
				wave.bars[i].amplitude = (i+1)*0.15f*1.0f/8;
				wave.bars[i].frequency = 3.0f*(i+1)*1.0f/8;
			}
		}
		// The view becomes active only if it is still starting, so a stop requested during the
		// ramp is not overwritten.
		if(need)
			wave.postDelayed(this, 5);
		else if(wave.state == SiriWaveView.STATE_STARTING)
			wave.setState(SiriWaveView.STATE_ACTIVE);
	}
}
