/*
 * Keeps the full generic type ResultVO of FaceInfoRedResult at runtime, so Gson can deserialize
 * that nested payload despite erasure.
 */
package com.mivilor.main.app.face;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.face.vo.FaceInfoRedResult;
import com.mivilor.main.core.net.bean.ResultVO;

final class FaceInfoRedToken extends TypeToken<ResultVO<FaceInfoRedResult>> {

    final ScanFaceActivity activity;

    FaceInfoRedToken(ScanFaceActivity activity) {
        this.activity = activity;
    }
}
