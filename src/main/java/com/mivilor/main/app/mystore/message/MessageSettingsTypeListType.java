/*
 * Subclassing TypeToken records ResultVO<List<MessageTypeInfo>>, so getType() makes Gson parse the
 * data field as a list of type entries.
 */
package com.mivilor.main.app.mystore.message;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.core.net.bean.ResultVO;

import java.util.List;

final class MessageSettingsTypeListType extends TypeToken<ResultVO<List<MessageTypeInfo>>> {
    MessageSettingsTypeListType(final MessageSettingsActivity messageSettingsActivity) {
        activity = messageSettingsActivity;
    }

    final MessageSettingsActivity activity;
}
