/*
 * Starts GrouponSummaryActivity for the groupon bound to the cell and passes its id under
 * GROUPON_DETAIL_INTENT_GROUPONID.
 */
package com.mivilor.main.groupon;

import android.content.Intent;
import android.view.View;

import com.prinevo.mobile.vo.groupon.GrouponVO;

/**
 * Opens the groupon's summary page.
 */
final class GrouponItemClickListener implements View.OnClickListener {
    final CmsNativeActivity activity;
    final GrouponVO grouponVO;

    GrouponItemClickListener(CmsNativeActivity activity, GrouponVO grouponVO) {
        this.activity = activity;
        this.grouponVO = grouponVO;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(activity, GrouponSummaryActivity.class);
        // The id is read at click time from the groupon held since the listener was built.
        intent.putExtra("GROUPON_DETAIL_INTENT_GROUPONID", grouponVO.getId());
        activity.startActivity(intent);
    }
}
