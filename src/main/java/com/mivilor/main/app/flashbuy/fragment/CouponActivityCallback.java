/*
 * Receives the coupon-activity query reply for the product list fragment. If the fragment is not
 * finished and the reply has code "0" and status 1, the callback stores the activity map string on
 * the fragment. It then has the fragment show the coupon activities using the two lists captured
 * when the request was built.
 */
package com.mivilor.main.app.flashbuy.fragment;

import android.os.Handler;
import android.os.Message;

import com.mivilor.main.app.flashbuy.vo.QueryCouponActivityOutputVo;
import com.mivilor.main.core.net.bean.ResultVO;

import java.util.List;

final class CouponActivityCallback implements Handler.Callback {
    final FlashBuyProductListFragment listFragment;
    final List couponActivities;
    final List couponItems;

    CouponActivityCallback(FlashBuyProductListFragment fragment, List couponActivityVOs, List couponList) {
        this.listFragment = fragment;
        this.couponActivities = couponActivityVOs;
        this.couponItems = couponList;
    }

    @Override
    public final boolean handleMessage(Message msg) {
        // A reply that arrives after the fragment has finished is dropped, so it never touches the
        // fragment's views.
        if(!this.listFragment.isFinished()) {
            ResultVO<QueryCouponActivityOutputVo> couponActivityOutputVo = (ResultVO<QueryCouponActivityOutputVo>)msg.obj;
            if("0".equals(couponActivityOutputVo.getRtn_code())) {
                QueryCouponActivityOutputVo out = couponActivityOutputVo.getData();
                if(out.getStatus() == 1) {
                    this.listFragment.couponActivityMap = out.getActivityMapStr();
                    FlashBuyProductListFragment.showCouponActivities(this.listFragment, this.couponActivities, this.couponItems);
                }
            }
        }

        return false;
    }
}
