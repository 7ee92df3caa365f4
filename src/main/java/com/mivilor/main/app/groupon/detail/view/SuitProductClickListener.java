/*
 * Handles a click on one suit product in ChooseCombineView. It records the suit as selected and
 * has the owner highlight the clicked view using the two captured text views. It then rebinds the
 * suits from the captured product detail and item list.
 */
package com.mivilor.main.app.groupon.detail.view;

import android.view.View;
import android.widget.TextView;

import com.mivilor.main.app.groupon.vo.ProductDetailVO;
import com.mivilor.main.app.groupon.vo.SuitProductVO;

import java.util.List;

final class SuitProductClickListener implements View.OnClickListener {
	final TextView secondText;
	final TextView firstText;
	final ProductDetailVO productDetail;
	/**
	 * A raw list captured at creation and passed unchanged to bindSuits.
	 */
	final List items;
	final SuitProductVO suitProduct;
	final ChooseCombineView owner;

	SuitProductClickListener(ChooseCombineView owner,
			SuitProductVO suitProduct, TextView firstText,
			TextView secondText, ProductDetailVO productDetail,
			List items) {
		this.owner = owner;
		this.suitProduct = suitProduct;
		this.firstText = firstText;
		this.secondText = secondText;
		this.productDetail = productDetail;
		this.items = items;
	}

	@Override
	public final void onClick(View view) {
		this.owner.selectedSuit = this.suitProduct;
		this.owner.highlightSelected(view, this.firstText, this.secondText);
		this.owner.bindSuits(this.productDetail, this.owner.selectedImage, this.owner.activity, this.items);
	}
}
