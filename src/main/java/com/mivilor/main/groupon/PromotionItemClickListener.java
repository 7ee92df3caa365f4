/*
 * Item click handler for the CMS page's banner gallery that maps the tapped position into the
 * activity's banner list and hands that promotion to the shared router.
 */
package com.mivilor.main.groupon;

import android.view.View;
import android.widget.AdapterView;

import com.mivilor.util.PromotionClickRouter;

/**
 * A tap on a banner picture opens the promotion it shows.
 */
final class PromotionItemClickListener implements AdapterView.OnItemClickListener {
    final CmsNativeActivity activity;

    PromotionItemClickListener(final CmsNativeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Positions outside the list, such as -1, are dropped.
        if (position >= 0 && position < activity.bannerList.size()) {
            PromotionClickRouter.routePromotionClick(activity, activity.bannerList.get(position), null);
        }
    }
}
