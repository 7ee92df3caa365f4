/*
 * Keeps ResultVO<MobileCheckoutDTO> as a runtime Type so Gson can parse a wrapped checkout answer
 * for CommunityOrderActivity.
 */
package com.mivilor.main.mystore.order;

import com.google.gson.reflect.TypeToken;
import com.mivilor.type.ResultVO;
import com.prinevo.shoppingmobileinterface.output.checkout.MobileCheckoutDTO;

final class SubmitOrderResultType extends TypeToken<ResultVO<MobileCheckoutDTO>> {
    final CommunityOrderActivity activity;

    SubmitOrderResultType(CommunityOrderActivity activity) {
        this.activity = activity;
    }
}
