/*
 * Draws eight stacked sine waves across the middle of the view and animates them from per-wave
 * heights and velocities that audio levels can drive. startUpdate and stopUpdate set STARTTING or
 * STOPPING and post a runnable that steps every wave's height and velocity each 5 ms, calling move
 * to redraw and advance the shared phase counter moveTimes, before moving on to WAVEING or
 * STOPPED. onDraw works out the geometry from the view size on the first draw outside STOPPED,
 * then draws the waves one pixel at a time, with flat lines on both sides.
 */
package com.mivilor.main.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

public class SiriWaveView extends View {

    public static final int WAVECONT = 8;
    public static float DEFAULT_WAVE_HEIGHT = 0.3F;
    public static float DEFAULT_VELOCITY = 12F;
    /**
     * Values of mState; setState sends every change to the listener as old and new value.
     */
    public static int STOPPED = 1, WAVEING = 2, STOPPING = 3, STARTTING = 4;
    final Wave[] waves = new Wave[WAVECONT];
    private final float BASE_LINE = 0.5F;
    private final float RATE = 1.9F;
    private final float FREQC = 1.5F;
    private float height = 0;
    private float width = 0;
    private float wavePeriod = 0;
    private float angularSpeed = 0;
    private float centerY = 0;
    /**
     * Phase counter raised by move; getWaveY multiplies it by each wave's velocity to shift the
     * wave sideways.
     */
    private int moveTimes = 0;
    int mState = STOPPED;
    private OnStateChange onStateChange;
    private Paint mPaint = null, mLinePaint = null;

    public SiriWaveView(Context context) {
        super(context);
        initPaint();
    }

    public SiriWaveView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initPaint();
    }

    /**
     * Draws the one-pixel piece of wave i1 from x f to f + 1. mPaint is shared by all waves, so
     * alpha and stroke width are set again on each call: wave 8 is opaque at 4 px, the others use
     * alpha 70 at 3 px.
     */
    private void drawLine(Canvas canvas, float f, int i1) {
        float f1 = getWaveY(f, i1);
        float f2 = f + 1;
        float f3 = getWaveY(f2, i1);
        if (i1 == WAVECONT) {
            mPaint.setStrokeWidth(4F);
            mPaint.setAlpha(0xff);
        } else {
            mPaint.setAlpha(70);
            mPaint.setStrokeWidth(3F);
        }
        canvas.drawLine(f, f1, f2, f3, mPaint);
    }

    private void drawWaves(Canvas canvas) {
        // The span is half the envelope period, wavePeriod / 2 = 0.95 * width. For width 1000,
        // wavePeriod is 1900, so startX = 500 - 475 = 25 and endX = 975.
        float startX = width / 2 - (float) Math.PI / (angularSpeed * 2);
        float endX = width / 2 + (float) Math.PI / (angularSpeed * 2);
        for (float f = (startX - 1); f < endX; f++) {
            // For each column, wave 8 is drawn first and the lower indices are drawn over it.
            for (int k = WAVECONT; k > 0; k--) {
                drawLine(canvas, f, k);
            }
        }
        canvas.drawLine(0, centerY, startX - 1, centerY, mLinePaint);
        canvas.drawLine(endX, centerY, width, centerY, mLinePaint);
    }

    /**
     * i is 1-based. At x = width / 2 the envelope's sine argument is PI/1.9 - PI/1.9 + PI/2, which
     * gives a peak of 1. At startX and endX the argument is 0 and PI, so every wave fades to
     * centerY at both ends. The inner sine runs at scale * 3 * angularSpeed.
     */
    private float getWaveY(float f, int i) {
        float wh = waves[i - 1].WAVE_HEIGHT;
        float scale = (float) i * 1.0f / (float) 8;
        float max = height * wh * (float) Math.sin(angularSpeed * f - Math.PI / RATE + Math.PI / 2) * scale;
        return (float) Math.sin(scale * (2 * angularSpeed * 1.5f) * f + Math.PI / 2
                - (2 * Math.PI * 4) * angularSpeed * (waves[i - 1].VELOCITY) * moveTimes) * max + centerY;
    }

    /**
     * Because angularSpeed is nonzero after the first run, the size is read only once, at that
     * first draw.
     */
    private void initFunctionParam() {
        if (angularSpeed == 0) {
            height = getHeight();
            width = getWidth();
            wavePeriod = width * RATE;
            centerY = height * BASE_LINE;
            angularSpeed = (float) (Math.PI * 2D) / wavePeriod;
        }
    }

    private void initPaint() {
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setColor(0xFFFFFFFF);
        mPaint.setStrokeWidth(4F);
        mPaint.setStyle(android.graphics.Paint.Style.FILL);
        mLinePaint = new Paint();
        mLinePaint.setColor(0xFFFFFFFF);
        mLinePaint.setStrokeWidth(4F);
        mLinePaint.setAlpha(0xff);
        mLinePaint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < WAVECONT; i++) {
            waves[i] = new Wave();
        }
    }

    /**
     * With width 1000, moveTimes wraps to 0 once it passes 1000 * 1.9 * 1.5 / 2 = 1425.
     */
    final void move() {
        invalidate();
        moveTimes++;
        if (moveTimes > width * RATE * FREQC / 2F) {
            moveTimes = 0;
        }
    }

    final void setState(int i) {
        Log.d("SiriView", (new StringBuilder()).append("mState：").append(i).toString());
        // The listener is called before mState is updated, so it receives the previous state
        // first.
        if (onStateChange != null) {
            onStateChange.onChange(mState, i);
        }
        mState = i;
    }

    public int getMState() {
        return mState;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mState != STOPPED) {
            initFunctionParam();
            drawWaves(canvas);
        } else {
            canvas.drawLine(0, centerY, width, centerY, mLinePaint);
        }
    }

    /**
     * Each pass adds 0.05 to the height and 1 to the velocity, and the runnable reposts while some
     * wave is still below 0.15. A wave that reaches 0.15 is set to an index-scaled level: index 7
     * gets height 0.15 and velocity 3, and index 0 gets 0.01875 and 0.375.
     */
    private Runnable smoothlyStart = new Runnable() {
        public void run() {
            move();
            boolean flag = false;
            for (int i1 = WAVECONT - 1; i1 >= 0; i1--) {
                waves[i1].WAVE_HEIGHT += 0.05F;
                waves[i1].VELOCITY += 1.0F;
                if (waves[i1].WAVE_HEIGHT < 0.15F) {
                    flag = true;
                    continue;
                }

                float f1 = (float) (i1 + 1) * 0.15F * 1f / (float) WAVECONT;
                waves[i1].WAVE_HEIGHT = f1;
                float f2 = 3F * ((float) (i1 + 1) * 1f / (float) WAVECONT);
                waves[i1].VELOCITY = f2;
            }

            if (flag) {
                postDelayed(smoothlyStart, 5L);
            } else if (mState == STARTTING) {
                setState(WAVEING);
            }
        }
    };

    public void setOnStateChange(OnStateChange onStateChange) {
        this.onStateChange = onStateChange;
    }

    public void startUpdate() {
        if (mState == WAVEING || mState == STARTTING) {
            return;
        }
        setState(STARTTING);
        removeCallbacks(smoothlyStart);
        post(smoothlyStart);
    }

    public void stopUpdate() {
        if (mState == STOPPED || mState == STOPPING) {
            return;
        }
        setState(STOPPING);
        removeCallbacks(smoothlyStop);
        post(smoothlyStop);
    }

    /**
     * Each pass takes 0.1 off the height and 1 off the velocity. A wave at or below zero is pinned
     * at 0 for both. The runnable reposts while any height is still above 0.
     */
    private Runnable smoothlyStop = new Runnable() {
        public void run() {
            move();
            boolean flag = false;
            for (int i1 = WAVECONT - 1; i1 >= 0; i1--) {
                waves[i1].WAVE_HEIGHT -= 0.1F;
                waves[i1].VELOCITY -= 1.0F;

                if (waves[i1].WAVE_HEIGHT > 0.0F) {
                    flag = true;
                } else {
                    waves[i1].WAVE_HEIGHT = 0.0f;
                    waves[i1].VELOCITY = 0.0f;
                }
            }

            if (flag) {
                postDelayed(smoothlyStop, 5L);
            } else if (mState == STOPPING) {
                setState(STOPPED);
            }
        }
    };

    /**
     * Acts only in WAVEING and reads db[0] to db[7]. For db -30 and height 300, f3 is 0.1, giving
     * a height of 0.1 * 0.3 * 3 = 0.09 and a velocity of 0.1 * 12 * 3 = 3.6. Height is capped at
     * 0.5 and velocity at 20.
     */
    public void update(int db[]) {
        if (mState == WAVEING) {
            for (int i = WAVECONT - 1; i >= 0; i--) {
                float f3 = (float) -db[i] * 1.0f / height;
                waves[i].WAVE_HEIGHT = f3 * DEFAULT_WAVE_HEIGHT * 3f;
                waves[i].VELOCITY = f3 * DEFAULT_VELOCITY * 3f;
                if (waves[i].WAVE_HEIGHT > 0.5f) {
                    waves[i].WAVE_HEIGHT = 0.5f;
                }
                if (waves[i].VELOCITY > 20.0f) {
                    waves[i].VELOCITY = 20.0f;
                }
            }
            move();
        }
    }

    public interface OnStateChange {

        void onChange(int i, int j);
    }

    /**
     * WAVE_HEIGHT scales the amplitude as a fraction of view height, and VELOCITY scales how far
     * the phase moves on each move.
     */
    public class Wave {
        public float WAVE_HEIGHT;
        public float VELOCITY;

        public Wave() {
            WAVE_HEIGHT = 0.0F;
            VELOCITY = 0.0F;
        }
    }

}
