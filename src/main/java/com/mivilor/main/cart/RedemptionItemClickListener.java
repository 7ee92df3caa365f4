package com.mivilor.main.cart;

import android.view.View;
import android.widget.AdapterView;

import com.prinevo.mobile.vo.product.ProductVO;

/**
 * Opens the detail of the tapped product; the loading footer row has no product.
 */
final class RedemptionItemClickListener implements AdapterView.OnItemClickListener {
	final CartRedemptionActivity activity;

	RedemptionItemClickListener(CartRedemptionActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Object item = parent.getItemAtPosition(position);
		if (item instanceof ProductVO) {
			activity.showProductDetail((ProductVO) item);
		}
	}
}
