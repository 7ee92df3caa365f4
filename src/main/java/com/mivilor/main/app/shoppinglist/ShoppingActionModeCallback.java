/*
 * Drives the activity's multi-select delete mode. Starting the mode builds a custom header with
 * the selected-count label and a clickable area, then sets editMode and shows the disabling
 * overlay. It also disables the search field and the add and search icons, adds a delete action
 * and rebuilds the list. Ending the mode undoes these steps and rebuilds the list again. Clicking
 * the delete action calls deleteChecked on the activity.
 */
package com.mivilor.main.app.shoppinglist;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.actionbarsherlock.view.ActionMode;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;

/**
 * 删除界面效果
 * 
 */
final class ShoppingActionModeCallback  implements ActionMode.Callback {

	final ShoppingListActivity activity;

	ShoppingActionModeCallback(ShoppingListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final boolean onActionItemClicked(ActionMode mode, MenuItem item) {
		// Only the delete action has an effect; every click still returns true, marking it
		// handled.
		if(item.getItemId()== AppResources.Id.menu_shoppinglist_delete){
			activity.deleteChecked();
			
		}
		return true;
	}

	@Override
	public final boolean onCreateActionMode(ActionMode mode, Menu menu) {
		// checkedCountText and popupAnchor stored here are what ItemCheckedListener updates while
		// editing.
		LinearLayout ll = (LinearLayout) activity.inflater.inflate(AppResources.Layout2.sp_checked_layout,null);
		activity.checkedCountText = (TextView) ll.findViewById(AppResources.Id.sp_checked_tv);
		activity.popupAnchor = (LinearLayout) ll.findViewById(AppResources.Id.sp_checked_linear);
		// The activity itself handles clicks on this area.
		activity.popupAnchor.setOnClickListener(activity);
		activity.checkedCount = activity.countCheckedItems();	
		activity.checkedCountText.setText("已选"+activity.checkedCount+"项");
		mode.setCustomView(ll);
		activity.editMode = true;
		activity.disableView.setVisibility(View.VISIBLE);
		activity.searchEdit.setEnabled(false);
		activity.addIcon.setEnabled(false);
		activity.searchIcon.setEnabled(false);
		// The item id added here is the one onActionItemClicked compares against; it shows as an
		// action when there is room.
		menu.add(Menu.NONE, AppResources.Id.menu_shoppinglist_delete, Menu.NONE, "删除")
		.setIcon(AppResources.Drawable2.sp_delete_selector).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
		activity.refreshList();
		return true;
	}

	@Override
	public final void onDestroyActionMode(ActionMode mode) {
		activity.searchEdit.setEnabled(true);
		activity.addIcon.setEnabled(true);
		activity.searchIcon.setEnabled(true);
		activity.disableView.setVisibility(View.GONE);
		activity.editMode = false;
		activity.refreshList();
	}

	@Override
	public final boolean onPrepareActionMode(ActionMode mode, Menu menu) {
		// Returning false tells the framework the menu was not changed, so nothing is refreshed on
		// prepare.
		return false;
	}
}
