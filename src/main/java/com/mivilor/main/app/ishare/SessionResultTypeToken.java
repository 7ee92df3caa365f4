/*
 * Captures ResultVO<MyyhdServiceResult<MyyhdSessionUserVo>> as a Gson TypeToken for
 * IshareActivity, so the nested session result parses with its types intact.
 */
package com.mivilor.main.app.ishare;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.ishare.vo.MyyhdServiceResult;
import com.mivilor.main.app.ishare.vo.MyyhdSessionUserVo;
import com.mivilor.main.core.net.bean.ResultVO;

final class SessionResultTypeToken extends TypeToken<ResultVO<MyyhdServiceResult<MyyhdSessionUserVo>>>{
    final IshareActivity activity;

    SessionResultTypeToken(IshareActivity activity)
    {
        super();
        this.activity = activity;
    }
}
