/*
 * Gson TypeToken that captures ResultVO<MyyhdServiceResult<Boolean>>, so a JSON response keeps its
 * generic types when parsed; the activity field is only stored here.
 */
package com.mivilor.main.app.mystore.config;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.mystore.model.order.MyyhdServiceResult;
import com.mivilor.main.core.net.bean.ResultVO;

final class AddressServiceBooleanRetypeToken extends TypeToken<ResultVO<MyyhdServiceResult<Boolean>>> {
    final AddAddressActivity activity;

    AddressServiceBooleanRetypeToken(AddAddressActivity activity) {
        this.activity = activity;
    }
}
