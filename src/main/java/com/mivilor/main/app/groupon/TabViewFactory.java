/*
 * Builds each tab of the fragment's indicator on request. For a position, it reads the matching
 * config item from the tab adapter and asks the indicator for an empty tab. It then inflates a
 * styled title layout into that tab and adds the tab back to the indicator.
 */
package com.mivilor.main.app.groupon;

import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivilor.main.app.groupon.view.GrouponTabPageIndicator;
import com.mivilor.main.app.groupon.vo.GrouponItemConfigOut;

/**
 * 根据tab集合生成布局到tab指示器上
 */
final class TabViewFactory implements GrouponTabPageIndicator.TabCreateListener {
	final GrouponFragment fragment;

	TabViewFactory(GrouponFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onCreateTab(int position) {
		// position must be within the tab adapter's items.
		GrouponItemConfigOut item = fragment.tabAdapter.getItems().get(position);
		GrouponTabPageIndicator.TabView tab = fragment.tabIndicator.createTab(position);
		LinearLayout tabLayout = (LinearLayout) LayoutInflater.from(fragment.getActivity()).inflate(R.layout.groupon_home_indicator_tab, tab, false);
		TextView titleText = (TextView) tabLayout.findViewById(R.id.groupon_home_indicator_text);
		// 标题最多显示4个字
		titleText.setText(item.getItemName().length() > 4 ? item.getItemName().substring(0, 4) : item.getItemName());
		titleText.setTextSize(12F);
		titleText.setTextColor(fragment.getActivity().getResources().getColor(R.color.gray_111111));
		tab.addView(tabLayout);
		// The tab id is the position, and the tag holds the item's category id.
		tab.setId(position);
		tab.setTag(item.getCategoryId());
		fragment.tabIndicator.addTab(tab);
	}
}
