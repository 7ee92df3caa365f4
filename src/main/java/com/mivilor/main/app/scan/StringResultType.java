/*
 * A Gson TypeToken that captures ResultVO<String>, for responses whose data payload is a plain
 * string.
 */
package com.mivilor.main.app.scan;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.core.net.bean.ResultVO;

final class StringResultType extends TypeToken<ResultVO<String>> {
  final CaptureActivity activity;

  StringResultType(CaptureActivity activity) {
    this.activity = activity;
  }
}
