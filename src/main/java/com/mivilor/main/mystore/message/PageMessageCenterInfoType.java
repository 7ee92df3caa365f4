/*
 * Gson type token for a ResultVO holding a PageMessageCenterInfo; the subclass keeps that argument
 * for deserialization.
 */
package com.mivilor.main.mystore.message;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.model.PageMessageCenterInfo;
import com.mivilor.type.ResultVO;

final class PageMessageCenterInfoType extends TypeToken<ResultVO<PageMessageCenterInfo>> {
    final MessagesDetails activity;

    PageMessageCenterInfoType(MessagesDetails activity) {
        this.activity = activity;
    }
}
