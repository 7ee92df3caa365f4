/*
 * Builds each tab of the activity's floating indicator from the navigation entry at the same index
 * in the pager's BrandTabPagerAdapter. The pager's adapter therefore has to be that class, and its
 * navigation list has to be set before the tabs are created.
 */
package com.mivilor.main.app.groupon.brandgroupon;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivilor.main.app.groupon.GrouponResources;
import com.mivilor.main.app.groupon.view.GrouponTabPageIndicator;
import com.mivilor.main.app.groupon.vo.GrouponNavigationOut;

final class FooterTabIndicatorListener implements GrouponTabPageIndicator.TabCreateListener {
    final BrandGrouponDetailActivity activity;
    FooterTabIndicatorListener(BrandGrouponDetailActivity detailActivity) {
        this.activity = detailActivity;
    }

    @Override
    public final void onCreateTab(int i) {
        final GrouponNavigationOut categoryOut = (GrouponNavigationOut)  
        ((BrandTabPagerAdapter) activity.viewPager.getAdapter())  
        .getNavigationList().get(i);

        // The tab is filled from the shared indicator layout with its image hidden, so only the
        // text shows.
        GrouponTabPageIndicator.TabView view = activity.floatIndicator.newTabView(i);
        LinearLayout layout = (LinearLayout) LayoutInflater.from(activity).inflate(
                GrouponResources.layout.groupon_home_indicator_tab, view, false);

        ImageView img = (ImageView) layout.findViewById(GrouponResources.id.groupon_home_indicator_img);
        img.setVisibility(View.GONE);

        TextView textView = (TextView) layout.findViewById(GrouponResources.id.groupon_home_indicator_text);
        // Names longer than six characters are cut to six: a 9-character name keeps characters 0
        // to 5.
        textView.setText(categoryOut.getName().length() > 6 
                ? categoryOut.getName().substring(0, 6):categoryOut.getName());
        textView.setTextSize(12);
        textView.setTextColor(activity.getResources().getColor(GrouponResources.color.gray_111111));
        view.addView(layout);
        // The view id is the page index, which TabClickListener reads back; the tag holds the
        // category id.
        view.setId(i);
        view.setTag(categoryOut.getId());
        activity.floatIndicator.addTab(view);
    }
}
