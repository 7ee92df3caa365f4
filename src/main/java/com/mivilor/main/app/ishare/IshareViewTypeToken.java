/*
 * Holds the generic type ResultVO<ViewVO> through Gson's TypeToken so a response parses with its
 * ViewVO payload typed.
 */
package com.mivilor.main.app.ishare;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.vo.home.ViewVO;

final class IshareViewTypeToken extends TypeToken<ResultVO<ViewVO>>{
    final IshareActivity activity;

    IshareViewTypeToken(IshareActivity activity)
    {
        super();
        this.activity = activity;
    }
}
