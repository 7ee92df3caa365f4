package com.mivilor.main.app.groupon;

import com.mivilor.main.R;

/**
 * The styleable of the group-buy banner dots; each is the app's own R.styleable number. The
 * indicator type is the CircleFlowIndicator attribute indicatorStyle (1 line, 2 dots).
 */
final class StyleableRes {

    private StyleableRes() {
    }

    static final int[] CircleFlowIndicator = R.styleable.CircleFlowIndicator;
    static final int CircleFlowIndicator_activeColor = R.styleable.CircleFlowIndicator_activeColor;
    static final int CircleFlowIndicator_activeType = R.styleable.CircleFlowIndicator_activeType;
    static final int CircleFlowIndicator_inactiveColor = R.styleable.CircleFlowIndicator_inactiveColor;
    static final int CircleFlowIndicator_inactiveType = R.styleable.CircleFlowIndicator_inactiveType;
    static final int CircleFlowIndicator_indicatorType = R.styleable.CircleFlowIndicator_indicatorStyle;
    static final int CircleFlowIndicator_radius = R.styleable.CircleFlowIndicator_radius;
}
