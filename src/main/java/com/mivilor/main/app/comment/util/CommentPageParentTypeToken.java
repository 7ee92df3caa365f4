/*
 * Captures ResultVO<CommentPageParrent> as a generic Type; loadCommentPage uses it when first is
 * true.
 */
package com.mivilor.main.app.comment.util;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.comment.vo.CommentPageParrent;
import com.mivilor.main.core.net.bean.ResultVO;

final class CommentPageParentTypeToken extends TypeToken<ResultVO<CommentPageParrent>> {
    CommentPageParentTypeToken() {
    }
}
