/*
 * Gson TypeToken for ResultVO<VoucherCouponVO>, the type CouponResultHandler casts msg.obj to. The
 * constructor only stores the fragment reference.
 */
package com.mivilor.main.app.web;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.web.vo.VoucherCouponVO;
import com.mivilor.main.core.net.bean.ResultVO;

final class VoucherCouponTypeToken extends TypeToken<ResultVO<VoucherCouponVO>> {

    private final WebContainerFragment fragment;
    
    VoucherCouponTypeToken(final WebContainerFragment fragment) {
        super();
        this.fragment = fragment;
    }
    
}
