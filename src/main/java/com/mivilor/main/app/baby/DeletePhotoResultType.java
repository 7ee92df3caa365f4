/*
 * TypeToken subclass that captures ResultVO<PhotoResultVO> so Gson can parse the delete-photo
 * reply. It keeps the confirm listener that created it.
 */
package com.mivilor.main.app.baby;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.baby.vo.PhotoResultVO;
import com.mivilor.main.core.net.bean.ResultVO;

final class DeletePhotoResultType extends TypeToken<ResultVO<PhotoResultVO>> {
  final DeletePhotoConfirmListener parent;

  DeletePhotoResultType(DeletePhotoConfirmListener parent) {
    this.parent = parent;
  }
}
