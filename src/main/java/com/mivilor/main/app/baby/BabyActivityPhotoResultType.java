/*
 * Gson type token whose subclass keeps the ResultVO<PhotoResultVO> generic type for parsing photo
 * result responses on the activity detail screen.
 */
package com.mivilor.main.app.baby;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.baby.vo.PhotoResultVO;
import com.mivilor.main.core.net.bean.ResultVO;

final class BabyActivityPhotoResultType extends TypeToken<ResultVO<PhotoResultVO>> {

  final BabyActivityDetailActivity activity;

  BabyActivityPhotoResultType(BabyActivityDetailActivity activity) {
    this.activity = activity;
  }
}
