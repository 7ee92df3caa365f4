/*
 * Holds the views of one product row together with the product shown in it, and keeps the top-ten
 * view that created it.
 */
package com.mivilor.main.mall.view;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivilor.main.view.RectImageView;
import com.prinevo.mobile.vo.product.ProductVO;

// for recycle view
final class ProductViewHolder {
    public LinearLayout container;
    public RectImageView image;
    public TextView titleText, subText, priceText, extraText;

    /**
     * The product currently bound to this row.
     */
    public ProductVO product;
    final MallShopProdutsTopTenView topTenView;

    ProductViewHolder(MallShopProdutsTopTenView topTenView) {
        this.topTenView = topTenView;
    }
}
