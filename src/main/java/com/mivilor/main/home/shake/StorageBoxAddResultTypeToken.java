/*
 * Gson type token for AddStorageBoxResult, letting Gson recover the full type at runtime despite
 * erasure.
 */
package com.mivilor.main.home.shake;

import com.google.gson.reflect.TypeToken;
import com.prinevo.mobile.vo.promotion.AddStorageBoxResult;

final class StorageBoxAddResultTypeToken extends TypeToken<AddStorageBoxResult> {
    final RockActivity activity;

    StorageBoxAddResultTypeToken(RockActivity activity) {
        super();
        this.activity = activity;
    }
}
