/*
 * Keeps the groupon its cell was bound with and, on click, passes it with the activity to the
 * static addGrouponToCart.
 */
package com.mivilor.main.groupon;

import android.view.View;

import com.prinevo.mobile.vo.groupon.GrouponVO;

/**
 * The cart button of an open groupon.
 */
final class GrouponCartClickListener implements View.OnClickListener {
    final CmsNativeActivity activity;
    final GrouponVO grouponVO;

    GrouponCartClickListener(CmsNativeActivity activity, GrouponVO grouponVO) {
        this.activity = activity;
        this.grouponVO = grouponVO;
    }

    @Override
    public final void onClick(View v) {
        CmsNativeActivity.addGrouponToCart(activity, grouponVO);
    }
}
