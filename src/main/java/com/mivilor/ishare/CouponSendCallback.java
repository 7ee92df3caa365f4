/*
 * Receives a coupon send response and passes it, cast to ResultVO, to the adapter's
 * handleShareResult with the row holder and position captured by the click listener.
 */
package com.mivilor.ishare;

import com.mivilor.net.ResponseCallBack;
import com.mivilor.type.ResultVO;

final class CouponSendCallback extends ResponseCallBack
{

    CouponSendCallback(CouponItemClickListener listener)
    {
        super();
        this.listener = listener;
    }

    public final void callBack(Object obj)
    {
        listener.adapter.handleShareResult(listener.holder, listener.position, (ResultVO)obj);
    }

    final CouponItemClickListener listener;
}
