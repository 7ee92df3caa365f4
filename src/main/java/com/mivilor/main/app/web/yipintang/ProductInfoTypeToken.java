/*
 * A Gson type token for YipintangCommentProductInfoVo; the activity uses its getType to parse the
 * productInfo URL parameter.
 */
package com.mivilor.main.app.web.yipintang;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.web.vo.YipintangCommentProductInfoVo;

final class ProductInfoTypeToken extends TypeToken<YipintangCommentProductInfoVo> {

    final YiPinTangShareOrderActivity activity;

    ProductInfoTypeToken(YiPinTangShareOrderActivity activity) {
        this.activity = activity;
    }
}
