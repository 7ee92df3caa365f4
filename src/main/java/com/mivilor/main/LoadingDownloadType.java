/*
 * Gson TypeToken that keeps ResultVO<DownloadVO> as a full generic type at runtime for parsing.
 * The activity reference is only stored.
 */
package com.mivilor.main;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.vo.system.DownloadVO;

final class LoadingDownloadType extends TypeToken<ResultVO<DownloadVO>>
{

    LoadingDownloadType(LoadingActivity activity)
    {
        super();
        this.activity = activity;
    }

    final LoadingActivity activity;

}
