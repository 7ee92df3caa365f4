package com.mivilor.main.flashbuy;

import android.view.View;

/**
 * Chooses a size. position counts over both sections from 1 with the colors first, so size i has
 * position colors + i + 1. The chosen view is marked selected, the colors are re-enabled for the
 * size, and the series listener hears of the new series product.
 */
final class SizeChooseClickListener implements View.OnClickListener {
	final FlashBuyChooseSerialsFragment fragment;
	final int position;

	SizeChooseClickListener(FlashBuyChooseSerialsFragment fragment, int position) {
		this.fragment = fragment;
		this.position = position;
	}

	@Override
	public final void onClick(View v) {
		if (!v.isEnabled()) {
			return;
		}
		int index = position - 1 - fragment.mColorViewList.size();
		for (int i = 0; i < fragment.mSizeViewList.size(); i++) {
			fragment.mSizeViewList.get(i).setSelected(i == index);
		}
		fragment.mCurrentSize = v.getTag().toString();
		fragment.resetColor();
		if (fragment.mSeriesProductChangedListener != null) {
			fragment.mSeriesProductChangedListener.onSeriesProductChanged(fragment.getCurrentSeriesProductVO());
		}
	}
}
