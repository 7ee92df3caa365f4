package com.mivilor.main.app.search;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.search.vo.SearchBarcodeProductVO;
import com.mivilor.main.core.net.bean.ResultVO;

/**
 * Gson type for ResultVO<SearchBarcodeProductVO>: the product found by a bar code.
 */
final class SearchBarcodeTypeToken extends TypeToken<ResultVO<SearchBarcodeProductVO>> {
    final SearchFragment fragment;

    SearchBarcodeTypeToken(SearchFragment fragment) {
        this.fragment = fragment;
    }
}
