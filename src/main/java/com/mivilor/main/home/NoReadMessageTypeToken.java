/*
 * Passes Gson the full result type, which a TypeToken subclass keeps in its generic superclass.
 */
package com.mivilor.main.home;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.model.NoReadMessage;
import com.mivilor.type.ResultVO;

/**
 * Gson type of the getNoReadMessageF answer.
 */
final class NoReadMessageTypeToken extends TypeToken<ResultVO<NoReadMessage>> {
    final HomeActivity activity;

    NoReadMessageTypeToken(HomeActivity activity) {
        this.activity = activity;
    }
}
