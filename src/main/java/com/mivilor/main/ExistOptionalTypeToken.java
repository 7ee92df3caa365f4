/*
 * Gson type token for reading an ExistOptionalResult reply, holding a reference to its NYuanNJian
 * screen.
 */
package com.mivilor.main;

import com.google.gson.reflect.TypeToken;
import com.prinevo.mobile.vo.cart.ExistOptionalResult;

final class ExistOptionalTypeToken extends TypeToken<ExistOptionalResult> {
    final NYuanNJian activity;

    ExistOptionalTypeToken(NYuanNJian activity) {
        this.activity = activity;
    }
}
