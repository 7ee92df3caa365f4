/*
 * Gson type token for ResultVO<DetailBiddingProductResult>, capturing the generic type for
 * response parsing.
 */
package com.mivilor.main.app.detail.util;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.detail.vo.DetailBiddingProductResult;
import com.mivilor.main.core.net.bean.ResultVO;

final class BiddingProductResultToken extends TypeToken<ResultVO<DetailBiddingProductResult>> { }
