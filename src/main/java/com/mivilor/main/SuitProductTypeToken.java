/*
 * A Gson TypeToken capturing ResultVO<List<SuitProductVO>>, keeping both the wrapper's type and
 * the list's element type for parsing.
 */
package com.mivilor.main;

import com.google.gson.reflect.TypeToken;
import com.mivilor.type.ResultVO;
import com.prinevo.central.model.SuitProductVO;

import java.util.List;

final class SuitProductTypeToken extends TypeToken<ResultVO<List<SuitProductVO>>> {
    final ChooseSerialsActivity activity;

    SuitProductTypeToken(ChooseSerialsActivity activity) {
        this.activity = activity;
    }
}
