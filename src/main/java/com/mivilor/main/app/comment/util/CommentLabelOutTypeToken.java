/*
 * Captures ResultVO<CommentLabelOut> as a full generic Type for parsing loadCommentLabels replies.
 */
package com.mivilor.main.app.comment.util;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.comment.vo.CommentLabelOut;
import com.mivilor.main.core.net.bean.ResultVO;

final class CommentLabelOutTypeToken extends TypeToken<ResultVO<CommentLabelOut>> {
    CommentLabelOutTypeToken() {
    }
}
