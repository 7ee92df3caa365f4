/*
 * Applies the server's reply to selecting or deselecting a coupon on PaymentCouponActivity. Error
 * codes 003006720035 and 003006720034 send a coupon SMS to the mobile number in the error data,
 * 003006720041 opens MobileBindActivity, and other errors show a toast. On success the reply
 * replaces checkoutDto, paymentList and couponGroups, a toast matching couponAction is shown, and
 * the list is re-rendered.
 */
package com.mivilor.main.app.pay.checkout;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.mivilor.main.app.pay.vo.output.checkout.ShoppingCheckoutDTO;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingCheckoutResult;
import com.mivilor.main.component.dialog.UiUtils;
import com.mivilor.main.core.datastorage.DataStorage;
import com.mivilor.main.core.net.bean.ResultVO;

import java.util.Map;

/**
 * 应用优惠券结果的Handler回调
 *
 */
final class CouponApplyCallback implements Handler.Callback {
	final PaymentCouponActivity activity;

	CouponApplyCallback(PaymentCouponActivity activity) {
		this.activity = activity;
	}

	@Override
	public final boolean handleMessage(Message msg) {
		// enabled is set back to true before the finished check, even if this reply is
		// dropped. CouponItemClickListener only calls updateCoupon again while it is true.
		activity.enabled = true;
		if (activity.isFinished()){
            return false;
        }

        if (msg.obj != null) {

            ResultVO resultVo = (ResultVO) msg.obj;
            if ("0".equals(resultVo.getRtn_code())) {

                ShoppingCheckoutResult checkoutError = ((ShoppingCheckoutDTO) resultVo
                        .getData()).getCheckoutError();
                if (checkoutError != null && checkoutError.getMsg() != null) {
                    if ("003006720035".equals(checkoutError.getCode())
                            || "003006720034".equals(checkoutError.getCode())) {
                        // For these codes the error data is read as a string map, and its mobile
                        // entry is stored in mobileNumber before sendCouponSms is called with the
                        // activity.
                        Map<String, String> data = (Map<String, String>) checkoutError.getData();

                        activity.mobileNumber=data.get("mobile");
                        PaymentCouponActivity.sendCouponSms(activity);
                    } else if ("003006720041".equals(checkoutError.getCode())) {
                        Intent intent = new Intent(activity,
                                MobileBindActivity.class);
                        activity.startActivity(intent);
                    } else {
                        UiUtils.showToastMessage(checkoutError.getMsg());
                    }
                } else {
                    activity.checkoutDto = (ShoppingCheckoutDTO) resultVo
                            .getData();
                    activity.paymentList = activity.checkoutDto
                            .getPaymentList();
                    // couponGroups is cleared first, so when paymentList is null the page renders
                    // with no groups.
                    activity.couponGroups.clear();
                    if (activity.paymentList != null) {
                        activity.couponGroups = activity.paymentList
                                .getPaymentCoupon().getCouponGroups();
                        // CouponItemClickListener sets couponAction to 1 for a coupon that is
                        // already in use, so 1 reports a cancel; any other value reports a use and
                        // sets mystore.COUPON_NEED_RELOAD in DataStorage.
                        if (activity.couponAction == 1) {
                            UiUtils.showToastMessage("取消抵用券成功");
                        } else {
                            UiUtils.showToastMessage("使用抵用券成功");
                            DataStorage.put(
                                    "mystore.COUPON_NEED_RELOAD",
                                    Boolean.valueOf(true));
                        }
                    } else {
                        UiUtils.showToastMessage("操作抵用券失败，请重试！");
                    }
                }
                // renderGroups runs after every rtn_code "0" reply, error or not, so the list
                // redraws with whatever couponGroups now holds.
                activity.renderGroups();
            } else {
                UiUtils.showToastMessage("操作失败");
            }
        }
        // The progress shown by CouponItemClickListener ends here unless the activity has already
        // finished.
        activity.cancelProgress();

		return false;
	}
}
