package com.mivilor.main.app.mystore.favorite;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Caches the child views of one product row. They are looked up once at inflation and kept as the
 * row's tag, so recycled rows rebind without findViewById.
 */
final class ProductViewHolder {
    /**
     * The adapter.
     */
    final FavoriteProductAdapter adapter;

    /**
     * The view of image.
     */
    ImageView productImage;

    /**
     * The view of image.
     */
    ImageView flagImage;

    /**
     * The view of name.
     */
    TextView nameText;

    /**
     * The view of the price.
     */
    TextView priceText;

    /**
     * The view of orignial price.
     */
    TextView originalPriceText;

    /**
     * The view of addcart button.
     */
    Button addCartButton;

    /**
     * The view of sold out.
     */
    TextView stateText;

    /**
     * The view of delete button layout.
     */
    LinearLayout deleteLayout;
    
    ProductViewHolder(final FavoriteProductAdapter adapter) {
        super();
        this.adapter = adapter;
    }
}
