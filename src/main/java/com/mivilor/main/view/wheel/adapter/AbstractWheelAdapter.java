package com.mivilor.main.view.wheel.adapter;

/**
 * Base of the older screens' wheel adapters; see
 * com.mivilor.main.component.view.wheel.adapter.AbstractWheelAdapter.
 */
public abstract class AbstractWheelAdapter extends com.mivilor.main.component.view.wheel.adapter.AbstractWheelAdapter
        implements WheelViewAdapter {
}
