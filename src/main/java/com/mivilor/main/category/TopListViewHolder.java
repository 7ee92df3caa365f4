/*
 * Holds the child views of one top-list product row, so the adapter can fill prices, names, rank,
 * badges and the cart button without repeated lookups. It also keeps a reference to its owning
 * adapter.
 */
package com.mivilor.main.category;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * 列表商品视图集合
 */
final class TopListViewHolder {
	public ImageView icon;
	public TextView priceText;
	public TextView oldPriceText;

	public ImageView sourceIcon;
	public Button cartButton;

	public TextView cashText;
	public TextView giftText;

	public TextView stateText;
	public TextView nameText;
	public TextView rankText;
	public TextView title;

	final TopListAdapter owner;

	TopListViewHolder(TopListAdapter topListAdapter) {
		owner = topListAdapter;
	}
}
