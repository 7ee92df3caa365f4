package com.mivilor.main.app.cart;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.cart.vo.output.CouDanProductVO;
import com.mivilor.main.core.net.bean.ResultVO;

/** Gson type of a cou dan product result. */
final class CouDanProductToken extends TypeToken<ResultVO<CouDanProductVO>> {
  /**
   * Only records the fragment passed in; Gson reads ResultVO<CouDanProductVO> from the subclass.
   */
  final CartCouDanFragment fragment;

  CouDanProductToken(final CartCouDanFragment fragment) {
    this.fragment = fragment;
  }
}
