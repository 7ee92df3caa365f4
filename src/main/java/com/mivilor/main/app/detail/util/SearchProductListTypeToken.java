package com.mivilor.main.app.detail.util;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.detail.vo.SearchProductVO;
import com.mivilor.main.core.net.bean.ResultVO;

import java.util.List;

/**
 * 商品详情接口使用的TypeToken
 * @see ProductDetailRequests
 */

/* package */final class SearchProductListTypeToken extends TypeToken<ResultVO<List<SearchProductVO>>> {}
