/*
 * Receives the reply to a coupon send. It hands the reply's ResultVO, with the clicked row's
 * holder and position, to the adapter's handleShareResult.
 */
package com.mivilor.main.app.ishare;

import android.os.Handler;
import android.os.Message;

import com.mivilor.main.core.net.bean.ResultVO;

final class CouponSendResultHandler implements Handler.Callback {
    final CouponItemClickListener clickListener;

    CouponSendResultHandler(CouponItemClickListener itemClickListener) {
        clickListener = itemClickListener;
    }

    @Override
    public boolean handleMessage(Message msg) {
        clickListener.adapter.handleShareResult(clickListener.holder, clickListener.position, (ResultVO) msg.obj);
        // Returning false lets the Handler also run its own handleMessage.
        return false;
    }
}
