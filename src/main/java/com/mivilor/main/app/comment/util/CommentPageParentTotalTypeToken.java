/*
 * Captures ResultVO<CommentPageParrent> as a generic Type; loadTotalComments uses it for the
 * "total" comment query.
 */
package com.mivilor.main.app.comment.util;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.comment.vo.CommentPageParrent;
import com.mivilor.main.core.net.bean.ResultVO;

final class CommentPageParentTotalTypeToken extends TypeToken<ResultVO<CommentPageParrent>> {
    CommentPageParentTotalTypeToken() {
    }
}
