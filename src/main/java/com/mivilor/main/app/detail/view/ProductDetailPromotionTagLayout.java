/*
 * Adds nothing to LinearLayout except the two standard view constructors, which pass their
 * arguments straight to the parent, so children are laid out exactly as LinearLayout does.
 */
package com.mivilor.main.app.detail.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * product detail promotion tag layout.
 *
 */
public class ProductDetailPromotionTagLayout extends LinearLayout {

    public ProductDetailPromotionTagLayout(Context context) {
        super(context);
    }

    public ProductDetailPromotionTagLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
