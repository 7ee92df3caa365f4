/*
 * Makes the shop category list open one group at a time, using the adapter's per-group click
 * status: 0 for closed and 1 for open.
 */
package com.mivilor.main.mall;

import android.view.View;
import android.widget.ExpandableListView;

import com.mivilor.main.mall.adapter.CategoryExpandableAdapter;

final class MallShopSearchGroupClickListener implements ExpandableListView.OnGroupClickListener {
	
	final MallShopSearchActivity activity;
	
	MallShopSearchGroupClickListener(MallShopSearchActivity activity){
		this.activity = activity;
	}
	
	@Override
	public final boolean onGroupClick(ExpandableListView parent, View view,
			int i, long id) {
		CategoryExpandableAdapter expandableListAdapter = (CategoryExpandableAdapter) parent.getExpandableListAdapter();
		// Opening a group collapses every other group, shows its name in headerTitle and moves the
		// selection to it.
		if (expandableListAdapter.getGroupClickStatus(i) == 0) {
			activity.headerTitle.setText(activity.groupData.get(i).get("g").getCategoryName());
            int groupCount = parent.getExpandableListAdapter().getGroupCount();
            for(int j = 0; j < groupCount; j++) {
                if(j != i) {
                	expandableListAdapter.setGroupClickStatus(j, 0);
                    parent.collapseGroup(j);
                }
            }
            expandableListAdapter.setGroupClickStatus(i, 1);
            parent.expandGroup(i);
            parent.setSelectedGroup(i);
        }
		else if (expandableListAdapter.getGroupClickStatus(i) == 1) {
			expandableListAdapter.setGroupClickStatus(i, 0);
            parent.collapseGroup(i);
        }
        // Returning true consumes the click, so the list's own expand toggle does not run on top
        // of this one.
        return true;
	}
}
