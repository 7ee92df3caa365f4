/*
 * Draws eight overlapping sine-shaped waves whose height and motion come from per-bar amplitude
 * and frequency values. The view moves through idle, starting, active and stopping states.
 * WaveStartTask and WaveStopTask ramp the bars up or down, and updateAmplitudes drives them from
 * level data only while active. Each change of the bars advances the phase and asks for a redraw.
 */
package com.mivilor.main.app.ishare.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

public class SiriWaveView extends View {
	public interface OnStateChangeListener {
		public void onStateChanged(int state);
	}
	
	public static float SENSITIVITY = 0.3f; 
	public static float PHASE_FACTOR  = 12;
	public static int STATE_IDLE = 1;
	public static int STATE_ACTIVE = 2;
	public static int STATE_STOPPING = 3;
	public static int STATE_STARTING = 4;
	
	final public class WaveBar {
		public float amplitude = 0;
		public float frequency = 0;
	}
	
	/**
	 * Bar i controls wave i+1, and the outermost wave uses bars[7].
	 */
	final WaveBar[] bars = new WaveBar[8];
	private final float baseRatio = 0.5f;
	private final float phaseRatio = 1.9f;
	private final float envelopeRatio = 1.5f;
	private float height = 0;
	private float width = 0;
	private float waveLength = 0;
	private float waveNumber = 0;
	private float centerY = 0;
	private int phase = 0;
	
	int state = STATE_IDLE;
	private Paint fillPaint = null;
	private Paint linePaint = null;
	private OnStateChangeListener listener;
	
	public SiriWaveView(Context context) {
		super(context);
		initPaints();
	}
	
	public SiriWaveView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initPaints();
	}
	
	/**
	 * point runs from 1 to 8. Higher points get a larger amplitude and a tighter wave through the
	 * point/8 factor. The phase term makes each wave move at a speed set by its bar's frequency.
	 */
	private float computeWaveY(float x, int point) {
		float pointRatio = (float)point*1.0f/8;
		float amplitude = height * bars[point-1].amplitude *
		(float)Math.sin(waveNumber*x-1.6534698384271505+Math.PI/2) * pointRatio;
		return (float)Math.sin(
			pointRatio * (2.0f * waveNumber * envelopeRatio) * x //zoom
			+ Math.PI/2
			- 8 * Math.PI*waveNumber*bars[point-1].frequency*phase //move
			) * amplitude + centerY;
	}

	/**
	 * The listener is told about the new state before the field changes, so during the callback
	 * the state field still holds the old value.
	 */
	void setState(int state) {
		Log.d("SiriView", "mState：" + state);
		if(listener != null)
			listener.onStateChanged(state);
		this.state = state;
	}
	
	private void initPaints() {
		fillPaint = new Paint();
		fillPaint.setAntiAlias(true);
		fillPaint.setColor(Color.WHITE);
		fillPaint.setStrokeWidth(4);
		fillPaint.setStyle(Paint.Style.FILL);

		linePaint = new Paint();
		linePaint.setColor(Color.WHITE);
		linePaint.setStrokeWidth(4);
		linePaint.setAlpha(255);
		linePaint.setStyle(Paint.Style.FILL);

		for (int i = 0; i < 8; ++i) {
			bars[i] = new WaveBar();
		}
	}

	private Runnable startTask = new WaveStartTask(this);

	private Runnable stopTask = new WaveStopTask(this);
	
	final void stepPhase() {
		invalidate();
		phase += 1;
		// The phase wraps back to 0 once it passes 1.425 × width.
		if(phase > (width*phaseRatio*envelopeRatio/2.0f))
			phase = 0;
	}
	
	public final void startSpeaking() {
		// A repeated start while starting or active is ignored. removeCallbacks keeps only one
		// start task queued.
		if(state != STATE_ACTIVE && state != STATE_STARTING) {
			setState(STATE_STARTING);
			removeCallbacks(startTask);
			post(startTask);
		}
	}
	
	public final void stopSpeaking() {
		if(state != STATE_IDLE && state != STATE_STOPPING) {
			setState(STATE_STOPPING);
			removeCallbacks(stopTask);
			post(stopTask);
		}
	}
	
	public final void setListener(OnStateChangeListener l) {
		listener = l;
	}
	
	public final void updateAmplitudes(int[] spectrumLevels) {
		// Calculates the amplitude and frequency of each wave point based on current level data.
		if(state == STATE_ACTIVE) {
			for (int i = 7; i >= 0; i--) {
				// Levels are negated and divided by the view height. With a height of 200, a level
				// of −40 gives an amplitude of 0.18 and a frequency of 7.2. A level of −200 hits
				// the caps of 0.5 and 20. Positive levels give negative values, which are not
				// clamped.
				float amplitudeRatio = -spectrumLevels[i]*1.0f/height;
				bars[i].amplitude = amplitudeRatio*SENSITIVITY*3.0f;
				bars[i].frequency = amplitudeRatio*PHASE_FACTOR*3.0f;
				if(bars[i].amplitude > 0.5f) bars[i].amplitude = 0.5f;
				if(bars[i].frequency > 20.0f) bars[i].frequency = 20.0f;
			}
			stepPhase();
		}
	}
	
	@Override
	public void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if(state != STATE_IDLE) {
			// Size and wave number are measured only once, on the first draw that is not idle. A
			// later resize does not update them.
			if (waveNumber == 0) {
				height = this.getHeight();
				width = this.getWidth();
				waveLength = width * phaseRatio;
				centerY = height * 0.5f;
				waveNumber = (float) (Math.PI * 2) / waveLength;
			}

			// Half a wave length is 0.475 × width, so the curves cover 2.5% to 97.5% of the width.
			// With a width of 1000 that is 25 to 975, and flat lines fill the edges.
			float startDrawX = (width / 2 - (float) Math.PI / (2 * waveNumber));
			float endDrawX = (width / 2 + (float) Math.PI / (2 * waveNumber));
			float planStep = 1;
			// draw
			for (float x = startDrawX - planStep; x < endDrawX; x += planStep) {
				for (int i = 8; i > 0; --i) {
					float y1 = computeWaveY(x, i);
					float y2 = computeWaveY(x + planStep, i);
					if(i == 8) {
						fillPaint.setStrokeWidth(4);
						fillPaint.setAlpha(255);
					} else {
						fillPaint.setAlpha(70);
						fillPaint.setStrokeWidth(3);
					}
					canvas.drawLine(x, y1, x + planStep, y2, fillPaint);
				}
			}
			// draw line
			canvas.drawLine(0, centerY, startDrawX - planStep, centerY, linePaint);
			canvas.drawLine(endDrawX, centerY, width, centerY, linePaint);
		} else {
			// Before the first non-idle draw, centerY and width are still 0, so this line has no
			// length.
			canvas.drawLine(0, centerY, width, centerY, linePaint);
		}
	}
}
