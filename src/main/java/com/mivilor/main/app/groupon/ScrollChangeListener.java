package com.mivilor.main.app.groupon;

import android.view.View;
import android.widget.LinearLayout;

import com.mivilor.main.component.view.FloatScrollView;

/**
 * Scroll of the home: shows the floating tab indicator once the content above the tabs has
 * scrolled out, and tells the shown tab (GrouponFragment.hostCallback) when the bottom is reached.
 */
final class ScrollChangeListener extends FloatScrollView.OnScrollChangedListener {
    final GrouponFragment fragment;
    final LinearLayout headerLayout;

    ScrollChangeListener(GrouponFragment fragment, LinearLayout headerLayout) {
        this.fragment = fragment;
        this.headerLayout = headerLayout;
    }

    @Override
    public void onScrollChanged(View who, int l, int t, int oldl, int oldt) {
        if (fragment.floatIndicator != null) {
            fragment.floatIndicator.setVisibility(t >= headerLayout.getHeight() ? View.VISIBLE : View.GONE);
        }
        if (t > oldt && t + who.getHeight() >= fragment.homeRootLayout.getHeight()
                && GrouponFragment.hostCallback != null) {
            GrouponFragment.hostCallback.onScrollToBottom();
        }
    }
}
