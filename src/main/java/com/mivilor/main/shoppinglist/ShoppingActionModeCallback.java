/*
 * Drives the edit action mode. Creating it builds a custom title showing the checked count, sets
 * editMode, shows disableView, disables the search field and the add and search buttons, and adds
 * a delete menu item. Destroying it re-enables those controls, hides disableView and clears
 * editMode. Both ends change editMode before calling refreshCategoryList, so the refresh sees the
 * new value.
 */
package com.mivilor.main.shoppinglist;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.actionbarsherlock.view.ActionMode;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.mivilor.main.R;

final class ShoppingActionModeCallback implements ActionMode.Callback {
	final ShoppingListActivity activity;
	
	ShoppingActionModeCallback(ShoppingListActivity activity) { 
		this.activity = activity;
	} 
	
	@Override
	public final boolean onActionItemClicked(ActionMode actionmode, MenuItem menuitem) {
		switch (menuitem.getItemId()) {
		default:
			break;

		// Only the delete item does anything; any other id is ignored but still reported as
		// handled by returning true.
		case R.id.menu_delete:
			activity.deleteCheckedItems();
			break;
		}
		return true;
	}

	@Override
	public final boolean onCreateActionMode(ActionMode mode, Menu menu) {
		LinearLayout view = (LinearLayout)activity.layoutInflater.inflate(R.layout.sp_checked_layout, null);
		activity.popupTitleView = (TextView)view.findViewById(R.id.sp_checked_tv);
		activity.popupAnchor = (LinearLayout)view.findViewById(R.id.sp_checked_linear);
		// The activity itself handles clicks on the title area.
		activity.popupAnchor.setOnClickListener(activity);
		activity.checkedCount = activity.countCheckedItems();
		activity.popupTitleView.setText((new StringBuilder("已选")).append(activity.checkedCount).append("项").toString());
		mode.setCustomView(view);
		activity.editMode = true;
		activity.disableView.setVisibility(View.VISIBLE);
		activity.searchEditText.setEnabled(false);
		activity.addItemButton.setEnabled(false);
		activity.searchButton.setEnabled(false);
		// setShowAsAction(1) is the show-if-room flag for the action bar.
		menu.add(0, R.id.menu_delete, 0, "删除").setIcon(R.drawable.sp_delete_selector).setShowAsAction(1);
		activity.refreshCategoryList();
		return true;
	}

	@Override
	public final void onDestroyActionMode(ActionMode actionmode) {
		activity.searchEditText.setEnabled(true);
		activity.addItemButton.setEnabled(true);
		activity.searchButton.setEnabled(true);
		activity.disableView.setVisibility(View.GONE);
		activity.editMode = false;
		activity.refreshCategoryList();
	}

	@Override
	public final boolean onPrepareActionMode(ActionMode actionmode, Menu menu) {
		// Returning false reports that the menu was not changed.
		return false;
	}
}
