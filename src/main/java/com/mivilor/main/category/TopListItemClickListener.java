/*
 * Opens ProductSummaryActivity for a tapped top-list row, passing the product's pmId as the
 * PRODUCT_PMID extra.
 */
package com.mivilor.main.category;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.mivilor.main.product.ProductSummaryActivity;
import com.prinevo.mobile.vo.product.ProductYhbVO;

final class TopListItemClickListener implements AdapterView.OnItemClickListener {

	final TopListActivity activity;

	TopListItemClickListener(TopListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The item comes from the list's adapter, and a null item opens nothing.
		ProductYhbVO pvo = (ProductYhbVO) parent.getAdapter().getItem(position);
		if (pvo != null) {
			Intent intent = new Intent(activity, ProductSummaryActivity.class);
			intent.putExtra("PRODUCT_PMID", pvo.getPmId());
			activity.startActivity(intent);
		}
	}
}
