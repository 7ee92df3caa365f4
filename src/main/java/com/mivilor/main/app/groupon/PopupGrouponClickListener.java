/*
 * Handles the group-buy home item of the group-buy menu: the activity's popup closes first, then
 * the group-buy home opens.
 */
package com.mivilor.main.app.groupon;

import android.view.View;


/**
 * 菜单项 团购首页：打开团购首页，并关闭菜单。
 */
final class PopupGrouponClickListener implements View.OnClickListener {
    final GrouponHomeActivity activity;

    PopupGrouponClickListener(GrouponHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.popupWindow.dismiss();
        // The intent carries the source grouponhome and no extra parameters.
        activity.startActivity(activity.getUrlIntent("yhd://grouponhome", "grouponhome", null));
    }
}
