/*
 * Gson TypeToken for ResultVO<MobileCheckoutDTO>, so a checkout reply on the community order
 * screen parses with its typed data.
 */
package com.mivilor.main.mystore.order;

import com.google.gson.reflect.TypeToken;
import com.mivilor.type.ResultVO;
import com.prinevo.shoppingmobileinterface.output.checkout.MobileCheckoutDTO;

final class InvoiceResultType extends TypeToken<ResultVO<MobileCheckoutDTO>> {
    final CommunityOrderActivity activity;

    InvoiceResultType(CommunityOrderActivity activity) {
        this.activity = activity;
    }
}
