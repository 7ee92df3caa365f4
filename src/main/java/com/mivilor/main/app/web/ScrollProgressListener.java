/*
 * Turns web-view scroll offsets into a progress value for the fragment's coupon icon.
 */
package com.mivilor.main.app.web;

import com.mivilor.main.app.web.component.ObservableWebView;

final class ScrollProgressListener implements ObservableWebView.ScrollListener {
    final WebContainerFragment fragment;

    ScrollProgressListener(WebContainerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScrolled(int scrollY) {
        // Progress is 1 at the top and grows by 1 per web-view height scrolled. For example,
        // scrollY equal to webHeight gives 2.
        float progress = (scrollY / fragment.webHeight) + 1.0F;
        fragment.setCouponIcon(progress);
    }
}
