package com.mivilor.main.flashbuy;

import android.view.View;

/**
 * A tap on the name and price panel over the pictures opens them large at the page shown.
 */
final class AddProductHeaderClickListener implements View.OnClickListener {
	final FlashBuyDetailImgView imgView;

	AddProductHeaderClickListener(FlashBuyDetailImgView imgView) {
		this.imgView = imgView;
	}

	@Override
	public final void onClick(View v) {
		imgView.openBigImages(imgView.getViewPager().getCurrentItem());
	}
}
