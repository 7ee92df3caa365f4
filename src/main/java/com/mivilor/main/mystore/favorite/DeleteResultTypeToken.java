/*
 * Carries the generic type ResultVO<Boolean> so the delete reply can be parsed by Gson into that
 * shape.
 */
package com.mivilor.main.mystore.favorite;

import com.google.gson.reflect.TypeToken;
import com.mivilor.type.ResultVO;

final class DeleteResultTypeToken extends TypeToken<ResultVO<Boolean>> {
    final DeleteConfirmListener listener;
    DeleteResultTypeToken(DeleteConfirmListener deleteConfirmListener) {
        listener = deleteConfirmListener;
    }
}
