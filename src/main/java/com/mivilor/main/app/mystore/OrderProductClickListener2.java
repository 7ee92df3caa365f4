/*
 * Handles a tap on a product row inside one package of the order product detail screen. It records
 * the package and row positions, both 1-based, then opens the product detail page or shows a
 * toast.
 */
package com.mivilor.main.app.mystore;

import android.content.Intent;
import android.view.View;

import com.mivilor.main.app.mystore.statistics.StatsTracker;
import com.mivilor.main.component.dialog.UiUtils;
import com.mivilor.main.core.vo.product.ProductVO;

import java.util.HashMap;

final class OrderProductClickListener2 implements View.OnClickListener {
    final int position;
    final OrderProductDetailActvity.PackageAdapter itemHolder;
    final ProductVO product;

    OrderProductClickListener2(OrderProductDetailActvity.PackageAdapter itemHolder, int position, ProductVO product) {
        this.itemHolder = itemHolder;
        this.position = position;
        this.product = product;
    }

    @Override
    public final void onClick(View v) {
        StatsTracker.recordCodeValue(itemHolder.activity.packageIndex + 1, position + 1);
        // 点击商品进入商品详情case
        if (Long.valueOf(53244804L).equals(product.getProductId())) {
            UiUtils.showToastMessage("山姆续费商品无法进入商品详情页");
        } else if (product.getPmId() > 0) {
            HashMap<String, String> params = new HashMap<String, String>();
            params.put("pmId", String.valueOf(product.getPmId()));
            Intent intent = itemHolder.activity.getUrlIntent("yhd://productdetail",
                    "yhd://orderDetail", params);
            itemHolder.activity.startActivity(intent);
        } else {
            UiUtils.showToastMessage("暂无此商品");
        }
    }
}
