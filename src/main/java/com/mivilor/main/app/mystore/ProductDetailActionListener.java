/*
 * Holds the vo and index given when the listener was created and passes those on each click,
 * ignoring the clicked view. Because openPackageDetail is static, the activity has to be passed to
 * it explicitly.
 */
package com.mivilor.main.app.mystore;

import android.view.View;

import com.mivilor.main.app.mystore.model.order.MyMobileOrderDetailVo;

/**
 * Hands vo and index unchanged to OrderDetailActivity.openPackageDetail;
 * ProductExtraActionListener behaves the same.
 */
final class ProductDetailActionListener implements View.OnClickListener {
    final OrderDetailActivity activity;
    final MyMobileOrderDetailVo vo;
    final int index;

    ProductDetailActionListener(OrderDetailActivity activity, MyMobileOrderDetailVo vo, int index) {
        this.activity = activity;
        this.vo = vo;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        OrderDetailActivity.openPackageDetail(this.activity, this.vo, this.index);
    }
}
