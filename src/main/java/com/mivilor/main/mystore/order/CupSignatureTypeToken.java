/*
 * Captures String as a Gson type, so UnionpayResultActivity can parse a plain string answer.
 */
package com.mivilor.main.mystore.order;

import com.google.gson.reflect.TypeToken;

final class CupSignatureTypeToken extends TypeToken<String> {
    final UnionpayResultActivity activity;

    CupSignatureTypeToken(UnionpayResultActivity activity) {
        this.activity = activity;
    }
}
