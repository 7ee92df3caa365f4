/*
 * Gson type token for a ResultVO holding a List of ClassifyMessage; the subclass keeps the nested
 * list type for deserialization.
 */
package com.mivilor.main.mystore.message;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.model.ClassifyMessage;
import com.mivilor.type.ResultVO;

import java.util.List;

final class ClassifyMessageListType extends TypeToken<ResultVO<List<ClassifyMessage>>> {
    final MyMessage activity;

    ClassifyMessageListType(MyMessage activity) {
        this.activity = activity;
    }
}
