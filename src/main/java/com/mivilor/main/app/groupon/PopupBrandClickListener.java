/*
 * Handles the brand group-buy item of the group-buy menu: the activity's popup closes first, then
 * the brand group-buy screen opens.
 */
package com.mivilor.main.app.groupon;

import android.view.View;


/**
 * 菜单项 品牌团：打开品牌团购，并关闭菜单。
 */
final class PopupBrandClickListener implements View.OnClickListener {
    final GrouponHomeActivity activity;

    PopupBrandClickListener(GrouponHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.popupWindow.dismiss();
        // The intent carries the source grouponhome and no extra parameters.
        activity.startActivity(activity.getUrlIntent("yhd://brandgroupon", "grouponhome", null));
    }
}
