package com.mivilor.ishare;

import com.mivilor.net.ResponseCallBack;
import com.mivilor.type.ResultVO;

/**
 * Passes the send response to the adapter with the holder and position captured at click time.
 */
final class CouponSendCallback extends ResponseCallBack
{

    CouponSendCallback(CouponItemClickListener outer)
    {
        super();
        this.outer = outer;
    }

    public final void callBack(Object obj)
    {
        outer.adapter.handleShareResult(outer.holder, outer.position, (ResultVO)obj);
    }

    final CouponItemClickListener outer;
}
