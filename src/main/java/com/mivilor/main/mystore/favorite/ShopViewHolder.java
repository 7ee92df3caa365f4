/*
 * Holds the views of one shop row; itemLayout is the row root, whose last child FavoriteAdapter
 * hides in edit mode.
 */
package com.mivilor.main.mystore.favorite;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

final class ShopViewHolder {
    LinearLayout itemLayout;
    Button deleteButton;
    LinearLayout productsLayout;
    ImageView logo;
    TextView name;
    final Favorite favorite;

    ShopViewHolder(Favorite favoriteActivity) {
        favorite = favoriteActivity;
    }
}
