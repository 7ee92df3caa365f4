/*
 * Gson type token for ResultVO with an unknown payload type, so the data field is parsed
 * generically.
 */
package com.mivilor.main.app.face;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.core.net.bean.ResultVO;

final class ResultVoWildcardTokenA extends TypeToken<ResultVO<?>> {
    final ScanFaceActivity activity;

    ResultVoWildcardTokenA(ScanFaceActivity activity) {
        this.activity = activity;
    }
}
