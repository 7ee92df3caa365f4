/*
 * Starts the large-picture screen with the whole large-URL list. The tapped gallery position is
 * reused as the index into that list.
 */
package com.mivilor.main.product;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/**
 * Tapping a gallery picture opens the large pictures at the same index.
 */
final class ProductSummaryImageClickListener implements AdapterView.OnItemClickListener {

	final ProductSummary summary;

	ProductSummaryImageClickListener(ProductSummary summary) {
		this.summary = summary;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// If there are no large pictures, the tap does nothing.
		if (summary.largeImageUrls == null || summary.largeImageUrls.isEmpty()) {
			return;
		}
		Intent intent = new Intent(summary, ProductSummaryLargerImage.class);
		intent.putStringArrayListExtra("productImgs", summary.largeImageUrls);
		// For example, tapping gallery position 2 opens the third large picture.
		intent.putExtra("picIndex", position);
		summary.startActivity(intent);
	}
}
