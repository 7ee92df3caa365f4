package com.mivilor.main.home;

import com.mivilor.main.view.DailyProductView;
import com.mivilor.util.CartHelper;
import com.prinevo.mobile.vo.product.ProductVO;

/**
 * The buy button of a daily product on sale: puts one into the cart.
 */
final class DailyProductBuyListener implements DailyProductView.OnOperateListener {
    final DatingDetailActivity activity;

    DailyProductBuyListener(DatingDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onBuy(ProductVO product) {
        CartHelper.addProductToCart(activity, product);
    }
}
