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
		// Clears the current choice and marks the product unavailable before loading. Loading gets
		// both the clicked id and the owner's current selectedPmId.
		this.owner.selectedProduct = null;
		this.owner.activity.setProductUnavailable(true);
		this.owner.activity.loadProduct(pmId, this.owner.selectedPmId);
	}
}
