/*
 * Subclasses Gson's TypeToken so getType() returns the full generic type
 * ResultVO<MobileCheckoutDTO>, which CouponChecking2 passes to the code-verify request.
 */
package com.mivilor.main.mystore.coupon;

import com.google.gson.reflect.TypeToken;
import com.mivilor.type.ResultVO;
import com.prinevo.shoppingmobileinterface.output.checkout.MobileCheckoutDTO;

final class CheckingVerifyResultType extends TypeToken<ResultVO<MobileCheckoutDTO>> {
    final CouponChecking2 checking;

    CheckingVerifyResultType(CouponChecking2 checking) {
        this.checking = checking;
    }
}
