/*
 * Creates each tab of the header indicator, the counterpart of FooterTabIndicatorListener for the
 * floating one. The label comes from the BrandTabPagerAdapter navigation entry at index i, which
 * the cast on the pager's adapter requires.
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

final class HeaderTabIndicatorListener implements GrouponTabPageIndicator.TabCreateListener {
    final BrandGrouponDetailActivity activity;
    HeaderTabIndicatorListener(BrandGrouponDetailActivity detailActivity) {
        this.activity = detailActivity;
    }

    @Override
    public final void onCreateTab(int i) {
        final GrouponNavigationOut categoryOut = (GrouponNavigationOut)  
                ((BrandTabPagerAdapter) activity.viewPager.getAdapter())  
                .getNavigationList().get(i);
        
                
        // newTabView(i) supplies the tab container; the row layout is inflated against it without
        // attaching, then added explicitly.
        GrouponTabPageIndicator.TabView view = activity.headerIndicator.newTabView(i);
        LinearLayout layout = (LinearLayout) LayoutInflater.from(activity)
                .inflate(GrouponResources.layout.groupon_home_indicator_tab, view, false);

        ImageView img = (ImageView) layout
                .findViewById(GrouponResources.id.groupon_home_indicator_img);
        img.setVisibility(View.GONE);

        TextView textView = (TextView) layout.findViewById(GrouponResources.id.groupon_home_indicator_text);
        // Labels are limited to six characters, so an eight-character name shows its first six;
        // setTextSize(12) is measured in sp.
        textView.setText(categoryOut.getName().length() > 6 
                ? categoryOut.getName().substring(0, 6):categoryOut.getName());
        textView.setTextSize(12);
        textView.setTextColor(activity.getResources().getColor(
                GrouponResources.color.gray_111111));
        view.addView(layout);
        // Id i lets TabClickListener select the page through v.getId(); the tag keeps the category
        // id.
        view.setId(i);
        view.setTag(categoryOut.getId());
        activity.headerIndicator.addTab(view);
    }
}
