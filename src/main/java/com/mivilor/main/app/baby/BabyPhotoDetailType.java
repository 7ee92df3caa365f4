/*
 * Gson type token whose subclass keeps the ResultVO<BaoBaoPhotoVO> generic type for parsing a
 * single photo's details.
 */
package com.mivilor.main.app.baby;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.baby.vo.BaoBaoPhotoVO;
import com.mivilor.main.core.net.bean.ResultVO;

final class BabyPhotoDetailType extends TypeToken<ResultVO<BaoBaoPhotoVO>> {

  final BabyPhotoDetailActivity activity;

  BabyPhotoDetailType(BabyPhotoDetailActivity activity) {
    this.activity = activity;
  }
}
