/*
 * Gson type token for ResultVO<DetailDisIdcVo>; the subclass keeps the inner type argument that
 * erasure would otherwise drop.
 */
package com.mivilor.main;

import com.google.gson.reflect.TypeToken;
import com.mivilor.type.ResultVO;
import com.prinevo.central.model.DetailDisIdcVo;

final class DisIdcVoTypeToken extends TypeToken<ResultVO<DetailDisIdcVo>> {
    final ChooseSerialsActivity activity;

    DisIdcVoTypeToken(ChooseSerialsActivity activity) {
        this.activity = activity;
    }
}
