/*
 * Captures ResultVO<MyyhdServiceResult<Boolean>> for Gson, giving the preference screen a typed
 * view of a boolean service reply.
 */
package com.mivilor.main.app.mystore.config;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.mystore.model.order.MyyhdServiceResult;
import com.mivilor.main.core.net.bean.ResultVO;

final class PreferenceBooleanTypeToken extends TypeToken<ResultVO<MyyhdServiceResult<Boolean>>> {
   final MyPreferenceActivity activity;

   PreferenceBooleanTypeToken(MyPreferenceActivity activity) {
      this.activity = activity;
   }
}
