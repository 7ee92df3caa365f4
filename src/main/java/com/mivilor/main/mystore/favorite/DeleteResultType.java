/*
 * Gson type token capturing Integer, holding the DeleteConfirmListener that created it.
 */
package com.mivilor.main.mystore.favorite;

import com.google.gson.reflect.TypeToken;

final class DeleteResultType extends TypeToken<Integer> {
    final DeleteConfirmListener parent;

    DeleteResultType(DeleteConfirmListener parent) {
        this.parent = parent;
    }
}
