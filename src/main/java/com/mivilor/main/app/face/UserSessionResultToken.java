/*
 * Gson type token for ResultVO wrapping a service result of the session user object. It keeps the
 * nested generic types that erasure would otherwise drop at runtime.
 */
package com.mivilor.main.app.face;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.vo.user.MyyhdServiceResult;
import com.mivilor.main.core.vo.user.MyyhdSessionUserVo;

final class UserSessionResultToken extends TypeToken<ResultVO<MyyhdServiceResult<MyyhdSessionUserVo>>> {

    final ScanFaceActivity activity;

    UserSessionResultToken(ScanFaceActivity activity) {
        this.activity = activity;
    }
}
