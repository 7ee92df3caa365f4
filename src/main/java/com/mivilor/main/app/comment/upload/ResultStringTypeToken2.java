/*
 * Gson type token capturing ResultVO<String> for parsing; it keeps the activity reference but
 * never reads it.
 */
package com.mivilor.main.app.comment.upload;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.core.net.bean.ResultVO;

final class ResultStringTypeToken2 extends TypeToken<ResultVO<String>> {
    final CommentUploadPicActivity activity;

    ResultStringTypeToken2(CommentUploadPicActivity activity) {
        this.activity = activity;
    }
}
