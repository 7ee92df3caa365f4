/*
 * Caches the child views of one promotion row, so PromotionAdapter can rebind a recycled row
 * without repeating findViewById lookups.
 */
package com.mivilor.main.cart;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

final class PromotionViewHolder {

    /**
     * Fields
     */
    TextView nameView;
    TextView contentView;
    Button joinButton;
    LinearLayout cashLayout;
    ImageView arrowView;
    
    final PromotionAdapter adapter;

    /**
     * Constructor
     */
    PromotionViewHolder(PromotionAdapter adapter) {
    	this.adapter = adapter;
    }
}
