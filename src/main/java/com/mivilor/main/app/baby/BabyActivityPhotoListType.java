/*
 * Gson type token whose subclass keeps the full ResultVO<BaoBaoPhotoVOJson> generic type for
 * parsing photo list responses on the activity detail screen.
 */
package com.mivilor.main.app.baby;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.baby.vo.BaoBaoPhotoVOJson;
import com.mivilor.main.core.net.bean.ResultVO;

final class BabyActivityPhotoListType extends TypeToken<ResultVO<BaoBaoPhotoVOJson>> {

  final BabyActivityDetailActivity activity;

  BabyActivityPhotoListType(BabyActivityDetailActivity activity) {
    this.activity = activity;
  }
}
