/*
 * Gson type token for ArrayList<String>, so a JSON array of strings can be parsed with its element
 * type kept.
 */
package com.mivilor.main.app.detail;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

final class ImageUrlListType extends TypeToken<ArrayList<String>> {
  final ProductSummaryLargerImageActivity activity;

  ImageUrlListType(ProductSummaryLargerImageActivity activity) {
    this.activity = activity;
  }
}
