/*
 * Lowers every bar's amplitude by 0.1 and frequency by 1 every 5 ms, clamping both at zero, and
 * sets the view to idle once all bars are flat.
 */
package com.mivilor.main.app.ishare.view;

final class WaveStopTask implements Runnable {
	final SiriWaveView wave;
	
	WaveStopTask(final SiriWaveView wave) {
		this.wave = wave;
	}
	
	@Override
	public final void run() {
		wave.stepPhase();
		boolean need = false;
		for (int i = 7; i >= 0; --i) {
			wave.bars[i].amplitude -= 0.1f;
			wave.bars[i].frequency -= 1.0f;
			if(wave.bars[i].amplitude > 0) 
				need = true;
			else {
				wave.bars[i].amplitude = 0;
				wave.bars[i].frequency = 0;
			}
		}
		if(need)
			wave.postDelayed(this, 5);
		else if(wave.state == SiriWaveView.STATE_STOPPING)
			wave.setState(SiriWaveView.STATE_IDLE);
	}
}
