package com.mivilor.main.app.ishare;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.ishare.vo.ShareWeiXinVO;
import com.mivilor.main.core.net.bean.ResultVO;

/**
 * Gson token for the WeChat share link of a coupon request, owned by IshareActivity.
 */
final class ShareWeiXinTypeToken extends TypeToken<ResultVO<ShareWeiXinVO>> {
    final IshareActivity activity;

    ShareWeiXinTypeToken(IshareActivity activity) {
        super();
        this.activity = activity;
    }
}
