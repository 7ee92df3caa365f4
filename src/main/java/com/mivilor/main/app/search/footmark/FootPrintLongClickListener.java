/*
 * On a long press in the footprint list, shows a confirm dialog. The item's product id goes to a
 * RemoveFootprintListener that handles the confirm action.
 */
package com.mivilor.main.app.search.footmark;

import android.view.View;
import android.widget.AdapterView;

import com.mivilor.main.app.search.vo.RecentBrowseItem;
import com.mivilor.main.component.dialog.DialogHelper;

final class FootPrintLongClickListener implements AdapterView.OnItemLongClickListener {
	final FootPrintActivity activity;

	FootPrintLongClickListener(FootPrintActivity activity) {
		this.activity = activity;
	}

	@Override
	public final boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
		RecentBrowseItem browseItem = (RecentBrowseItem) parent.getItemAtPosition(position);
		// Items with no product or product id get no dialog.
		if (browseItem != null && browseItem.getProduct() != null && browseItem.getProduct().getProductId() != null) {
			DialogHelper.showConfirmDialog(activity, "", "", "", "", new RemoveFootprintListener(activity, browseItem.getProduct().getProductId()), null);
		}
		// Returns true even when no dialog was shown, which consumes the long press so that no
		// item click follows it.
		return true;
	}
}
