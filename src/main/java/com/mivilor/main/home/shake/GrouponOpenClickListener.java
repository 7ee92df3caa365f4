/*
 * Click handler bound to one groupon: a click opens GrouponSummaryActivity with that groupon's id
 * and site type as extras.
 */
package com.mivilor.main.home.shake;

import android.content.Intent;
import android.view.View;

import com.mivilor.main.groupon.GrouponSummaryActivity;
import com.prinevo.mobile.vo.groupon.GrouponVO;

final class GrouponOpenClickListener implements android.view.View.OnClickListener {
    final RockActivity activity;
    final GrouponVO groupon;

    GrouponOpenClickListener(RockActivity rockActivity, GrouponVO grouponvo) {
        activity = rockActivity;
        groupon = grouponvo;
    }

    @Override
    public final void onClick(View view) {
        // Both extras are read from groupon at click time, so the groupon given to the constructor
        // must be non-null. The activity serves as the Intent's Context and also starts it.
        Intent intent = new Intent(activity, GrouponSummaryActivity.class);
        intent.putExtra("GROUPON_DETAIL_INTENT_GROUPONID", groupon.getId());
        intent.putExtra("Groupon_detail_siteType", groupon.getSiteType());
        activity.startActivity(intent);
    }
}
