package com.mivilor.main.app.mystore.message;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.core.net.bean.ResultVO;

import java.util.List;
import java.util.Map;

/**
 * Gson type token for the message groups: each type code with its messages, newest first.
 */
final class MessageGroupsType extends TypeToken<ResultVO<Map<String, List<MessageCenterInfo>>>> {
    MessageGroupsType(final MyMessageActivity myMessageActivity) {
        activity = myMessageActivity;
    }

    final MyMessageActivity activity;
}
