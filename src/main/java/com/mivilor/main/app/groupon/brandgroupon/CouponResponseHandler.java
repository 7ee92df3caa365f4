/*
 * Turns the coupon-claim reply into UI feedback. A reply is acted on only when message.obj is
 * present and rtn_code is "0". Status 1 means the coupon was claimed: its begin and expiry times
 * go to BrandGrouponDetailActivity.onCouponReceived, and the claim is then reported under the same
 * endpoint and coupon id. Other outcomes map error codes to toast messages.
 */
package com.mivilor.main.app.groupon.brandgroupon;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.mivilor.main.app.detail.vo.UnitaryGetCouponOutputVo;
import com.mivilor.main.component.dialog.UiUtils;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.util.PortrayalUploader;

import java.text.SimpleDateFormat;

final class CouponResponseHandler implements Handler.Callback {
    final BrandGrouponDetailActivity activity;
    final String couponId;
    CouponResponseHandler (BrandGrouponDetailActivity activity,String couponId) {
        this.activity = activity;
        this.couponId = couponId;
    }

    @Override
    public final boolean handleMessage(Message message) {
        if (message.obj != null) {
            // The cast is unchecked and relies on the request having been built with
            // CouponResultTypeToken.
            ResultVO<UnitaryGetCouponOutputVo> result = (ResultVO<UnitaryGetCouponOutputVo>) message.obj;
            if ("0".equals(result.getRtn_code())) {
                UnitaryGetCouponOutputVo unitaryGetCouponOutputVo = result
                        .getData();
                if (unitaryGetCouponOutputVo.getStatus() == 1) {
                    // The begin and expiry Date values are passed on as epoch milliseconds.
                    long begin =
                            unitaryGetCouponOutputVo.getBeginTime().getTime();
                    long end =
                            unitaryGetCouponOutputVo.getExpiredTime().getTime();
                    BrandGrouponDetailActivity.onCouponReceived(activity,
                            begin, end
                    );
                    PortrayalUploader.scheduleReport("promotion/unitaryGetCoupon",
                            couponId);
                } else if ("403".equals(unitaryGetCouponOutputVo
                        .getErrorCode())) {
                    new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
                } else if ("404".equals(unitaryGetCouponOutputVo
                        .getErrorCode())) {
                    UiUtils.showToastMessage("活动已结束");
                } else if ("408"
                        .equals(unitaryGetCouponOutputVo.getErrorCode())) {
                    UiUtils.showToastMessage("您已经领取过，不能再领啦。");
                } else if ("413".equals(unitaryGetCouponOutputVo.getErrorCode())) {
                    UiUtils.showToastMessage("很抱歉，该抵用券已经达到当日领取上限，您可以明天再来或选择其他抵用券");
                } else if (!"0".equals(unitaryGetCouponOutputVo.getErrorCode())) {
                    String reason = unitaryGetCouponOutputVo.getReason();
                    if (!TextUtils.isEmpty(reason))
                        UiUtils.showToastMessage(reason);
                    else
                        UiUtils.showToastMessage("很抱歉，领取失败，请稍后试试");
                }
            }
        }
        // Returning false lets the Handler's own handleMessage run as well.
        return false;
    }
}
