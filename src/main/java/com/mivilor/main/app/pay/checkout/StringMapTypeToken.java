/*
 * Gson type token for ResultVO<Map<String,String>>, so a response parses into a wrapped
 * string-to-string map.
 */
package com.mivilor.main.app.pay.checkout;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.core.net.bean.ResultVO;

import java.util.Map;

final class StringMapTypeToken extends TypeToken<ResultVO<Map<String,String>>> {
    final CheckoutMainActivity activity;

    StringMapTypeToken(CheckoutMainActivity activity){
        this.activity = activity;
    }
}
