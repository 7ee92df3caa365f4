/*
 * Subclassing TypeToken records ResultVO<?>, so getType() hands Gson a response type whose payload
 * type is left open.
 */
package com.mivilor.main.app.mystore.message;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.core.net.bean.ResultVO;

final class MessageSettingsAnyResultType extends TypeToken<ResultVO<?>> {
    MessageSettingsAnyResultType(final MessageSettingsActivity messageSettingsActivity) {
        activity = messageSettingsActivity;
    }

    final MessageSettingsActivity activity;
}
