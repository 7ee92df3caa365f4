package com.melrora.controls;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Gallery;

/**
 * 横向转盘：居中的项即选中项，拖动或轻点某项时滚到该项，停下后才回调选中。
 */
public class Carousel extends Gallery {

    /** 用户拖动转盘时回调（每次拖动事件一次） */
    public interface OnScrollListener {
        void onScroll();
    }

    private OnScrollListener onScrollListener;

    public Carousel(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Selection is reported only once the carousel has settled, not for each item passed on
        // the way, so passing over an item does not run its action.
        setCallbackDuringFling(false);
    }

    public void setOnScrollListener(OnScrollListener listener) {
        onScrollListener = listener;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        if (onScrollListener != null) {
            onScrollListener.onScroll();
        }
        return super.onScroll(e1, e2, distanceX, distanceY);
    }
}
