/*
 * Reacts to scrolling of the detail activity's FloatScrollView in two ways: it shows or hides the
 * floating tab indicator and sets floatIndicatorShown to match, and when the content's bottom is
 * reached it asks the static loadMoreListener for more items.
 */
package com.mivilor.main.app.groupon.brandgroupon;

import android.view.View;

import com.mivilor.main.component.view.FloatScrollView;
import com.mivilor.main.core.util.DensityUtil;

final class ScrollChangedListener extends FloatScrollView.OnScrollChangedListener {
    final BrandGrouponDetailActivity activity;
    ScrollChangedListener(BrandGrouponDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onScrollChanged(View view,int l, int t, int oldl, int oldt) {
        // The indicator floats once t passes header + content + header indicator + 10dp - 32dp. At
        // density 2 with heights 300, 200 and 40 px, 560 < 64 + t first holds at t = 497. At exact
        // equality neither branch runs.
        if (activity.headerView.getHeight()
                + activity.contentLayout.getHeight()
                + activity.headerIndicator.getHeight() + DensityUtil.dip2px(view.getContext(), 10.0F) < DensityUtil.dip2px(
                view.getContext(), 32.0F) + t) {
            if (!activity.floatIndicatorShown) {
                activity.floatIndicator.setVisibility(View.VISIBLE);
                activity.floatIndicatorShown = true;
            }
        } else if (activity.headerView.getHeight()
                + activity.contentLayout.getHeight()
                + activity.headerIndicator.getHeight() + DensityUtil.dip2px(view.getContext(), 10.0F) > DensityUtil.dip2px(
                view.getContext(), 32.0F) + t) {
            if (activity.floatIndicatorShown) {
                activity.floatIndicator.setVisibility(View.GONE);
                activity.floatIndicatorShown = false;
            }
        }

        // This fires on every scroll event while at the bottom; ScrollLoadMoreListener filters
        // repeats with its loading flag.
        if(activity.scrollView.getChildAt(0).getMeasuredHeight() <= activity.scrollView.getScrollY() + activity.scrollView.getHeight())
        {
            //加载更多功能的代码
            if(BrandGrouponDetailActivity.loadMoreListener!=null) BrandGrouponDetailActivity.loadMoreListener.onLoadMore();

        }
    }

}
