package com.mivilor.main.app.groupon.brandgroupon;

import android.view.View;
import android.widget.TextView;

import com.mivilor.main.component.view.RectImageView;

/**
 * Holds the child views of one groupon cell so GrouponGridAdapter can bind data without repeated
 * lookups; each row's tag keeps one or two holders, and a field stays null if its view id is
 * absent.
 */
final class GrouponViewHolder {
    final GrouponGridAdapter adapter;
    public View itemView;
    public RectImageView imageView;
    public TextView nameView;
    public TextView priceView;
    public TextView originalPriceView;
    public TextView buyCountView;
    public TextView discountView;

    GrouponViewHolder(final GrouponGridAdapter adapterIn) {
        super();
        this.adapter = adapterIn;
    }

}
