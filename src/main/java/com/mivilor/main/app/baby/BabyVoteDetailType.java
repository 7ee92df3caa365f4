/*
 * Gson type token whose subclass keeps the ResultVO<BaoBaoVoteOutVOJson> generic type for parsing
 * vote responses on the photo detail screen.
 */
package com.mivilor.main.app.baby;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.baby.vo.BaoBaoVoteOutVOJson;
import com.mivilor.main.core.net.bean.ResultVO;

final class BabyVoteDetailType extends TypeToken<ResultVO<BaoBaoVoteOutVOJson>> {

  final BabyPhotoDetailActivity activity;

  BabyVoteDetailType(BabyPhotoDetailActivity activity) {
    this.activity = activity;
  }
}
