package com.mivilor.main.app.cart;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.core.net.bean.ResultVO;

import java.util.Map;

/** Gson type of a result carrying a map. */
final class MapResultToken extends TypeToken<ResultVO<Map<String, Object>>> {
  /**
   * Only records the handler passed in; Gson reads ResultVO<Map<String, Object>> from this
   * subclass's generic supertype.
   */
  final CartAddResultHandler owner;

  MapResultToken(final CartAddResultHandler owner) {
    this.owner = owner;
  }
}
