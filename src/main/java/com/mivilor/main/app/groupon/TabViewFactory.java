package com.mivilor.main.app.groupon;

import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivilor.main.app.groupon.view.GrouponTabPageIndicator;
import com.mivilor.main.app.groupon.vo.GrouponMobileModuleItem;

/**
 * 根据tab集合生成布局到tab指示器上
 */
final class TabViewFactory implements GrouponTabPageIndicator.TabPrepareListener {
	final GrouponFragment fragment;

	TabViewFactory(GrouponFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onTabPrepared(int position) {
		// Assumes the pager's adapter is a GrouponPagerAdapter and position is within its items.
		GrouponMobileModuleItem item = (GrouponMobileModuleItem) ((GrouponPagerAdapter) fragment.viewPager.getAdapter()).getItems().get(position);
		GrouponTabPageIndicator.TabView tab = fragment.tabIndicator.newTabView(position);
		// Inflated without attaching so it takes the tab's layout params, then added below.
		LinearLayout linearlayout = (LinearLayout) LayoutInflater.from(fragment.getActivity()).inflate(R.layout.groupon_home_indicator_tab, tab, false);
		TextView textview = (TextView) linearlayout.findViewById(R.id.groupon_home_indicator_text);
		// 标题最多显示4个字
		textview.setText(item.getItemTitle().length() > 4 ? item.getItemTitle().substring(0, 4) : item.getItemTitle());
		textview.setTextSize(12F);
		textview.setTextColor(fragment.getActivity().getResources().getColor(R.color.gray_111111));
		tab.addView(linearlayout);
		// The tab id is the position, and the tag holds the item's virtual category id.
		tab.setId(position);
		tab.setTag(item.getVirtualCategoryId());
		fragment.tabIndicator.addTab(tab);
	}
}
