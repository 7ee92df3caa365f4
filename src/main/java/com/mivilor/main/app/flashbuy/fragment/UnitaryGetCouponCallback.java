/*
 * Handles the reply to a coupon claim from the product list. If the fragment is not finished and
 * the reply has code "0", status 1 stores the coupon's valid period on the fragment, shows the
 * success dialog and schedules a report with the coupon number. Otherwise the error code picks a
 * toast message.
 */
package com.mivilor.main.app.flashbuy.fragment;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.mivilor.main.app.flashbuy.vo.CouponActivityOutputVo;
import com.mivilor.main.app.flashbuy.vo.UnitaryGetCouponOutputVo;
import com.mivilor.main.component.dialog.UiUtils;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.util.PortrayalUploader;

import java.text.SimpleDateFormat;

final class UnitaryGetCouponCallback implements Handler.Callback {
    final FlashBuyProductListFragment listFragment;
    final String couponNumber;

    UnitaryGetCouponCallback(FlashBuyProductListFragment fragment, String str) {
        this.listFragment = fragment;
        this.couponNumber = str;
    }

    @Override
    public final boolean handleMessage(Message msg) {
        if(!this.listFragment.isFinished()) {
            ResultVO<UnitaryGetCouponOutputVo> unitaryGetCouponOutputVo = (ResultVO<UnitaryGetCouponOutputVo>)msg.obj;
            // A null reply or a non-"0" code ends without any message.
            if(unitaryGetCouponOutputVo != null && "0".equals(unitaryGetCouponOutputVo.getRtn_code())) {
                UnitaryGetCouponOutputVo out = unitaryGetCouponOutputVo.getData();
                if(out.getStatus() == 1) {
                    this.listFragment.validStartTime = out.getBeginTime().getTime();
                    this.listFragment.validEndTime = out.getExpiredTime().getTime();
                    this.listFragment.showCouponSuccessDialog();
                    PortrayalUploader.scheduleReport("promotion/unitaryGetCoupon", this.couponNumber);
                } else if("403".equals(out.getErrorCode())) {
                    // The start time shown comes from the fragment's couponDate, not from this
                    // reply.
                    UiUtils.showToastMessage("很抱歉，活动还没有开始\n领券开始时间:" + (new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")).format(this.listFragment.couponDate));
                } else if("404".equals(out.getErrorCode())) {
                    UiUtils.showToastMessage("很抱歉，该活动已结束，您可以选择领取其他抵用券");
                } else if("408".equals(out.getErrorCode())) {
                    UiUtils.showToastMessage("您已经领取过，不能再领啦。");
                } else if(!"0".equals(out.getErrorCode())) {
                    String resultMessage = out.getReason();
                    if(!TextUtils.isEmpty(resultMessage)) {
                        UiUtils.showToastMessage(resultMessage);
                    } else {
                        UiUtils.showToastMessage("很抱歉，领取失败，请稍后试试");
                    }
                }
            }
        }

        return false;
    }
}
