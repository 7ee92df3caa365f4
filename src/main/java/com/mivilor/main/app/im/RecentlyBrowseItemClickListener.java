/*
 * Opens the send-product confirm dialog for the tapped row of the recently browsed list.
 */
package com.mivilor.main.app.im;

import android.view.View;
import android.widget.AdapterView;

import com.mivilor.main.app.im.vo.ProductVO;

final class RecentlyBrowseItemClickListener implements AdapterView.OnItemClickListener {

	final RecentlyBrowseActivity activity;
	
	RecentlyBrowseItemClickListener(final RecentlyBrowseActivity recentlyBrowseActivity) {
		this.activity = recentlyBrowseActivity;
	}
	
	@Override
	public final void onItemClick(AdapterView<?> parent, View view, 
			int position, long id) {
		ProductVO product = (ProductVO) parent.getItemAtPosition(position);
		// The loading footer was added with no data, so a tap on it yields null and opens nothing.
		if (product != null) {
            RecentlyBrowseActivity.showSendProductDialog(activity, product);
        }
	}

}
