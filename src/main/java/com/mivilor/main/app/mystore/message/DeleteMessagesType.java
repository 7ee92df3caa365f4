package com.mivilor.main.app.mystore.message;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.core.net.bean.ResultVO;

/**
 * Gson type token for the reply to deleting the messages of a type.
 */
final class DeleteMessagesType extends TypeToken<ResultVO<?>> {
    DeleteMessagesType(final MyMessageActivity myMessageActivity) {
        activity = myMessageActivity;
    }

    final MyMessageActivity activity;
}
