/*
 * Captures ResultVO<CommentPage> as a generic Type; loadCommentPage uses it when first is false.
 */
package com.mivilor.main.app.comment.util;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.comment.vo.CommentPage;
import com.mivilor.main.core.net.bean.ResultVO;

final class CommentPageTypeToken extends TypeToken<ResultVO<CommentPage>> {
    CommentPageTypeToken() {
    }
}
