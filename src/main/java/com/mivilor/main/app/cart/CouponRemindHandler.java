/*
 * Picks the promotion reminder for the fragment's merchant out of the reply's result data. When
 * found, it is stored in the fragment's promotionRemind and shown; a missing reply, data, map or
 * entry shows the reminder error toast instead. Returning false passes the message on to the
 * Handler.
 */
package com.mivilor.main.app.cart;

import android.os.Handler;
import android.os.Message;

import com.mivilor.main.app.cart.vo.output.CartPromotionRemind;
import com.mivilor.main.app.cart.vo.output.ShoppingCartBaseOutput;
import com.mivilor.main.component.dialog.UiUtils;
import com.mivilor.main.core.net.bean.ResultVO;

/**
 * 获取优惠券提醒
 */
final class CouponRemindHandler implements Handler.Callback {
    final CartCouQuanFragment fragment;

    CouponRemindHandler(CartCouQuanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean handleMessage(Message message) {
        ResultVO<ShoppingCartBaseOutput<CartPromotionRemind>> headerResultVO = (ResultVO<ShoppingCartBaseOutput<CartPromotionRemind>>) message.obj;
        // Each null check guards the next call in the chain, so any missing level falls through to
        // the error toast rather than throwing.
        if (null != headerResultVO && null != headerResultVO.getData() &&
                null != headerResultVO.getData().getResultData()) {
            // Reminders are keyed by merchant id as a string, except that merchant 1 is looked up
            // under "-1". For example, merchant 5 reads "5" and merchant 1 reads "-1".
            CartPromotionRemind remindTmp = headerResultVO.getData().getResultData().get(String.valueOf(fragment.merchantId == 1L ? -1L : fragment.merchantId));
            if (null != remindTmp) {
                fragment.promotionRemind = remindTmp;
                fragment.showPromotion(remindTmp);
            } else {
                UiUtils.showToastResId(CartResources.StringRes.cart_coupon_remind_err);
            }
        } else {
            UiUtils.showToastResId(CartResources.StringRes.cart_coupon_remind_err);
        }
        return false;
    }
}
