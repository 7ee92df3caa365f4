package com.mivilor.main.groupon;

import android.view.View;

import com.mivilor.main.product.ProductSummaryActivity;
import com.prinevo.mobile.vo.product.ProductVO;

/**
 * The buy button of a product on sale: opens its summary page, where it is bought.
 */
final class ProductBuyClickListener implements View.OnClickListener {
    final CmsNativeActivity activity;
    final ProductVO productVO;

    ProductBuyClickListener(CmsNativeActivity activity, ProductVO productVO) {
        this.activity = activity;
        this.productVO = productVO;
    }

    @Override
    public final void onClick(View v) {
        ProductSummaryActivity.launch(activity, productVO);
    }
}
