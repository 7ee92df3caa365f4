/*
 * Subclassing TypeToken records ResultVO<List<MessageCenterInfo>>, so getType() makes Gson build
 * the data field as a list of message entries.
 */
package com.mivilor.main.app.mystore.message;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.core.net.bean.ResultVO;

import java.util.List;

final class MessageDetailsListType extends
        TypeToken<ResultVO<List<MessageCenterInfo>>> {
    MessageDetailsListType(final MessageDetailsActivity messageDetailsActivity) {
        activity = messageDetailsActivity;
    }

    final MessageDetailsActivity activity;
}
