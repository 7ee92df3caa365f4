/*
 * Subclassing TypeToken records ResultVO<Boolean> in the superclass signature, so getType returns
 * the full generic type despite erasure.
 */
package com.mivilor.main.app.web.yipintang;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.core.net.bean.ResultVO;

/**
 * Gson type of the submitComment reply: ResultVO<Boolean>.
 */
final class CommentResultTypeToken extends TypeToken<ResultVO<Boolean>> {
    final YiPinTangShareOrderActivity activity;

    CommentResultTypeToken(YiPinTangShareOrderActivity activity) {
        this.activity = activity;
    }
}
