/*
 * Processes the coupon-claim response for the web fragment. On failure it picks a toast. On
 * success it leaves treasure mode, reloads the page, hides the treasure icon, saves the use-coupon
 * URL and shows a CouponDialog with the coupon amounts. Nothing happens once the fragment is
 * finished.
 */
package com.mivilor.main.app.web;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.mivilor.main.app.web.component.CouponDialog;
import com.mivilor.main.app.web.vo.VoucherCouponVO;
import com.mivilor.main.component.dialog.UiUtils;
import com.mivilor.main.core.net.bean.ResultVO;

final class CouponResultHandler implements Handler.Callback {

    private final WebContainerFragment fragment;
    
    CouponResultHandler(final WebContainerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean handleMessage(Message msg) {
        if (fragment.isFinished()) {
            return false;
        }
        ResultVO<VoucherCouponVO> resultVO = (ResultVO<VoucherCouponVO>) msg.obj;
        VoucherCouponVO data = resultVO.getData();
        // Any rtn_code other than "0" counts as failure. The server's messageCode is shown when
        // present; otherwise a generic retry message is shown.
        if (!resultVO.getRtn_code().equals("0")) { // 结果不成功，针对不同的错误显示不同的toast
            if (data == null) {
                UiUtils.showToastMessage("领券失败，请稍后重试");
            } else if (!TextUtils.isEmpty(data.getMessageCode())) {
                UiUtils.showToastMessage(data.getMessageCode());
            } else
                UiUtils.showToastMessage("领券失败，请稍后重试");
        } else {
            fragment.isTreasureModel = false;

            fragment.webView.reload();
            fragment.treasureIV.setVisibility(View.GONE);
            // Saved on the fragment before the dialog opens, so a later navigation to the
            // use-coupon page sees this response's URL.
            fragment.go2UseCouponUrl = data.getSkipUrlAndroid();
            
            CouponDialog.newInstance(String.valueOf(data.getCouponMoney()), String.valueOf(data.getCouponMoneyUse()), fragment.btnClickListener)
            .show(fragment.getSherlockActivity().getSupportFragmentManager(), "coupon_dialog");
        }
        return false;
    }

}
