/*
 * Gson type token whose subclass keeps the ResultVO<UploadPhotoResultVO> generic type for parsing
 * the photo submit response on the upload screen.
 */
package com.mivilor.main.app.baby;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.baby.vo.UploadPhotoResultVO;
import com.mivilor.main.core.net.bean.ResultVO;

final class UploadPhotoResultType extends TypeToken<ResultVO<UploadPhotoResultVO>> {

  final BabyUploadPhotoActivity activity;

  UploadPhotoResultType(BabyUploadPhotoActivity activity) {
    this.activity = activity;
  }
}
