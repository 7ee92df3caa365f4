/*
 * Opens product detail when a coupon-page list row is clicked. The product at that position in
 * fragment.products supplies the pmId and the tracking codes.
 */
package com.mivilor.main.app.cart;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.mivilor.main.app.cart.stats.CartTracker;
import com.mivilor.main.app.cart.vo.output.PmsHedwigProduct;

import java.util.HashMap;

/**
 * ListItem点击实现类
 */
final class CouQuanItemClickListener implements AdapterView.OnItemClickListener {
    final CartCouQuanFragment fragment;

    CouQuanItemClickListener(CartCouQuanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // 商品详情
        PmsHedwigProduct product = fragment.products.get(position);
        // The tracking call below reports id + 1, a 1-based slot when the adapter uses the row
        // index as its id.
        Long pmId = product.getPmId();

        //运营位统计
        CartTracker.trackCoupon(String.valueOf(id + 1), product.getTcCode(), product.getTceCode());

        // Only the pmId is passed to the detail page; a null pmId becomes the text null through
        // String.valueOf.
        HashMap<String, String> param = new HashMap<String, String>();
        //pmId
        param.put("pmId", String.valueOf(pmId));
        //跳转到商品详情
        Intent intent = fragment.getUrlIntent("yhd://productdetail", "cart", param);
        // The intent comes from fragment.getUrlIntent, built from the product-detail URL, the cart
        // source flag and the pmId parameter.
        fragment.startActivity(intent);
    }
}
