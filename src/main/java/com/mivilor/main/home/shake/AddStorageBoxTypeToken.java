/*
 * Gson type token capturing AddStorageBoxResult, so getType() yields that type for
 * deserialization; it keeps the given RockActivity.
 */
package com.mivilor.main.home.shake;

import com.google.gson.reflect.TypeToken;
import com.prinevo.mobile.vo.promotion.AddStorageBoxResult;

final class AddStorageBoxTypeToken extends TypeToken<AddStorageBoxResult> {
    final RockActivity activity;

    AddStorageBoxTypeToken(RockActivity rockActivity) {
        activity = rockActivity;
    }
}
