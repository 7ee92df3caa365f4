/*
 * Subclassing keeps ResultVO<String> in the generic superclass, where Gson's TypeToken reads it to
 * give goMallShop the reply type.
 */
package com.mivilor.main.app.groupon.detail.view;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.core.net.bean.ResultVO;

final class StoreUrlTypeToken extends TypeToken<ResultVO<String>> {
    final GrouponDetailStoreLayout layout;

    StoreUrlTypeToken(GrouponDetailStoreLayout layout) {
        this.layout = layout;
    }
}
