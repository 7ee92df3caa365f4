/*
 * Holder for the child views of one product row. Its fields are package-private, so code in this
 * package sets and reads them directly.
 */
package com.mivilor.main.home.shake;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class RockProductViewHolder {
	final StorageBoxAdapter adapter;
	RelativeLayout layout;
	ImageView imageView;
	TextView nameView;
	TextView priceView;
	TextView marketPriceView;
	TextView tagView;
	Button addButton;
	TextView countView;
	View divider;

	public RockProductViewHolder(StorageBoxAdapter adapter) {
		this.adapter = adapter;
	}
}
