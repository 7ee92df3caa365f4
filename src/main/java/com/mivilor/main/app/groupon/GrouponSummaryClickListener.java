/*
 * Click handler holding one groupon; each click starts the groupon summary screen for it, the same
 * action the detail and add-to-cart handlers take.
 */
package com.mivilor.main.app.groupon;

import android.view.View;

import com.mivilor.main.app.groupon.detail.GrouponSummaryActivity;
import com.mivilor.main.app.groupon.vo.GrouponVO;

final class GrouponSummaryClickListener implements View.OnClickListener {
    final HeroGrouponActivity activity;
    final GrouponVO groupon;

    GrouponSummaryClickListener(final HeroGrouponActivity activity, final GrouponVO groupon) {
        this.activity = activity;
        this.groupon = groupon;
    }

    @Override
    public final void onClick(View v) {
        GrouponSummaryActivity.start(activity, groupon);
    }
}
