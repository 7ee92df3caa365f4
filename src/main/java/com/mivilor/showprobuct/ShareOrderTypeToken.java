/*
 * Gives Gson the type of a share-order reply so responses can be deserialized into
 * SharemyOrderResult.
 */
package com.mivilor.showprobuct;

import com.google.gson.reflect.TypeToken;
import com.prinevo.mobile.vo.favorite.SharemyOrderResult;

final class ShareOrderTypeToken
        extends TypeToken<SharemyOrderResult> {

    final ShowProductMainActivity activity;

    ShareOrderTypeToken(ShowProductMainActivity activity) {
        this.activity = activity;
    }
}
