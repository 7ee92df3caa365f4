/*
 * Gson TypeToken subclass that captures ResultVO<String>. A parser can use it to recover the
 * generic type that erasure would otherwise lose.
 */
package com.mivilor.main.app.detail.view;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.core.net.bean.ResultVO;

final class StoreUrlResultType extends TypeToken<ResultVO<String>> {
    private final ProductStoreInfoLayout layout;

    StoreUrlResultType(ProductStoreInfoLayout layout) {
        this.layout = layout;
    }
}
