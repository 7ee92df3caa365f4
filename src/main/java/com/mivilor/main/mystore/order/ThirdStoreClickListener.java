/*
 * Opens MallShopActivity for the merchant of the package's order detail, passing the merchant id
 * under Merchant_Id.
 */
package com.mivilor.main.mystore.order;

import android.content.Intent;
import android.view.View;

import com.mivilor.main.mall.MallShopActivity;
import com.prinevo.myyhdservice.interfaces.outputvo.order.mobile.MyMobileOrderDetailVo;

/** Opens the store of a package sold by another merchant. */
final class ThirdStoreClickListener implements View.OnClickListener {
    final OrderDetailActivity activity;
    final int packageNumber;
    final MyMobileOrderDetailVo orderProducts;

    ThirdStoreClickListener(OrderDetailActivity activity, int packageNumber, MyMobileOrderDetailVo orderProducts) {
        this.activity = activity;
        this.packageNumber = packageNumber;
        this.orderProducts = orderProducts;
    }

    @Override
    public final void onClick(View v) {
        // Without a merchant id there is no store to open, so the tap does nothing.
        if (orderProducts.getMerchantId() == null) {
            return;
        }
        Intent intent = new Intent(activity, MallShopActivity.class);
        // The id is unboxed with longValue, so the extra is stored as a primitive long.
        intent.putExtra("Merchant_Id", orderProducts.getMerchantId().longValue());
        activity.startActivity(intent);
    }
}
