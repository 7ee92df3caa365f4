/*
 * Gson TypeToken that keeps ResultVO<AppLaunchData> as a full generic type at runtime for parsing.
 * The activity reference is only stored.
 */
package com.mivilor.main;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.home.vo.AppLaunchData;
import com.mivilor.main.core.net.bean.ResultVO;

final class LoadingAppLaunchType extends TypeToken<ResultVO<AppLaunchData>>
{

    LoadingAppLaunchType(LoadingActivity activity)
    {
        super();
        this.activity = activity;
    }

    final LoadingActivity activity;
}
