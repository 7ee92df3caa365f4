/*
 * Gson type token for List<DetailPictureVo>, which keeps the element type so a picture list can be
 * parsed into real DetailPictureVo objects.
 */
package com.mivilor.main.app.detail;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.detail.vo.DetailPictureVo;

import java.util.List;

final class ImagePictureListType extends TypeToken<List<DetailPictureVo>> {
  final ProductSummaryLargerImageActivity activity;

  ImagePictureListType(ProductSummaryLargerImageActivity activity) {
    this.activity = activity;
  }
}
