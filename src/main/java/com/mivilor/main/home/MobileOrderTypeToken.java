/*
 * Passes Gson the full result type, which a TypeToken subclass keeps in its generic superclass.
 */
package com.mivilor.main.home;

import com.google.gson.reflect.TypeToken;
import com.mivilor.type.MobileOrder;
import com.mivilor.type.ResultVO;

/**
 * Gson type of the createMobileOrder answer.
 */
final class MobileOrderTypeToken extends TypeToken<ResultVO<MobileOrder>> {
    final ChargeConfirmActivity activity;

    MobileOrderTypeToken(ChargeConfirmActivity activity) {
        this.activity = activity;
    }
}
