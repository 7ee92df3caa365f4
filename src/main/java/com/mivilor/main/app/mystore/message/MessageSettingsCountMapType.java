/*
 * Subclassing TypeToken records ResultVO<Map<String, Integer>>, so getType() makes Gson parse the
 * data field as string keys with Integer values.
 */
package com.mivilor.main.app.mystore.message;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.core.net.bean.ResultVO;

import java.util.Map;

final class MessageSettingsCountMapType extends
        TypeToken<ResultVO<Map<String, Integer>>> {
    MessageSettingsCountMapType(final MessageSettingsActivity messageSettingsActivity) {
        activity = messageSettingsActivity;
    }

    final MessageSettingsActivity activity;
}
