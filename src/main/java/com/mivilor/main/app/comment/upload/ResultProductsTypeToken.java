/*
 * Gson type token capturing ResultVO<List<PeProduct>>, so responses parse with the full generic
 * type; the stored activity is never read here.
 */
package com.mivilor.main.app.comment.upload;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.comment.vo.PeProduct;
import com.mivilor.main.core.net.bean.ResultVO;

import java.util.List;

final class ResultProductsTypeToken extends TypeToken<ResultVO<List<PeProduct>>> {
    final CommentUploadPicActivity activity;

    ResultProductsTypeToken(CommentUploadPicActivity activity) {
        this.activity = activity;
    }
}
