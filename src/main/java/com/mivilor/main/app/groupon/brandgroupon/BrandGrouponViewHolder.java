package com.mivilor.main.app.groupon.brandgroupon;

import android.widget.TextView;

import com.mivilor.main.component.view.RectImageView;

/**
 * The widget holder for brand grouon item view.
 *
 */
final class BrandGrouponViewHolder {

    /** The container of this holder. */
    final BrandGrouponAdapter adapter;

    /** The brand logo. */
    public RectImageView logoImage;

    /** The brand image. */
    public RectImageView brandImage;

    /** The rebate description. */
    public TextView rebateText;

    /** The remain time for this brand, using countdown format. */
    public TextView remainTimeText;

    /** The peopleNumberText. */
    public TextView peopleNumberText;

    /**
     * Filled once per inflated row in BrandGrouponAdapter.getView and stored in the view tag for
     * reuse.
     */
    BrandGrouponViewHolder(BrandGrouponAdapter adapter) {
        this.adapter = adapter;
    }
}
