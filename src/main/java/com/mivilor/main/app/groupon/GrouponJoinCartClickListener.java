/*
 * Click handler for the add-to-cart button of one groupon. It logs the tap and then opens the
 * groupon summary screen; it does not change any cart itself.
 */
package com.mivilor.main.app.groupon;

import android.view.View;

import com.mivilor.main.app.groupon.detail.GrouponSummaryActivity;
import com.mivilor.main.app.groupon.vo.GrouponVO;
import com.mivilor.main.core.logging.Logger;

final class GrouponJoinCartClickListener implements View.OnClickListener {
    final HeroGrouponActivity activity;
    final GrouponVO groupon;

    GrouponJoinCartClickListener(final HeroGrouponActivity activity, final GrouponVO groupon) {
        this.activity = activity;
        this.groupon = groupon;
    }

    @Override
    public final void onClick(View v) {
        Logger.debug("点击了团购加入购物车");
        GrouponSummaryActivity.start(activity, groupon);
    }
}
