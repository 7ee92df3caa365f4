/*
 * Subclassed so the type argument, a ResultVO of CommentPage, survives erasure and Gson can
 * deserialize the comment page into it.
 */
package com.mivilor.main.product;

import com.google.gson.reflect.TypeToken;
import com.mivilor.type.ResultVO;
import com.prinevo.productExperience.model.CommentPage;

/**
 * Gson type of the getExps answer.
 */
final class CommentPageResultType extends TypeToken<ResultVO<CommentPage>> {
    final ProductCommentActivity activity;

    CommentPageResultType(ProductCommentActivity activity) {
        this.activity = activity;
    }
}
