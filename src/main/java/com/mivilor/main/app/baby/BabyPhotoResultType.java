/*
 * Gson type token whose subclass keeps the ResultVO<PhotoResultVO> generic type for parsing photo
 * result responses on the photo detail screen.
 */
package com.mivilor.main.app.baby;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.baby.vo.PhotoResultVO;
import com.mivilor.main.core.net.bean.ResultVO;

final class BabyPhotoResultType extends TypeToken<ResultVO<PhotoResultVO>> {

  final BabyPhotoDetailActivity activity;

  BabyPhotoResultType(BabyPhotoDetailActivity activity) {
    this.activity = activity;
  }
}
