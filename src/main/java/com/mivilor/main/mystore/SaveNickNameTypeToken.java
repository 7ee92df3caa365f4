/*
 * Gson type token for ResultVO<Integer>, so the reply's data parses as an Integer value.
 */
package com.mivilor.main.mystore;

import com.google.gson.reflect.TypeToken;
import com.mivilor.type.ResultVO;

final class SaveNickNameTypeToken extends TypeToken<ResultVO<Integer>> {
    final EditNickNameActivity activity;

    SaveNickNameTypeToken(EditNickNameActivity activity) {
        this.activity = activity;
    }
}
