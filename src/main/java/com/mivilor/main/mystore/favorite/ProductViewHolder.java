/*
 * Holds the views of one product row so that FavoriteAdapter can reuse a recycled row, found by
 * its tag, without looking them up again.
 */
package com.mivilor.main.mystore.favorite;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

final class ProductViewHolder {
    public Button deleteButton;
    public ImageView image;
    TextView name;
    public TextView price;
    TextView marketPrice;
    final Favorite favorite;

    ProductViewHolder(Favorite favoriteActivity) {
        favorite = favoriteActivity;
    }
}
