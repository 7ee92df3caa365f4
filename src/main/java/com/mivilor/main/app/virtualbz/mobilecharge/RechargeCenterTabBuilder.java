/*
 * Builds one indicator tab each time the tab indicator reports an index. It creates the tab,
 * inflates the tab layout into it and labels the tab by the activity's tab type for that index. It
 * then styles the text and adds the tab to the indicator.
 */
package com.mivilor.main.app.virtualbz.mobilecharge;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivilor.main.app.virtualbz.VirtualBzResources;
import com.mivilor.main.app.virtualbz.mobilecharge.view.RechargeCenterTabPageIndicator;

final class RechargeCenterTabBuilder implements RechargeCenterTabPageIndicator.TabCreatedListener {
    final RechargeCenterActivity activity;

    RechargeCenterTabBuilder(RechargeCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTabCreated(int index) {
        RechargeCenterTabPageIndicator.Tab newTab = activity.tabIndicator.createTab(index);
        LinearLayout tabView = (LinearLayout) activity.inflater.inflate(VirtualBzResources.Layout2.virtualbz_indicator_tab, newTab, false);
        TextView indicatorText = (TextView) tabView.findViewById(VirtualBzResources.Id.virtualbz_indicator_text);
        // The label is picked by the type stored at this index, not by the index itself. Type 0 is
        // mobile, 1 flow, 2 game card and 3 game, and any other type gets an empty label.
        switch (((Integer) activity.tabTypes.get(index)).intValue()) {
        case 0:
            indicatorText.setText(activity.getString(VirtualBzResources.Strings.recharge_center_mobile));
            break;
        case 1:
            indicatorText.setText(activity.getString(VirtualBzResources.Strings.recharge_center_flow));
            break;
        case 3:
            indicatorText.setText(activity.getString(VirtualBzResources.Strings.recharge_center_game));
            break;
        case 2:
            indicatorText.setText(activity.getString(VirtualBzResources.Strings.recharge_center_game_card));
            break;
        default:
            indicatorText.setText("");
            break;
        }
        // The one-argument setTextSize uses scaled pixels, so this is 14sp.
        indicatorText.setTextSize(14.0F);
        indicatorText.setTextColor(activity.getResources().getColor(VirtualBzResources.Color2.virtualbz_gray_111111));
        newTab.addView(tabView);
        // The tab's view id is set to its index, so each tab can be matched to its position by id.
        newTab.setId(index);
        activity.tabIndicator.addTab(newTab);
    }
}
