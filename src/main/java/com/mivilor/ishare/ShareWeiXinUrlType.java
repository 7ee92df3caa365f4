package com.mivilor.ishare;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.model.ShareWeiXinVO;
import com.mivilor.type.ResultVO;

/**
 * Gson type token that keeps ResultVO<ShareWeiXinVO> at runtime.
 */
final class ShareWeiXinUrlType extends TypeToken<ResultVO<ShareWeiXinVO>>
{
    ShareWeiXinUrlType(IshareActivity activity)
    {
        this.activity = activity;
    }

    final IshareActivity activity;
}
