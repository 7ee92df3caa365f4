/*
 * Gson type token whose subclass keeps the ResultVO<List<BaoBaoPersonPhotoVO>> generic type for
 * parsing the album photo list.
 */
package com.mivilor.main.app.baby;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.baby.vo.BaoBaoPersonPhotoVO;
import com.mivilor.main.core.net.bean.ResultVO;

import java.util.List;

final class BabyAlbumPhotoListType extends TypeToken<ResultVO<List<BaoBaoPersonPhotoVO>>> {

  final BabyAlbumActivity activity;

  BabyAlbumPhotoListType(BabyAlbumActivity activity) {
    this.activity = activity;
  }
}
