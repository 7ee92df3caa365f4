/*
 * Captures List<Integer> as a Gson TypeToken so that the element type survives erasure when a JSON
 * array is parsed.
 */
package com.mivilor.main.app.mystore;

import com.google.gson.reflect.TypeToken;

import java.util.List;

final class IntegerListTypeToken extends TypeToken<List<Integer>> {
    final ProductReturnPackage returnPackage;

    IntegerListTypeToken(ProductReturnPackage returnPackage) {
        this.returnPackage = returnPackage;
    }
}
