/*
 * Gson type token whose subclass keeps the ResultVO<BabyInfo> generic type for parsing the baby
 * info response on the album screen.
 */
package com.mivilor.main.app.baby;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.baby.vo.BabyInfo;
import com.mivilor.main.core.net.bean.ResultVO;

final class BabyAlbumInfoType extends TypeToken<ResultVO<BabyInfo>> {

  final BabyAlbumActivity activity;

  BabyAlbumInfoType(BabyAlbumActivity activity) {
    this.activity = activity;
  }
}
