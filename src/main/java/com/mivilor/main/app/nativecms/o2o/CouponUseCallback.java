/*
 * Handles the reply to a coupon apply or cancel request. A checkout error leads to SMS
 * verification, opens mobile binding or is shown as a toast. A clean reply replaces the activity's
 * checkout data and coupon groups and reports the action. On any success code the coupon list is
 * rendered again.
 */
package com.mivilor.main.app.nativecms.o2o;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.mivilor.main.app.nativecms.o2o.vo.ShoppingCheckoutDTO;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingCheckoutResult;
import com.mivilor.main.component.dialog.UiUtils;
import com.mivilor.main.core.datastorage.DataStorage;
import com.mivilor.main.core.net.bean.ResultVO;

import java.util.Map;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingCheckoutResult;

/**
 * 优惠券使用回调
 * 
 */
final class CouponUseCallback implements Handler.Callback {

	final O2OPaymentCouponActivity activity;

	CouponUseCallback(O2OPaymentCouponActivity activity) {
		this.activity = activity;
	}

	@Override
	public final boolean handleMessage(Message m) {
		// This is set before the finished check, so CouponItemClickListener can send a new request
		// even when this reply is otherwise ignored.
		activity.requestFinished = true;
		if (activity.isFinished()) {
			return false;
		}
		if (m.obj != null) {
			ResultVO<ShoppingCheckoutDTO> couponCheckout = (ResultVO<ShoppingCheckoutDTO>) m.obj;
			if ("0".equals(couponCheckout.getRtn_code())) {
				ShoppingCheckoutResult tmpcheckout = couponCheckout.getData().getCheckoutError();
				if (tmpcheckout != null && tmpcheckout.getMsg() != null) {
					// For these two codes the error data is a map, and its "mobile" entry is
					// stored before the SMS is sent.
					if ("003006720035".equals(tmpcheckout.getCode()) || "003006720034".equals(tmpcheckout.getCode())) {
						activity.mobileNumber = (String) ((Map) tmpcheckout.getData()).get("mobile");
						O2OPaymentCouponActivity.sendCouponSms(activity);
					} else if ("003006720041".equals(tmpcheckout.getCode())) {
						Intent i = activity.getUrlIntent("yhd://mobilebind", "o2o", null);
						activity.startActivity(i);
					} else {
						UiUtils.showToastMessage(tmpcheckout.getMsg());
					}
				} else {
					activity.checkoutDTO = couponCheckout.getData();
					activity.paymentList = activity.checkoutDTO.getPaymentList();
					// The groups are cleared before paymentList is checked, so a reply without a
					// payment list renders an empty coupon list.
					activity.couponGroups.clear();
					if (activity.paymentList != null) {
						activity.couponGroups = activity.checkoutDTO.getPaymentList().getPaymentCoupon().getCouponGroups();
						if (activity.couponAction == 1) {
							UiUtils.showToastMessage("取消抵用券成功");
						} else {
							UiUtils.showToastMessage("使用抵用券成功");
							DataStorage.put("mystore.COUPON_NEED_RELOAD", true);
						}
					} else {
						UiUtils.showToastMessage("操作抵用券失败，请重试！");
					}
				}
				activity.renderCoupons();
			} else {
				UiUtils.showToastMessage("操作失败");
			}
		}
		activity.cancelProgress();
		return false;
	}
}
