/*
 * Gson type token describing ResultVO<SessionResponseVO>, so the generic argument survives erasure
 * when JSON is parsed.
 */
package com.mivilor.main.app.im;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.im.vo.SessionResponseVO;
import com.mivilor.main.core.net.bean.ResultVO;

final class SessionResultType extends TypeToken<ResultVO<SessionResponseVO>> {
    final CustomerServiceFragment fragment;

    SessionResultType(CustomerServiceFragment customerServiceFragment) {
        this.fragment = customerServiceFragment;
    }
}
