/*
 * Caches a choose-list row's check box, image and name views so a recycled row needs no new
 * lookups.
 */
package com.mivilor.showprobuct;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

final class ProductViewHolder
{

    CheckBox checkBox;
    ImageView imageView;
    TextView nameView;
    final ChooseProductAdapter adapter;

    ProductViewHolder(ChooseProductAdapter adapter)
    {
        this.adapter = adapter;
    }
}
