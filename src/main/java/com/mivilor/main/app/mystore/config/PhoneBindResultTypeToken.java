/*
 * Captures the ResultVO type, with no type argument, for Gson parsing of the phone bind reply.
 */
package com.mivilor.main.app.mystore.config;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.core.net.bean.ResultVO;

final class PhoneBindResultTypeToken extends TypeToken<ResultVO> {
   final PhoneBindActivity activity;

   PhoneBindResultTypeToken(PhoneBindActivity activity) {
      this.activity = activity;
   }
}
