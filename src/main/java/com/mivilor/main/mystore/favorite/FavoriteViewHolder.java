package com.mivilor.main.mystore.favorite;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Caches a favorite row's image, name, price, market price and delete button; the name and market
 * price fields are package-private.
 */
public final class FavoriteViewHolder {
    public ImageView image;
    TextView nameView;
    public TextView priceView;
    TextView marketPriceView;
    public Button deleteButton;
    final FavoriteAdapter adapter;

    public FavoriteViewHolder(FavoriteAdapter adapter) {
        this.adapter = adapter;
    }
}
