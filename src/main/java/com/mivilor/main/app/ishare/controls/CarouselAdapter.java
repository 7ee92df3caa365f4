package com.mivilor.main.app.ishare.controls;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * The base of the carousel: a row of items, with the listeners it tells about taps, drags and the
 * item it settles on.
 */
public abstract class CarouselAdapter extends LinearLayout {

    /** An item was tapped. */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /** The user drags the carousel (once a drag). */
    public interface OnScrollListener {
        void onScroll();
    }

    /** The carousel settled on an item, or on none. */
    public interface OnItemSelectedListener {
        void onItemSelected(View view, int position);

        void onNothingSelected();
    }

    public CarouselAdapter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
