/*
 * Gson TypeToken capturing ResultVO of String, holding the CurtainDialogFragment that created it.
 */
package com.mivilor.main.app.home;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.core.net.bean.ResultVO;

final class ResultStringTypeToken extends TypeToken<ResultVO<String>> {
    final CurtainDialogFragment fragment;

    ResultStringTypeToken(CurtainDialogFragment fragment) {
        this.fragment = fragment;
    }
}
