/*
 * Gson type token for the unsubscribe reply, a ResultVO with any payload, created by the settings
 * screen.
 */
package com.mivilor.main.mystore.message;

import com.google.gson.reflect.TypeToken;
import com.mivilor.type.ResultVO;

final class UnsubscribeResultType extends TypeToken<ResultVO<?>> {

    final MessageSettings settings;

    UnsubscribeResultType(MessageSettings _settings) {
        settings = _settings;
    }
}
