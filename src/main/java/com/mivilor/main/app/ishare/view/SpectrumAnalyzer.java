/*
 * Turns 16-bit PCM byte buffers into 64 log-spaced frequency band levels with time-based decay and
 * falling peaks. It then condenses these into 8 values for the wave view. init must run once
 * before analyze or getBandLevels.
 */
package com.mivilor.main.app.ishare.view;

import com.mivilor.main.app.ishare.audio.SpectrumTransform;

public final class SpectrumAnalyzer
{
	// The number of frequency bands in the spectrograph
	private static final int NUM_BANDS = 64;
	private static final double MAX_LOG = Math.log10(0x1000000);

	// The size of the audio buffer
	private int bufferSize;
	private int referenceLevel;
	private long lastUpdateTime;
	private int[] bandEdges;
	private int[] peaks;
	private int[] bandLevels;
	private int bandWidth;
	private boolean initialized = false;
	
	/**
	 * Only the first call has any effect, and later calls with other sizes or levels are ignored.
	 */
	public final void init(int bufferSize, int spectrumReferenceLevel) {
		if(!initialized) {
			this.bufferSize = bufferSize;
			referenceLevel = spectrumReferenceLevel;
			lastUpdateTime = System.currentTimeMillis();
			bandEdges = new int[NUM_BANDS + 1];
			peaks = new int[NUM_BANDS];
			bandLevels = new int[NUM_BANDS];
			bandWidth = (this.bufferSize - NUM_BANDS + 1) / NUM_BANDS + 1;
			double base = 256;
			for (int band = 0; band <= NUM_BANDS; band++) {
				bandEdges[band] = 0;
				// Edges follow 256^(band/64), from 1 up to 256. Rounding makes low edges equal, so
				// each edge is pushed to the previous one plus 1. For example, band 1 rounds to 1
				// and becomes 2, which keeps every band at least one bin wide.
				double pow = Math.pow(base, ((double)band)/NUM_BANDS);
				bandEdges[band] = (int)(pow + 0.5);
				if(band > 0 && bandEdges[band] <= bandEdges[band-1])
					bandEdges[band] = bandEdges[band-1] + 1;
			}
			initialized = true;
		}
	}

	// Analyzes the buffer and updates internal data
	final public void analyze(final byte[] audioBuffer) {
		SpectrumTransform real = new SpectrumTransform();
		float[] fft = new float[512];
		int idx = 0;
	
		for (int j = 0; j != 512;) {
	
			if (idx + 1 < audioBuffer.length) {
				// Builds a little-endian signed 16-bit sample. The low byte is masked and the high
				// byte keeps its sign. Buffers shorter than 1024 bytes are padded with zeros.
				int audioValue = (audioBuffer[idx] & 0xff | (audioBuffer[idx + 1] << 8));
				fft[j] = audioValue;
			} else {
				fft[j] = 0;
			}
			j++;
			idx += 2;
		}
		real.transform(fft);
	
		int[] target = new int[NUM_BANDS]; 
		long now = System.currentTimeMillis();
		// Elapsed time is counted in 30 ms steps and drives both decays below.
		int sinceLastRefresh = (int) (now - lastUpdateTime) / 30;
		lastUpdateTime = now;
	
		double re2;
		float maxvalue;
		for (int bin = 0; bin != NUM_BANDS;) {
			int j = bandEdges[bin];
			int upperBound = bandEdges[bin + 1];
			maxvalue = 0;
			while (j < upperBound) {
				if (fft[j] > maxvalue) {
					maxvalue = fft[j];
				}
				j++;
			}
			int value = 0;
			// Bins at or below 0x1000000 give 0. Above that, value is in decibels over that
			// threshold, so a maximum ten times larger gives 20.
			if (maxvalue > 0x1000000) {
				re2 = Math.log10(maxvalue);
				value = (int) (20.0 * (re2 - MAX_LOG));
			}
	
			// A basic decay algorithm
			bandLevels[bin] -= (sinceLastRefresh << 2);
			if (value < bandLevels[bin]) {
				value = bandLevels[bin];
				if (value < 0) {
					value = 0;
				}
			}
			bandLevels[bin] = value;
	
			if (value >= peaks[bin]) {
				peaks[bin] = value;
			} else {
				// Peaks fall more slowly, by 1 per step.
				value = peaks[bin] - sinceLastRefresh;
				if (value < 0) {
					value = 0;
				}
				peaks[bin] = value;
			}
	
			target[bin] = bandLevels[bin];
	
			bin++;
		}
	}

	public final int[] getBandLevels() {
		int[] ret = new int[8];
		for (int point = 0; point < 8; point++) {
			int total = 0;
			// Each output averages 8 neighbouring bands as referenceLevel minus the peak. Louder
			// bands therefore give smaller results: with a reference of 0 and peaks of 20, the
			// result is −20.
			for (int band = point * 8; band < (point + 1) * 8; band++) {
				total += referenceLevel - peaks[band];
			}
			ret[point] = total / 8;
		}
		return ret;
	}
}
