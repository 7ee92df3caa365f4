/*
 * Gson type token for ResultVO<IMUser>, so the generic argument survives erasure when JSON is
 * parsed into it.
 */
package com.mivilor.main.app.im;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.im.vo.IMUser;
import com.mivilor.main.core.net.bean.ResultVO;

final class IMUserResultType extends TypeToken<ResultVO<IMUser>> {
    final CustomerServiceFragment fragment;

    IMUserResultType(CustomerServiceFragment customerServiceFragment) {
        this.fragment = customerServiceFragment;
    }
}
