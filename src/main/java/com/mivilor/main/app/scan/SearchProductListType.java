/*
 * A Gson TypeToken that captures List<SearchProductVO>, so a bare JSON array can be parsed into
 * typed search products.
 */
package com.mivilor.main.app.scan;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.scan.vo.SearchProductVO;

import java.util.List;

final class SearchProductListType extends TypeToken<List<SearchProductVO>> {
  final CaptureResultFragment fragment;

  SearchProductListType(CaptureResultFragment fragment) {
    this.fragment = fragment;
  }
}
