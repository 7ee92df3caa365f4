/*
 * Gson type token for the batch subscription status reply, a ResultVO wrapping a list of
 * SubscribeMessage, keeping the settings screen that built it.
 */
package com.mivilor.main.mystore.message;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.model.SubscribeMessage;
import com.mivilor.type.ResultVO;

import java.util.List;

final class SubscribeMessagesType extends TypeToken<ResultVO<List<SubscribeMessage>>> {

    final MessageSettings settings;

    SubscribeMessagesType(MessageSettings _settings) {
        settings = _settings;
    }
}
