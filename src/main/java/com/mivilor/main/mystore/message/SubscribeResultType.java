/*
 * Gson type token for the subscribe reply, a ResultVO with any payload, created by the settings
 * screen.
 */
package com.mivilor.main.mystore.message;

import com.google.gson.reflect.TypeToken;
import com.mivilor.type.ResultVO;

final class SubscribeResultType extends TypeToken<ResultVO<?>> {

    final MessageSettings settings;

    SubscribeResultType(MessageSettings _settings) {
        settings = _settings;
    }
}
