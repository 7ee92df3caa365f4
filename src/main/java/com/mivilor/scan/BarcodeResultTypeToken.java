package com.mivilor.scan;

import com.google.gson.reflect.TypeToken;
import com.mivilor.type.ResultVO;
import com.prinevo.mobile.vo.product.ProductVO;

import java.util.List;
import java.util.Map;

/**
 * Gson type token that keeps ResultVO<Map<String, List<ProductVO>>> (the products of a barcode,
 * under the barcode's key) at runtime.
 */
final class BarcodeResultTypeToken extends TypeToken<ResultVO<Map<String, List<ProductVO>>>> {

    final CaptureActivity activity;

    BarcodeResultTypeToken(CaptureActivity activity) {
        this.activity = activity;
    }
}
