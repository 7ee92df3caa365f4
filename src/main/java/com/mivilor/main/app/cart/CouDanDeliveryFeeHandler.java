/*
 * Applies a merchant delivery-fee result to CartCouDanFragment. From the cartDeliveryFeeVo entry
 * of the result map it takes the first merchant fee entry and stores the amount still needed for
 * free delivery. Unless the fragment is in simple mode, it updates the title and refreshes the
 * header. It then sets the need-more text and, when a weight is present, stores it. Missing data
 * at any level falls back to checkSelectedEmptyState. The progress dialog is cancelled at the end
 * only when the handler was built with dismiss set to true.
 */
package com.mivilor.main.app.cart;

import android.os.Handler;
import android.os.Message;

import com.mivilor.main.app.cart.vo.output.CartDeliveryFeeVo;
import com.mivilor.main.app.cart.vo.output.MerchantDeliveryFeeVo;
import com.mivilor.main.app.cart.vo.output.ShoppingCartBaseOutput;
import com.mivilor.main.core.net.bean.ResultVO;

import java.math.BigDecimal;
import java.util.Map;

/**
 * 获取商家运费结果处理类
 */
final class CouDanDeliveryFeeHandler implements Handler.Callback {
    /**
     * 获取运费结果处理完后是否需要dismiss这次progress
     */
    final boolean dismissProgress;
    final CartCouDanFragment fragment;
    
    /**
     * dismiss both controls the final cancelProgress and, when false, allows the
     * updateDeliveryHint call below.
     */
    CouDanDeliveryFeeHandler(CartCouDanFragment fragment, boolean dismiss) {
        this.fragment = fragment;
        this.dismissProgress = dismiss;
    }

    @Override
    public final boolean handleMessage(Message m) {
        // A null obj skips every update but still reaches the dismiss step at the end.
        if (m.obj != null) {
            @SuppressWarnings("unchecked")
            ResultVO<ShoppingCartBaseOutput<CartDeliveryFeeVo>> result = (ResultVO<ShoppingCartBaseOutput<CartDeliveryFeeVo>>) m.obj;
            if (result.isOKHasData()) {
                Map<String, CartDeliveryFeeVo> response = result.getData().getResultData();
                if (response != null) {
                    CartDeliveryFeeVo cartDeliveryFeeVo = response.get("cartDeliveryFeeVo");
                    // Only the first merchant entry is used; a null vo, a null list or an empty
                    // list gives null.
                    MerchantDeliveryFeeVo merchantDeliveryFeeVo = cartDeliveryFeeVo == null || cartDeliveryFeeVo.getMerchantFeeVos() == null
                            || cartDeliveryFeeVo.getMerchantFeeVos().isEmpty() ? null : cartDeliveryFeeVo.getMerchantFeeVos().get(0);
                    if (merchantDeliveryFeeVo != null) {
                        // Stored on the fragment so the need-more text and the delivery hint below
                        // read the same value.
                        fragment.freeLevelNeedAmount = String.valueOf(merchantDeliveryFeeVo.getFreeLevelNeedAmount());
                        BigDecimal deliveryFee = merchantDeliveryFeeVo.getDeliveryFee();
                        // Simple mode leaves the title and the header untouched.
                        if (!fragment.isSimpleMode) {
                            // A missing upper amount shows the unready text instead of the
                            // formatted amount.
                            if (merchantDeliveryFeeVo.getFreeLevelUpperAmount() == null) {
                                fragment.mTitleName.setText(fragment.getString(CartResources.StringRes.cart_coupon_unready));
                            } else {
                                fragment.mTitleName.setText(fragment.getString(CartResources.StringRes.cart_coudan_need_amount, merchantDeliveryFeeVo.getFreeLevelUpperAmount()));
                            }
                            fragment.refreshHeaderView();
                        }

                        // compareTo ignores scale, so a fee of 0 or 0.00 shows "已免运费".
                        if (deliveryFee != null && BigDecimal.ZERO.compareTo(deliveryFee) == 0) {
                            fragment.needMoreView.setText("已免运费");
                        } else {
                            fragment.needMoreView.setText(fragment.getString(CartResources.StringRes.cart_coudan_need_more, fragment.freeLevelNeedAmount));
                        }

                        // The weight is stored only when present, so otherwise the fragment keeps
                        // its earlier weight.
                        if (merchantDeliveryFeeVo.getFreeLevelNeedWeight() != null) {
                            fragment.freeLevelNeedWeight = String.valueOf(merchantDeliveryFeeVo.getFreeLevelNeedWeight());
                            // Runs only for handlers built without dismiss, and after the
                            // need-more text is set, so it receives needMoreView last.
                            if (!dismissProgress) {
                                fragment.updateDeliveryHint(fragment.needMoreView, fragment.freeLevelNeedAmount, fragment.freeLevelNeedWeight);
                            }
                        }
                    } else {
                        fragment.checkSelectedEmptyState();
                    }
                } else {
                    fragment.checkSelectedEmptyState();
                }
            } else {
                fragment.checkSelectedEmptyState();
            }
        }
        // Reached on every path, including a null obj and the fallback branches.
        if (dismissProgress) {
            //点击刷新后需要取消加载框
            fragment.cancelProgress();
        }
        return false;
    }
}
