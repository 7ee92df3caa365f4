/*
 * Captures the generic type ResultVO<AddCouponByActivityIdResult> as a Gson TypeToken subclass, so
 * its getType() can drive deserializing that wrapped response.
 */
package com.mivilor.main.app.rock;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.rock.vo.coupon.AddCouponByActivityIdResult;
import com.mivilor.main.core.net.bean.ResultVO;

final class AddCouponResultTypeToken extends TypeToken<ResultVO<AddCouponByActivityIdResult>> {
    final RockActivity activity;

    AddCouponResultTypeToken(RockActivity activity) {
        this.activity = activity;
    }

}
