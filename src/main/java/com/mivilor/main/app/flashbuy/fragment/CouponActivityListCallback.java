/*
 * Handles the reply to the coupon activity query. It looks up the couponId given at construction
 * in the reply's activity map. On a match it stores the activity's begin date on the list fragment
 * and adds the coupon header, with the amounts passed as text. Nothing happens once the fragment
 * is finished, for a null reply, or for one that fails the checks.
 */
package com.mivilor.main.app.flashbuy.fragment;

import android.os.Handler;
import android.os.Message;

import com.mivilor.main.app.flashbuy.vo.CouponActivityOutputVo;
import com.mivilor.main.app.flashbuy.vo.QueryCouponActivityOutputVo;
import com.mivilor.main.core.net.bean.ResultVO;

/**
 * 闪购关联抵用券活动的查询结果：查到该活动时在列表头部加上领券栏。
 */
final class CouponActivityListCallback implements Handler.Callback {
    final FlashBuyProductListFragment listFragment;
    final Long couponId;

    CouponActivityListCallback(FlashBuyProductListFragment fragment, Long couponId) {
        this.listFragment = fragment;
        this.couponId = couponId;
    }

    @Override
    public final boolean handleMessage(Message msg) {
        // The reply can arrive after the fragment has finished, and then the header is not added.
        if (!listFragment.isFinished() && msg.obj != null) {
            ResultVO<QueryCouponActivityOutputVo> result = (ResultVO<QueryCouponActivityOutputVo>) msg.obj;
            // All four must hold: rtn_code "0", data present, status 1 and an activity map.
            if ("0".equals(result.getRtn_code()) && result.getData() != null && result.getData().getStatus() == 1
                    && result.getData().getActivityMap() != null) {
                // The map is keyed by Long activity id, and an id not in the map adds no header.
                CouponActivityOutputVo activity = result.getData().getActivityMap().get(couponId);
                if (activity != null) {
                    listFragment.couponDate = activity.getActivityBeginDate();
                    listFragment.addCouponHeader(activity.getActiveId(), String.valueOf(activity.getDeductAmount()),
                            String.valueOf(activity.getThresholdAmount()), activity.getLeftSendCount());
                }
            }
        }
        // Returning false lets the Handler's own handleMessage run as well.
        return false;
    }
}
