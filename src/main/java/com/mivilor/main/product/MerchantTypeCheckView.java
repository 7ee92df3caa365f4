package com.mivilor.main.product;

import android.content.Context;
import android.view.Gravity;
import android.widget.CheckBox;

/**
 * The "只看自营" (self-run only) mark in the search result's tab bar. It only shows the state: the
 * tab bar's selection toggles it (SearchResultActivity.onTabSelected), so it takes no touches.
 */
final class MerchantTypeCheckView extends CheckBox {

	final SearchResultActivity activity;

	MerchantTypeCheckView(Context context, SearchResultActivity activity) {
		super(context);
		this.activity = activity;
		setText("只看自营");
		setGravity(Gravity.CENTER);
		setClickable(false);
		setFocusable(false);
	}
}
