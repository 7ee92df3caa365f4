/*
 * Gson type token whose subclass keeps the full ResultVO<ActivityVOJson> generic type, so
 * getType() can drive parsing of the activity list response.
 */
package com.mivilor.main.app.baby;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.baby.vo.ActivityVOJson;
import com.mivilor.main.core.net.bean.ResultVO;

final class BabyActivityListType extends TypeToken<ResultVO<ActivityVOJson>> {

  final BabyActivitiesActivity activity;

  BabyActivityListType(BabyActivitiesActivity activity) {
    this.activity = activity;
  }
}
