/*
 * Opens an address-change flow for the order shown in OrderDetailActivity. onClick copies the
 * receiver's region ids, region names, detail address, mobile and phone from activity.orderVo into
 * an OrderReceiverInfo. It then picks one of three targets. The address chooser opens when the
 * order's payment signal is false. A mobile-validation page opens when the signal is true and
 * DataStorage marks a phone as bound. A mobile-binding page opens in the remaining case. Each
 * target gets the same from, isFromCommunityGroupon and firstadd extras.
 */
package com.mivilor.main.app.mystore;

import android.content.Intent;
import android.view.View;

import com.mivilor.main.app.mystore.statistics.StatsTracker;
import com.mivilor.main.app.mystore.vo.OrderReceiverInfo;
import com.mivilor.main.core.datastorage.DataStorage;

final class AddressEditClickListener implements View.OnClickListener {
    final OrderDetailActivity activity;
    /**
     * Not consulted here; it is only forwarded as the isCanEdit34Address extra on each of the
     * three branches.
     */
    final boolean canEditAddress;

    AddressEditClickListener(OrderDetailActivity activity, boolean canEditAddress) {
        this.activity = activity;
        this.canEditAddress = canEditAddress;
    }

    @Override
    public void onClick(View v) {
        StatsTracker.recordGiftValue("11");
        // Built before the branch, but only the first two branches put it on the intent; the
        // binding page gets none of these fields.
        OrderReceiverInfo addressInfo = new OrderReceiverInfo();
        addressInfo.setProvinceId(this.activity.orderVo.getGoodReceiverProvoinceId());
        addressInfo.setCityId(this.activity.orderVo.getGoodReceiverCityId());
        addressInfo.setCountyId(this.activity.orderVo.getGoodReceiverCountyId());
        addressInfo.setReceiverId(this.activity.orderVo.getGoodReceiverId());
        addressInfo.setProvinceName(this.activity.orderVo.getGoodReceiverProvoinceName());
        addressInfo.setCityName(this.activity.orderVo.getGoodReceiverCityName());
        addressInfo.setCountyName(this.activity.orderVo.getGoodReceiverCountyName());
        addressInfo.setReceiverName(this.activity.orderVo.getGoodReceiverName());
        addressInfo.setDetailAddress(this.activity.orderVo.getGooodReceiverAddress1());
        addressInfo.setMobile(this.activity.orderVo.getReceiverMobile());
        addressInfo.setPhone(this.activity.orderVo.getReceiverPhone());
        // getOrderPaymentSignal is unboxed here, so it must be non-null; false goes straight to
        // OrderAddressChooseActivity.
        if (!this.activity.orderVo.getOrderPaymentSignal().booleanValue()) {
            Intent intent = new Intent(this.activity, OrderAddressChooseActivity.class);
            intent.putExtra("receiverInfo", addressInfo);
            intent.putExtra("orderId", this.activity.orderVo.getOrderId());
            intent.putExtra("from", "mystore");
            intent.putExtra("isFromCommunityGroupon", false);
            intent.putExtra("firstadd", 4);
            intent.putExtra("isCanEdit34Address", this.canEditAddress);
            this.activity.startActivity(intent);
        } else if (DataStorage.getBoolean("mystore.HASBINDPHONE", false)) {
            String phoneNum = DataStorage.getString("mystore.PHONENUM", "");
            Intent intent = this.activity.getUrlIntent("yhd://mobilevalidate", null, null);
            intent.putExtra("receiverInfo", addressInfo);
            intent.putExtra("orderId", this.activity.orderVo.getOrderId());
            intent.putExtra("from", "mystore");
            intent.putExtra("isFromCommunityGroupon", false);
            intent.putExtra("firstadd", 4);
            intent.putExtra("phoneCheckMark", 1);
            intent.putExtra("isCanEdit34Address", this.canEditAddress);
            intent.putExtra("mobileNumber", phoneNum);
            intent.putExtra("flag", "check");
            this.activity.startActivity(intent);
        } else {
            // No bound phone: the binding page gets the number from getMobileNumber as update, and
            // the order id under order_id rather than orderId.
            Intent intent = this.activity.getUrlIntent("yhd://mobilebind", null, null);
            intent.putExtra("from", "mystore");
            intent.putExtra("isFromCommunityGroupon", false);
            intent.putExtra("firstadd", 4);
            intent.putExtra("phoneCheckMark", 1);
            intent.putExtra("update", this.activity.getMobileNumber(this.activity.orderVo));
            intent.putExtra("order_id", this.activity.orderVo.getOrderId());
            intent.putExtra("isCanEdit34Address", this.canEditAddress);
            this.activity.startActivity(intent);
        }
    }
}
