/*
 * Gson type token that keeps the generic type ResultVO<String>, so a response can be deserialized
 * into that type.
 */
package com.mivilor.main.app.comment.upload;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.core.net.bean.ResultVO;

final class StringResultTypeToken extends TypeToken<ResultVO<String>> {

    final CommentUploadPicActivity activity;

    StringResultTypeToken(CommentUploadPicActivity activity) {
        this.activity = activity;
    }
}
