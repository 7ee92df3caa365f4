/*
 * Subclassing TypeToken records ResultVO<Boolean>, so getType() lets Gson parse a response whose
 * data field is a boolean.
 */
package com.mivilor.main.app.mystore.message;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.core.net.bean.ResultVO;

final class MessageDetailsBooleanType extends TypeToken<ResultVO<Boolean>> {
    MessageDetailsBooleanType(final MessageDetailsActivity messageDetailsActivity) {
        activity = messageDetailsActivity;
    }

    final MessageDetailsActivity activity;
}
