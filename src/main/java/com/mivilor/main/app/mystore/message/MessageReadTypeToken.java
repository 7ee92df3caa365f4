package com.mivilor.main.app.mystore.message;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.core.net.bean.ResultVO;

/**
 * Gson type token for the reply to marking a type's messages read.
 */
final class MessageReadTypeToken extends TypeToken<ResultVO<Boolean>> {
    MessageReadTypeToken(final ActivitiesListActivity activitiesListActivity) {
        activity = activitiesListActivity;
    }

    final ActivitiesListActivity activity;
}
