/*
 * Captures ResultVO<ShoppingVirtualCheckoutDTO> for Gson, the same response shape as the checkout
 * token, and keeps a reference to the save-agreement dialog listener.
 */
package com.mivilor.main.app.pay.giftcard;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.pay.vo.output.virtualorder.ShoppingVirtualCheckoutDTO;
import com.mivilor.main.core.net.bean.ResultVO;

final class SaveAgreementTypeToken extends TypeToken<ResultVO<ShoppingVirtualCheckoutDTO>> {
    final SaveAgreementDialogListener owner;

    SaveAgreementTypeToken(SaveAgreementDialogListener owner) {
        super();
        this.owner = owner;
    }
}
