/*
 * Gson type token that keeps the full generic type ResultVO<CommentDetails> at runtime;
 * subclassing TypeToken is what lets Gson read the inner type argument when parsing a detail
 * response.
 */
package com.mivilor.main.app.comment;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.comment.vo.CommentDetails;
import com.mivilor.main.core.net.bean.ResultVO;

/**
 * 详情JSON解析TypeToken
 *
 */
final class CommentDetailsTypeToken extends TypeToken<ResultVO<CommentDetails>> {
    final CommentDetailsActivity activity;

    CommentDetailsTypeToken(CommentDetailsActivity aDetailsactivity) {
        super();
        activity = aDetailsactivity;
    }
}
