/*
 * A Gson TypeToken that captures ResultVO<List<PmsHedwigProduct>>, so a response wrapping a list
 * of these products is deserialized without losing the element type.
 */
package com.mivilor.main.app.scan;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.detail.vo.PmsHedwigProduct;
import com.mivilor.main.core.net.bean.ResultVO;

import java.util.List;

final class HedwigProductListResultType extends TypeToken<ResultVO<List<PmsHedwigProduct>>> {
  final CaptureActivity activity;

  HedwigProductListResultType(CaptureActivity activity) {
    this.activity = activity;
  }
}
