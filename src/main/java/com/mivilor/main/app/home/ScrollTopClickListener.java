/*
 * On each click, smoothly scrolls the FloatScrollView obtained from the fragment's
 * pullRefreshScrollView back to position (0, 0).
 */
package com.mivilor.main.app.home;

import android.view.View;

import com.mivilor.main.component.view.FloatScrollView;

final class ScrollTopClickListener implements View.OnClickListener {
    final CmsHomeFragment fragment;

    ScrollTopClickListener(CmsHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        ((FloatScrollView) this.fragment.pullRefreshScrollView.j()).smoothScrollTo(0, 0);
    }
}
