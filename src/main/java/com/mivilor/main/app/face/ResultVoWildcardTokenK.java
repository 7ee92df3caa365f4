/*
 * Gson type token for ResultVO whose payload type is left open, so its data is parsed generically.
 */
package com.mivilor.main.app.face;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.core.net.bean.ResultVO;

final class ResultVoWildcardTokenK extends TypeToken<ResultVO<?>> {
    final ScanFaceActivity activity;

    ResultVoWildcardTokenK(ScanFaceActivity activity) {
        this.activity = activity;
    }
}
