package com.mivilor.main.app.mystore.favorite;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Holds the child views of one shop row. They are looked up once at inflation and stored as the
 * row's tag.
 */
final class ShopViewHolder {
    /**
     * The adapter.
     */
    final FavoriteShopAdapter adapter;
    
    /**
     * The logo.
     */
    ImageView logoImage;

    /**
     * The name.
     */
    TextView nameText;

    /**
     * The first image.
     */
    ImageView image1;

    /**
     * The second image.
     */
    ImageView image2;

    /**
     * The third image.
     */
    ImageView image3;

    /**
     * The delete button.
     */
    LinearLayout deleteLayout;
    
    ShopViewHolder(final FavoriteShopAdapter adapter) {
        super();
        this.adapter = adapter;
    }
}
