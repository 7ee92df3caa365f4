/*
 * A Gson TypeToken that captures ResultVO<CountCartVO>, so a cart-count response can be parsed
 * with its generic type argument kept.
 */
package com.mivilor.main.app.scan;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.scan.vo.CountCartVO;
import com.mivilor.main.core.net.bean.ResultVO;

final class CountCartResultType extends TypeToken<ResultVO<CountCartVO>> {
  final CaptureResultFragment fragment;

  CountCartResultType(CaptureResultFragment fragment) {
    this.fragment = fragment;
  }
}
