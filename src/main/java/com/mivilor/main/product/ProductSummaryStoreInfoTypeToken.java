/*
 * Keeps the generic type ResultVO<WirelessStoreDto> available at run time for Gson parsing. The
 * activity reference is stored and not read in this class.
 */
package com.mivilor.main.product;

import com.google.gson.reflect.TypeToken;
import com.mivilor.type.ResultVO;
import com.prinevo.interfaces.dto.WirelessStoreDto;

/**
 * Gson type of the getStoreInfo answer.
 */
final class ProductSummaryStoreInfoTypeToken extends TypeToken<ResultVO<WirelessStoreDto>> {
    final ProductSummary activity;

    ProductSummaryStoreInfoTypeToken(ProductSummary activity) {
        this.activity = activity;
    }
}
