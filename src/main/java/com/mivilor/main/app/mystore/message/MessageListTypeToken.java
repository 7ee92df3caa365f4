package com.mivilor.main.app.mystore.message;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.core.net.bean.ResultVO;

import java.util.List;

/**
 * Gson type token for one page of messages of a type.
 */
final class MessageListTypeToken extends TypeToken<ResultVO<List<MessageCenterInfo>>> {
    MessageListTypeToken(final ActivitiesListActivity activitiesListActivity) {
        activity = activitiesListActivity;
    }

    final ActivitiesListActivity activity;
}
