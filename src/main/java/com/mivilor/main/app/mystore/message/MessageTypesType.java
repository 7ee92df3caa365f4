package com.mivilor.main.app.mystore.message;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.core.net.bean.ResultVO;

import java.util.List;

/**
 * Gson type token for the message types of the message center.
 */
final class MessageTypesType extends TypeToken<ResultVO<List<MessageTypeInfo>>> {
    MessageTypesType(final MyMessageActivity myMessageActivity) {
        activity = myMessageActivity;
    }

    final MyMessageActivity activity;
}
