/*
 * Gson type token describing ResultVO<CheckLoginVO>, so the generic argument survives erasure when
 * JSON is parsed into it.
 */
package com.mivilor.main.app.im;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.im.vo.CheckLoginVO;
import com.mivilor.main.core.net.bean.ResultVO;

final class CheckLoginResultType extends TypeToken<ResultVO<CheckLoginVO>> {
    final CustomerServiceFragment fragment;

    CheckLoginResultType(CustomerServiceFragment customerServiceFragment) {
        this.fragment = customerServiceFragment;
    }
}
