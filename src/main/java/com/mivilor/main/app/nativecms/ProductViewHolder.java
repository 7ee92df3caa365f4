/*
 * Groups the views of one product row (image, name, stock, prices, quantity controls, subtotal,
 * add button) for reuse, plus the adapter that created it.
 */
package com.mivilor.main.app.nativecms;

import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivilor.main.component.view.RectImageView;

final class ProductViewHolder {

	RectImageView image;
	TextView stockText;
	TextView nameText;
	TextView priceText;
	ImageButton minusButton;
	ImageButton plusButton;
	TextView originalPriceText;
	TextView quantityText;
	TextView subtotalText;
	Button addButton;
	LinearLayout container;
	
	/**
	 * Fixed at construction; the view fields are package-private and assigned by callers after
	 * creation.
	 */
	final RaybuyAdapter adapter;
	ProductViewHolder(RaybuyAdapter adapter){
		this.adapter=adapter;
	}

}
