package com.mivilor.main.groupon;

import android.widget.TextView;

import com.mivilor.main.view.RectImageViewEx;

/**
 * Views of one brand row, kept in the row's tag.
 */
final class BrandViewHolder {
    RectImageViewEx brandImage;
    RectImageViewEx logoImage;
    TextView discountText;
    TextView remainTimeText;
    TextView joinInfoText;
}
