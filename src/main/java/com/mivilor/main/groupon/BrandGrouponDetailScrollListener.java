package com.mivilor.main.groupon;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

/**
 * While the list scrolls, the floating sort bar shows once the header logo has scrolled up under
 * the title, and the banner spacer follows the bottom of the header's discount bar.
 */
final class BrandGrouponDetailScrollListener implements AbsListView.OnScrollListener {
    final BrandGrouponDetailActivity activity;
    private final int[] location = new int[2];
    private final int[] topLocation = new int[2];

    BrandGrouponDetailScrollListener(BrandGrouponDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        activity.headerLogoImage.getLocationOnScreen(location);
        activity.floatLayout.setVisibility(location[1] < activity.headerLogoImage.getHeight() ? View.VISIBLE : View.GONE);
        activity.discountLayout.getLocationOnScreen(location);
        activity.brandTopLayout.getLocationOnScreen(topLocation);
        // How far the discount bar's bottom sits below the banner's top; 0 once it has passed.
        int height = location[1] + activity.discountLayout.getHeight() - topLocation[1];
        ViewGroup.LayoutParams lp = activity.bannerUpLayout.getLayoutParams();
        lp.height = height > 0 ? height : 0;
        activity.bannerUpLayout.setLayoutParams(lp);
    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {
    }
}
