/*
 * Draws the 27 index labels evenly down the view's height, highlighting the one being touched.
 * dispatchTouchEvent maps the finger's y to a label index and stores it in choose. It calls the
 * listener only when that index changes and is in range. Lifting or cancelling the touch clears
 * the highlight.
 */
package com.mivilor.main.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The letter index down the side of a list: "#" and A to Z, one row each. Touching or dragging
 * over it tells the listener each letter the finger comes to, once per letter.
 */
public class MyLetterListView extends View {

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String s);
    }

    /**
     * Each label's index is its row; both drawing and hit testing divide the height by this
     * array's length.
     */
    static final String[] LETTERS = {"#", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L",
            "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    private OnTouchingLetterChangedListener listener;
    /**
     * -1 means no label is touched, so none is highlighted.
     */
    private int choose = -1;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MyLetterListView(Context context) {
        super(context);
    }

    public MyLetterListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyLetterListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height = getHeight();
        int width = getWidth();
        // For example, a height of 540px gives rows of 20px each.
        float singleHeight = height / (float) LETTERS.length;
        // Text is 80% of a row but capped at 12sp, so a tall view does not get oversized letters.
        paint.setTextSize(Math.min(singleHeight * 0.8f, 12 * getResources().getDisplayMetrics().scaledDensity));
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(i == choose ? Color.parseColor("#3399ff") : Color.parseColor("#666666"));
            // Centers each label horizontally by half its measured width.
            float x = width / 2f - paint.measureText(LETTERS[i]) / 2f;
            // The text baseline sits at the bottom of row i.
            float y = singleHeight * i + singleHeight;
            canvas.drawText(LETTERS[i], x, y, paint);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        final int action = event.getAction();
        // Proportional hit test; for example, with a height of 540 and y = 100, the index is
        // (int)(100 / 540 × 27) = 5, which is "E". A y at or below the bottom gives 27 or more and
        // is rejected below. The int cast truncates toward zero, so up to one row above the top
        // still maps to 0.
        final int index = (int) (event.getY() / getHeight() * LETTERS.length);
        switch (action) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Checking against choose makes a drag within one row report that letter only
                // once.
                if (index != choose && index >= 0 && index < LETTERS.length) {
                    choose = index;
                    if (listener != null) {
                        listener.onTouchingLetterChanged(LETTERS[index]);
                    }
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Resetting to -1 lets the same letter be reported again on the next touch.
                choose = -1;
                invalidate();
                break;
        }
        // Claims every event without calling super, so this view keeps the whole gesture,
        // including moves after the finger leaves it.
        return true;
    }
}
