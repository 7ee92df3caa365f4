/*
 * Item click handler for the promotion's product list. It reads the tapped row's item from the
 * list and starts ProductSummaryActivity with that product's ids.
 */
package com.mivilor.main;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.mivilor.main.product.ProductSummaryActivity;
import com.prinevo.mobile.vo.product.ProductVO;

/** A product of the promotion's list: opens its detail page (the footer row has no product). */
final class ProductItemClickListener implements AdapterView.OnItemClickListener {
	final MainActivity activity;

	ProductItemClickListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The item is read from the list rather than looked up by position, so a header or footer
		// row gives its own item, which is not a ProductVO and is skipped.
		Object item = parent.getItemAtPosition(position);
		if (item instanceof ProductVO) {
			ProductVO product = (ProductVO) item;
			Intent intent = new Intent(activity, ProductSummaryActivity.class);
			intent.putExtra("PRODUCT_PMID", product.getPmId());
			// The promotion id is added only when the product has one.
			if (product.getPromotionId() != null) {
				intent.putExtra("PROMOTION_ID", product.getPromotionId());
			}
			activity.startActivity(intent);
		}
	}
}
