/*
 * Starts the summary screen for the group deal held since construction, launched from the hero
 * activity, when the attached view is clicked.
 */
package com.mivilor.main.app.groupon;

import android.view.View;

import com.mivilor.main.app.groupon.detail.GrouponSummaryActivity;
import com.mivilor.main.app.groupon.vo.GrouponVO;

final class HeroSummaryClickListener implements View.OnClickListener {

    final HeroGrouponActivity activity;
    final GrouponVO groupon;

    HeroSummaryClickListener(HeroGrouponActivity activity, GrouponVO groupon) {
        this.activity = activity;
        this.groupon = groupon;
    }

    public final void onClick(View view) {
        GrouponSummaryActivity.start(activity, groupon);
    }
}
