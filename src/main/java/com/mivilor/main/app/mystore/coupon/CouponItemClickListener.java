/*
 * Opens the coupon detail screen when a list row is tapped. It reads the row's CouponView and the
 * CouponViewData that CouponListAdapter stored as the view's tag. Whether the coupon counts as a
 * merchant coupon is decided by comparing the displayed name with four fixed platform and shop
 * names.
 */
package com.mivilor.main.app.mystore.coupon;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.mivilor.main.app.mystore.coupon.model.CouponViewData;
import com.mivilor.main.app.mystore.coupon.view.CouponView;

final class CouponItemClickListener implements AdapterView.OnItemClickListener {
    final MyCoupon coupon;

    CouponItemClickListener(MyCoupon coupon) {
        this.coupon = coupon;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        CouponView couponView = (CouponView)view;
        CouponViewData data = (CouponViewData) view.getTag();
        // suitableBtnVisibility carries the raw View visibility constant of the row's button, not
        // a boolean.
        Intent intent = new Intent(coupon, MyCouponDetail.class);
        intent.putExtra("suitableBtnVisibility",
                couponView.getSuitableGoodView().getVisibility());

        String name = couponView.getNameView().getText().toString();

        // Only a name that matches none of the four strings keeps true, and only such rows get
        // setShowName(false).
        boolean isMerchantCoupon = true;
        if("1号店通用券".equals(name)) {
            isMerchantCoupon = false;
        } else if ("店铺通用券".equals(name)) {
            isMerchantCoupon = false;
        } else if ("1号店免邮券".equals(name)) {
            isMerchantCoupon = false;
        } else if ("1号店准时达券".equals(name)) {
            isMerchantCoupon = false;
        }
        else {
            data.setShowName(false);
        }

        intent.putExtra("isMerchantCoupon", isMerchantCoupon);
        // data is the same object held as the row tag, so these flag changes stay on it until the
        // adapter binds the row again with a new object.
        data.setShowSuitbleGoodView(false);
        intent.putExtra("couponViewData", data);
        intent.putExtra("couponRule", isMerchantCoupon);
        coupon.startActivity(intent);
    }
}
