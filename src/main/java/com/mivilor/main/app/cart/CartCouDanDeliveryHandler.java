/*
 * Handles the delivery-fee reply for the CouDan fragment as a Handler callback. It unwraps the
 * ResultVO, then its resultData map, then the cartDeliveryFeeVo entry and its first merchant fee,
 * and falls back to the fragment's error page at any missing layer. A zero fee shows the success
 * mark, a notice with one coloured segment and a button that finishes the fragment. Any other fee
 * hides the mark and updates the title and the amount still needed. The silent flag decides
 * whether that amount is also pushed to the money notice.
 */
package com.mivilor.main.app.cart;

import android.os.Handler;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.mivilor.main.app.cart.R.CartColor;
import com.mivilor.main.app.cart.R.CartDrawable;
import com.mivilor.main.app.cart.R.CartId;
import com.mivilor.main.app.cart.vo.output.CartDeliveryFeeVo;
import com.mivilor.main.app.cart.vo.output.MerchantDeliveryFeeVo;
import com.mivilor.main.app.cart.vo.output.ShoppingCartBaseOutput;
import com.mivilor.main.core.net.bean.ResultVO;

import java.math.BigDecimal;
import java.util.Map;

final class CartCouDanDeliveryHandler implements Handler.Callback {
    final CartCouDanFragment fragment;
    /**
     * When true, the needed amount is still stored on the fragment, but setMoneyNotice and its
     * error-page fallback are skipped.
     */
    final boolean silent;

    CartCouDanDeliveryHandler(CartCouDanFragment fragment, boolean silent) {
        this.fragment = fragment;
        this.silent = silent;
    }

    @Override
    public final boolean handleMessage(Message msg) {
        if (msg.obj == null) {
            return false;
        }
        ResultVO<ShoppingCartBaseOutput<CartDeliveryFeeVo>> output = (ResultVO<ShoppingCartBaseOutput<CartDeliveryFeeVo>>) msg.obj;

        if (!output.isOKHasData()) {
            fragment.showNetErrorPage();
            return false;
        }
        Map resultData = output.getData().getResultData();
        if (resultData == null) {
            fragment.showNetErrorPage();
            return false;
        }
        CartDeliveryFeeVo dfv = (CartDeliveryFeeVo) resultData.get("cartDeliveryFeeVo");
        if (dfv == null || dfv.getMerchantFeeVos() == null || dfv.getMerchantFeeVos().isEmpty()) {
            fragment.showNetErrorPage();
            return false;
        }
        // Only the first merchant fee entry is read, and any others in the list are ignored.
        MerchantDeliveryFeeVo merFeeVo = (MerchantDeliveryFeeVo) dfv.getMerchantFeeVos().get(0);

        if (merFeeVo == null) {
            fragment.showNetErrorPage();
            return false;
        }

        fragment.contentView.setVisibility(View.VISIBLE);

        // 运费为零即凑单成功
        if (merFeeVo.getDeliveryFee() != null && BigDecimal.ZERO.compareTo(merFeeVo.getDeliveryFee()) == 0) {
            fragment.getActivity().findViewById(CartId.cart_coudan_ok_iv).setVisibility(View.VISIBLE);
            String notice = "凑单成功 " + "免邮" + " 啦";
            SpannableStringBuilder bs = new SpannableStringBuilder(notice);
            // The green span runs from index 5 to 7. The start is the length of the first segment
            // including its trailing space, and the end adds the two-character second segment, so
            // only that segment is coloured.
            bs.setSpan(new ForegroundColorSpan(fragment.getResources().getColor(CartColor.cart_coudan_green)), "凑单成功 ".length(), "凑单成功 ".length() + "免邮".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            fragment.noticeTextView.setText(bs);
            fragment.actionButton.setBackgroundResource(CartDrawable.common_main_btn_selector);
            fragment.actionButton.setTextColor(fragment.getResources().getColor(CartColor.white));
            fragment.actionButton.setText(" 返回购物车 ");
            fragment.actionButton.setOnClickListener(new CartCouDanFinishListener(this));
        } else {
            fragment.getActivity().findViewById(CartId.cart_coudan_ok_iv).setVisibility(View.GONE);
            fragment.setCoudanNoticeTitle(merFeeVo);
            // BigDecimal.equals compares scale. A need amount of 0.00 is therefore not equal to
            // ZERO here and gets stored, while 0 goes to the error page. The zero-fee test above
            // uses compareTo instead.
            if (merFeeVo.getFreeLevelNeedAmount() != null && !BigDecimal.ZERO.equals(merFeeVo.getFreeLevelNeedAmount())) {
                fragment.freeLevelNeedAmount = String.valueOf(merFeeVo.getFreeLevelNeedAmount());
                if (!silent) {
                    if (!TextUtils.isEmpty(fragment.moneyNotice) && merFeeVo.getFreeLevelNeedAmount() != null) {
                        fragment.setMoneyNotice(fragment.moneyNotice);
                    } else {
                        fragment.showNetErrorPage();
                    }
                }
            } else {
                fragment.showNetErrorPage();
            }
        }
        // Returning false on every path lets the Handler's own handleMessage run after this
        // callback.
        return false;
    }
}
