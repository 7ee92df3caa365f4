package com.mivilor.main.app.groupon.detail.view;

import android.view.View;

final class SizeItemClickListener implements View.OnClickListener {
	final Long pmId;
	final ChooseColorSizeView owner;

	SizeItemClickListener(ChooseColorSizeView owner,
			Long pmId) {
		this.owner = owner;
		this.pmId = pmId;
	}

	@Override
	public final void onClick(View view) {
		// Clears the current choice and marks the product unavailable before loading. The clicked id
		// becomes the selected one and the detail is bound again.
		this.owner.selectedProduct = null;
		this.owner.activity.updateBuyState(false);
		this.owner.setSelectedPmId(pmId);
		this.owner.bindProductDetail(this.owner.productDetail, this.owner.selectedImage, this.owner.activity);
	}
}
