/*
 * Makes the category list act as an accordion: tapping a closed group collapses every other group,
 * opens this one and shows its name in the pinned header, and tapping the open group closes it.
 */
package com.mivilor.main.app.shop;

import android.view.View;
import android.widget.ExpandableListView;

import com.mivilor.main.app.shop.adapter.CategoryExpandableAdapter;
import com.mivilor.main.app.shop.vo.MerchantCategory;

final class CategoryGroupClickListener implements
		ExpandableListView.OnGroupClickListener {
	final MallShopSearchActivity activity;

	CategoryGroupClickListener(MallShopSearchActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final boolean onGroupClick(ExpandableListView parent,
			View v, int groupPosition, long id) {
		CategoryExpandableAdapter adapter = (CategoryExpandableAdapter) parent
				.getExpandableListAdapter();
		// 如果没有点击
		if (adapter.getGroupClickStatus(groupPosition) == 0) {
			final MerchantCategory mc = (MerchantCategory) activity.groupList
					.get(groupPosition).get("g");
			activity.allCategoryTextView.setText(mc.getCategoryName());
			// 遍历组
			int groupSize = parent.getExpandableListAdapter().getGroupCount();
			// Every other group is reset to status 0 and collapsed, so at most one group stays
			// open.
			for (int j = 0; j < groupSize; j++) {
				if (j != groupPosition) {
					adapter.setGroupClickStatus(j, 0);
					// 收缩组
					parent.collapseGroup(j);
				}
			}

			adapter.setGroupClickStatus(groupPosition, 1);
			parent.expandGroup(groupPosition);
			parent.setSelectedGroup(groupPosition);
		} else if (adapter.getGroupClickStatus(groupPosition) == 1) {
			// 收缩组
			adapter.setGroupClickStatus(groupPosition, 0);
			parent.collapseGroup(groupPosition);
		}
		// Returning true consumes the click, so the list's own expand and collapse toggle does not
		// undo the state set above.
		return true;
	}
}
