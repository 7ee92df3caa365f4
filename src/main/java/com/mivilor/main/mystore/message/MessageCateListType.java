/*
 * Declares the Gson type token used to read the message category list reply, a ResultVO wrapping a
 * list of MessageCateInfo.
 */
package com.mivilor.main.mystore.message;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.model.MessageCateInfo;
import com.mivilor.type.ResultVO;

import java.util.List;

final class MessageCateListType extends TypeToken<ResultVO<List<MessageCateInfo>>> {

    final MessageSettings settings;

    MessageCateListType(MessageSettings _settings) {
        settings = _settings;
    }
}
