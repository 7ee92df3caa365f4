/*
 * Gson type token for ResultVO<String>, for responses whose data is a plain string.
 */
package com.mivilor.main.app.detail;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.core.net.bean.ResultVO;

final class StringResultType extends TypeToken<ResultVO<String>> {
  final ProductWebActivity activity;

  StringResultType(ProductWebActivity activity) {
    this.activity = activity;
  }
}
