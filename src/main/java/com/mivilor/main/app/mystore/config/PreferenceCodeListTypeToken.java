/*
 * Captures ResultVO<MyyhdServiceResult<List<PreferenceCodeVo>>> as a TypeToken, so Gson can parse
 * the preference code list reply with the list's element type kept.
 */
package com.mivilor.main.app.mystore.config;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.mystore.model.order.MyyhdServiceResult;
import com.mivilor.main.app.mystore.vo.PreferenceCodeVo;
import com.mivilor.main.core.net.bean.ResultVO;

import java.util.List;

final class PreferenceCodeListTypeToken extends TypeToken<ResultVO<MyyhdServiceResult<List<PreferenceCodeVo>>>> {
   final MyPreferenceActivity activity;

   PreferenceCodeListTypeToken(MyPreferenceActivity activity) {
      this.activity = activity;
   }
}
