/*
 * Captures ResultVO<MyyhdServiceResult<MyyhdSessionUserVo>> as a Gson TypeToken so the nested
 * generic session-user response deserializes with all its type arguments.
 */
package com.mivilor.main.app.ishare;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.ishare.vo.MyyhdServiceResult;
import com.mivilor.main.app.ishare.vo.MyyhdSessionUserVo;
import com.mivilor.main.core.net.bean.ResultVO;

final class IshareUserSessionTypeToken extends TypeToken<ResultVO<MyyhdServiceResult<MyyhdSessionUserVo>>>{
    final IshareActivity activity;

    IshareUserSessionTypeToken(IshareActivity activity)
    {
        super();
        this.activity = activity;
    }
}
