/*
 * Adds overloads that take this package's listener types and wrap each one in the base class's
 * listener, so callbacks name this WheelView instead of the base-class instance passed in.
 */
package com.mivilor.main.view.wheel;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The older screens' picker wheel: component.view.wheel.WheelView, with listeners that are told
 * of this view.
 */
public class WheelView extends com.mivilor.main.component.view.wheel.WheelView {

    public WheelView(Context context) {
        super(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Each call registers a fresh wrapper, so adding one listener twice makes it heard twice. The
     * wrapper ignores the wheel argument and passes the old and new values through.
     */
    public void addChangingListener(final OnWheelChangedListener listener) {
        addChangingListener(new com.mivilor.main.component.view.wheel.OnWheelChangedListener() {
            @Override
            public void onChanged(com.mivilor.main.component.view.wheel.WheelView wheel, int oldValue, int newValue) {
                listener.onChanged(WheelView.this, oldValue, newValue);
            }
        });
    }

    /**
     * Both events are forwarded to the one listener, with this view in place of the base wheel.
     */
    public void addScrollingListener(final OnWheelScrollListener listener) {
        addScrollingListener(new com.mivilor.main.component.view.wheel.OnWheelScrollListener() {
            @Override
            public void onScrollingStarted(com.mivilor.main.component.view.wheel.WheelView wheel) {
                listener.onScrollingStarted(WheelView.this);
            }

            @Override
            public void onScrollingFinished(com.mivilor.main.component.view.wheel.WheelView wheel) {
                listener.onScrollingFinished(WheelView.this);
            }
        });
    }
}
