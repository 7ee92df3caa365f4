/*
 * Gson type token for a ResultVO carrying a HashMap of strings, holding the serial-choosing
 * activity.
 */
package com.mivilor.main.app.detail;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.core.net.bean.ResultVO;

import java.util.HashMap;

final class CellPhoneResultType extends TypeToken<ResultVO<HashMap<String, String>>> {
    final ChooseSerialsActivity activity;

    CellPhoneResultType(ChooseSerialsActivity chooseSerialsActivity) {
        this.activity = chooseSerialsActivity;
    }
}
