/*
 * Touch listener for the banner and scrolling message that reacts to nothing.
 */
package com.mivilor.main.app.groupon;

import android.view.MotionEvent;
import android.view.View;

/**
 * banner和滚动消息触摸相应的监听事件.
 *
 */
final class NoopTouchListener implements View.OnTouchListener {

    final GrouponHomeCategoryFragment fragment;

    NoopTouchListener(final GrouponHomeCategoryFragment fragment1) {
        fragment = fragment1;
    }

    @Override
    public final boolean onTouch(final View v, final MotionEvent event) {
        //不响应滚动事件
        return false;
    }
}
