package com.mivilor.main.component.view.wheel;

/** Told when the wheel starts and stops turning. */
public interface OnWheelScrollListener {
    void onScrollingStarted(WheelView wheel);

    void onScrollingFinished(WheelView wheel);
}
