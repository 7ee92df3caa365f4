package com.mivilor.main.groupon;

import android.view.View;
import android.widget.AdapterView;

import com.mivilor.util.PromotionClickRouter;

/**
 * A tap on a picture of the banner shown above an empty list opens the promotion it shows.
 */
final class HomePromotionItemClickListener implements AdapterView.OnItemClickListener {

    final GrouponHomeActivity activity;

    HomePromotionItemClickListener(GrouponHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (activity.bannerList != null && position >= 0 && position < activity.bannerList.size()) {
            PromotionClickRouter.routePromotionClick(activity, activity.bannerList.get(position), null);
        }
    }
}
