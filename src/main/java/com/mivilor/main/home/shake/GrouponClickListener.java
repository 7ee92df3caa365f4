/*
 * Click handler that opens the groupon summary screen, passing the groupon's id and site type as
 * intent extras.
 */
package com.mivilor.main.home.shake;

import android.content.Intent;
import android.view.View;

import com.mivilor.main.groupon.MallGrouponSummaryActivity;
import com.prinevo.mobile.vo.groupon.GrouponVO;

final class GrouponClickListener implements View.OnClickListener {
    final RockActivity activity;
    final GrouponVO groupon;

    GrouponClickListener(final RockActivity activity, final GrouponVO groupon) {
        this.activity = activity;
        this.groupon = groupon;
    }

    @Override
    public final void onClick(final View view) {
        final Intent intent = new Intent(activity, MallGrouponSummaryActivity.class);
        intent.putExtra("GROUPON_DETAIL_INTENT_GROUPONID", groupon.getId());
        // The groupon's own site type is sent here, while the recently browsed list sends the
        // product's site flag under the same key.
        intent.putExtra("Groupon_detail_siteType", groupon.getSiteType());
        activity.startActivity(intent);
    }
}
