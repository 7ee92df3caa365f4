package com.mivilor.main.product;

import android.view.View;

import com.prinevo.mobile.vo.product.ProductVO;

/**
 * A redemption product (its row or its box): chooses it or drops it, and updates the count and
 * sum of the chosen ones.
 */
final class RedemptionClickListener implements View.OnClickListener {

	final ProductRedemptionDetailActivity activity;
	private final int index;

	RedemptionClickListener(ProductRedemptionDetailActivity activity, int index, ProductVO product) {
		this.activity = activity;
		this.index = index;
	}

	@Override
	public void onClick(View v) {
		boolean checked = !activity.checkedStates[index];
		activity.checkedStates[index] = checked;
		activity.checkBoxes[index].setChecked(checked);
		activity.changed = true;
		activity.updateSummary();
	}
}
