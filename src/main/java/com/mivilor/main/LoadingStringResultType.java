/*
 * Gson TypeToken that keeps ResultVO<String> as a generic type at runtime for parsing. It only
 * stores the activity.
 */
package com.mivilor.main;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.core.net.bean.ResultVO;

final class LoadingStringResultType extends TypeToken<ResultVO<String>>
{

    LoadingStringResultType(LoadingActivity activity)
    {
        super();
        this.activity = activity;
    }

    final LoadingActivity activity;

}
