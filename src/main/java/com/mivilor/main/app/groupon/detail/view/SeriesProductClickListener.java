/*
 * Selects one series product in ChooseColorSizeView, rebinds the owner's product detail around
 * that choice, and sets the activity's buy state to enabled.
 */
package com.mivilor.main.app.groupon.detail.view;

import android.view.View;

import com.mivilor.main.app.groupon.vo.SeriesProductVO;

final class SeriesProductClickListener implements View.OnClickListener {
	final SeriesProductVO seriesProduct;
	final ChooseColorSizeView owner;

	SeriesProductClickListener(ChooseColorSizeView owner,
			SeriesProductVO seriesProduct) {
		this.owner = owner;
		this.seriesProduct = seriesProduct;
	}

	@Override
	public final void onClick(View view) {
		this.owner.selectedProduct = this.seriesProduct;
		this.owner.bindProductDetail(this.owner.productDetail, this.owner.selectedImage, this.owner.activity);
		// Buy state is set to true with no availability check, unlike the attribute-value click
		// path.
		this.owner.activity.updateBuyState(true);
	}
}
