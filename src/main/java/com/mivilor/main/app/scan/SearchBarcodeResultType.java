/*
 * A Gson TypeToken that captures ResultVO<SearchBarcodeProductVO>, so a barcode search response
 * keeps its generic payload type when parsed.
 */
package com.mivilor.main.app.scan;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.scan.vo.SearchBarcodeProductVO;
import com.mivilor.main.core.net.bean.ResultVO;

final class SearchBarcodeResultType extends TypeToken<ResultVO<SearchBarcodeProductVO>> {
  final CaptureActivity activity;

  SearchBarcodeResultType(CaptureActivity activity) {
    this.activity = activity;
  }
}
