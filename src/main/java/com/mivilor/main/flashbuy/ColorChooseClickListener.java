package com.mivilor.main.flashbuy;

import android.view.View;

/**
 * Chooses a color. position counts over both sections from 1, colors first, so color i has
 * position i + 1. The chosen view is marked selected, the sizes are re-enabled for the color, and
 * the listeners hear of the new pictures and series product.
 */
final class ColorChooseClickListener implements View.OnClickListener {
	final FlashBuyChooseSerialsFragment fragment;
	final int position;

	ColorChooseClickListener(FlashBuyChooseSerialsFragment fragment, int position) {
		this.fragment = fragment;
		this.position = position;
	}

	@Override
	public final void onClick(View v) {
		if (!v.isEnabled()) {
			return;
		}
		int index = position - 1;
		for (int i = 0; i < fragment.mColorViewList.size(); i++) {
			fragment.mColorViewList.get(i).setSelected(i == index);
		}
		fragment.mCurrentColor = (String) v.getTag();
		fragment.resetSize();
		if (fragment.mColorChangedListener != null) {
			fragment.mColorChangedListener.onColorChanged(fragment.mCurrentColor, fragment.getmCurrentColorPic());
		}
		if (fragment.mSeriesProductChangedListener != null) {
			fragment.mSeriesProductChangedListener.onSeriesProductChanged(fragment.getCurrentSeriesProductVO());
		}
	}
}
