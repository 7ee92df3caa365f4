/*
 * Handles the cart result for the coupon page. The session is saved from the response first. On
 * success with a cart, the cart goes to the fragment's loadRemindCoupon. The progress dialog is
 * cancelled whatever the outcome.
 */
package com.mivilor.main.app.cart;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.mivilor.main.app.cart.vo.output.ShoppingCart;
import com.mivilor.main.core.net.bean.ResultVO;

import java.util.ArrayList;
import java.util.List;

/**
 * 优惠券页面商品列表处理类
 */
final class CouQuanCartHandler implements Handler.Callback {
    final CartCouQuanFragment fragment;

    CouQuanCartHandler(CartCouQuanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean handleMessage(Message m) {
        @SuppressWarnings("unchecked")
        ResultVO<ShoppingCart> resultVO = (ResultVO<ShoppingCart>) m.obj;
        // Runs before the success check, so the session is saved for failed results too.
        CartUtils.saveSessionFromCart(resultVO);

        //结果标记
        if (CartUtils.isSuccess(resultVO)) {
            ShoppingCart shoppingCart = resultVO.getData();
            if (shoppingCart != null) {
                //逗号拼接的pmId
                String availableCoupons = "";

                List<Long> pmsPmIds = new ArrayList<Long>();

                // Replaces the empty list created above with the cart's pmsPmIds, which may be
                // null.
                pmsPmIds = shoppingCart.getPmsPmIds();
                //拼接pmIds
                if (pmsPmIds != null && pmsPmIds.size() > 0) {
                    int len = pmsPmIds.size();
                    for (int i = 0; i < len; i++) {
                        // Joins the ids with commas, so [5, 8, 13] becomes 5,8,13; the emptiness
                        // test keeps a comma off the front.
                        availableCoupons =
                                (TextUtils.isEmpty(availableCoupons) ? "" : (availableCoupons + ",")) +
                                        pmsPmIds.get(i);
                    }
                }

                //设置商品列表
                fragment.loadRemindCoupon(shoppingCart);
            }
        }
        //取消加载框
        fragment.cancelProgress();
        return false;
    }
}
