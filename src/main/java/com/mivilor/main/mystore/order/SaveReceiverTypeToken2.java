/*
 * Holds the same Type as SaveReceiverTypeToken but is tied to OrderReceiver; ReceiverAdapter uses
 * it to parse the saveReceiver answer.
 */
package com.mivilor.main.mystore.order;

import com.google.gson.reflect.TypeToken;
import com.mivilor.type.ResultVO;
import com.prinevo.shoppingmobileinterface.output.checkout.MobileCheckoutDTO;

final class SaveReceiverTypeToken2 extends TypeToken<ResultVO<MobileCheckoutDTO>> {
    final OrderReceiver activity;

    SaveReceiverTypeToken2(OrderReceiver activity) {
        this.activity = activity;
    }
}
