package com.mivilor.main.app.groupon;

import android.view.View;

import java.util.HashMap;

/**
 * 菜单项 今日新团：打开团购商品页（grouponType 1），并关闭菜单。
 */
final class PopupTodayNewClickListener implements View.OnClickListener {
    final GrouponHomeActivity activity;

    PopupTodayNewClickListener(GrouponHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.popupWindow.dismiss();
        // A new map is built on each click; its values are strings, so the type 1 goes in as the
        // text "1".
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("grouponType", "1");
        activity.startActivity(activity.getUrlIntent("yhd://productgroupon", "grouponhome", params));
    }
}
