/*
 * Gson type token that keeps the generic type ResultVO<ShareWeiXinVO> so a share-link reply parses
 * with its data; holds the adapter.
 */
package com.mivilor.main.app.ishare;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.ishare.vo.ShareWeiXinVO;
import com.mivilor.main.core.net.bean.ResultVO;

final class ShareWeiXinResultToken extends TypeToken<ResultVO<ShareWeiXinVO>> {
    final SelectCouponAdapter adapter;

    ShareWeiXinResultToken(SelectCouponAdapter selectCouponAdapter) {
        adapter = selectCouponAdapter;
    }
}
