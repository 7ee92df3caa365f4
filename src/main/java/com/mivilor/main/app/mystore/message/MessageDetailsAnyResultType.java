/*
 * Subclassing TypeToken records ResultVO<?> as the generic supertype, so getType() gives Gson a
 * response type with an open payload.
 */
package com.mivilor.main.app.mystore.message;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.core.net.bean.ResultVO;

final class MessageDetailsAnyResultType extends TypeToken<ResultVO<?>> {
    MessageDetailsAnyResultType(final MessageDetailsActivity messageDetailsActivity) {
        activity = messageDetailsActivity;
    }

    final MessageDetailsActivity activity;
}
