/*
 * Gson type token that keeps the full generic type ResultVO<List<PeProduct>>, so a response can be
 * deserialized into that type.
 */
package com.mivilor.main.app.comment.upload;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.comment.vo.PeProduct;
import com.mivilor.main.core.net.bean.ResultVO;

import java.util.List;

final class ProductListTypeToken extends TypeToken<ResultVO<List<PeProduct>>> {

    final CommentUploadPicActivity activity;

    ProductListTypeToken(CommentUploadPicActivity activity) {
        this.activity = activity;
    }
}
