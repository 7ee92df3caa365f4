/*
 * Click handler that smoothly scrolls the fragment's pull-to-refresh scroll view back to the top,
 * after casting its inner view to FloatScrollView.
 */
package com.mivilor.main.app.home;

import android.view.View;

import com.mivilor.main.component.view.FloatScrollView;

class ScrollTopClickListener2 implements View.OnClickListener {
    final CmsHomeFragment fragment;

    ScrollTopClickListener2(CmsHomeFragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(View view) {
        ((FloatScrollView)this.fragment.pullRefreshScrollView.j()).smoothScrollTo(0, 0);
    }
}
