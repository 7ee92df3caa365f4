/*
 * Gson TypeToken subclass whose getType() gives ResultVO<DSVIMResponseVO>, the type
 * DsvimResultHandler casts msg.obj to.
 */
package com.mivilor.main.app.mystore;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.mystore.vo.DSVIMResponseVO;
import com.mivilor.main.core.net.bean.ResultVO;

final class DsvimTypeToken extends TypeToken<ResultVO<DSVIMResponseVO>> {
    final OrderDetailActivity activity;

    DsvimTypeToken(OrderDetailActivity activity) {
        this.activity = activity;
    }
}
