/*
 * Gson type token that captures ResultVO<DetailBiddingProductResult>, so the bidding product
 * response can be parsed with its generic data type kept.
 */
package com.mivilor.main.app.detail;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.detail.vo.DetailBiddingProductResult;
import com.mivilor.main.core.net.bean.ResultVO;

final class WebBiddingResultType extends TypeToken<ResultVO<DetailBiddingProductResult>> {
  final ProductWebActivity activity;

  WebBiddingResultType(ProductWebActivity activity) {
    this.activity = activity;
  }
}
