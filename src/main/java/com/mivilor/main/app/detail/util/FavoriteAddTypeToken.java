package com.mivilor.main.app.detail.util;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.detail.vo.MyyhdFavoriteAddVo;
import com.mivilor.main.app.detail.vo.MyyhdServiceResult;
import com.mivilor.main.core.net.bean.ResultVO;

/**
 * 商品详情接口使用的TypeToken
 * @see ProductDetailRequests
 */

/* package */ final class FavoriteAddTypeToken extends TypeToken<ResultVO<MyyhdServiceResult<MyyhdFavoriteAddVo>>> {}
