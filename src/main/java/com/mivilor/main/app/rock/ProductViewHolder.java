/*
 * Caches the product row's child views; StorageBoxAdapter.getView stores it as the row's tag so
 * recycled rows are rebound without repeated findViewById calls.
 */
package com.mivilor.main.app.rock;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class ProductViewHolder {

	ImageView iconView;
	TextView nameView;
	TextView priceView;
	TextView marketPriceView;
	TextView deadlineView;
	Button addButton;
	TextView stateView;
	View deadDivider;
	RelativeLayout productLayout;

	final StorageBoxAdapter adapter;

	public ProductViewHolder(StorageBoxAdapter storageBoxAdapter) {
		this.adapter = storageBoxAdapter;
	}
}
