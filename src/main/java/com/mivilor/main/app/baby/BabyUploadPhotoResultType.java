/*
 * Gson type token whose subclass keeps the ResultVO<PhotoResultVO> generic type for parsing upload
 * responses on the upload main screen.
 */
package com.mivilor.main.app.baby;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.baby.vo.PhotoResultVO;
import com.mivilor.main.core.net.bean.ResultVO;

final class BabyUploadPhotoResultType extends TypeToken<ResultVO<PhotoResultVO>> {

  final BabyUploadPhotoMainActivity activity;

  BabyUploadPhotoResultType(BabyUploadPhotoMainActivity activity) {
    this.activity = activity;
  }
}
