/*
 * Finishes a coupon claim by hiding the progress shown by CouponClickListener, then showing a
 * toast. The toast is a connection error for a null reply, a fixed success text when resultCode is
 * 1, and the server's resultInfo otherwise.
 */
package com.mivilor.main.cms;

import com.mivilor.main.MainActivity;
import com.mivilor.net.ResponseCallBack;
import com.prinevo.mobile.vo.coupon.ReceiveResult;

final class ReceiveCouponCallback extends ResponseCallBack {
    final CouponClickListener listener;

    ReceiveCouponCallback(CouponClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final void callBack(Object object) {
        ((MainActivity) listener.view.context).cancelProgress();
        ReceiveResult result = (ReceiveResult) object;
        if (result == null) {
            ((MainActivity) listener.view.context).showToast("连接服务器失败，请稍后再试");
        } else {
            String message = result.getResultInfo();
            // Comparing through Integer.valueOf(1).equals avoids unboxing, so a null resultCode
            // falls back to the server's resultInfo.
            if (Integer.valueOf(1).equals(result.getResultCode())) {
                message = "领取抵用券成功~";
            }
            ((MainActivity) listener.view.context).showToast(message);
        }
    }
}
