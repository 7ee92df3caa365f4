/*
 * Gson type token that captures ResultVO<DetailDisIdcVo>, so that response can be parsed with its
 * generic data type intact.
 */
package com.mivilor.main.app.detail;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.detail.vo.DetailDisIdcVo;
import com.mivilor.main.core.net.bean.ResultVO;

final class DisIdcResultType extends TypeToken<ResultVO<DetailDisIdcVo>> {
  final ChooseSerialsActivity activity;

  DisIdcResultType(ChooseSerialsActivity activity) {
    this.activity = activity;
  }
}
