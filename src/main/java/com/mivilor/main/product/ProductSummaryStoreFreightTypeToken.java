/*
 * Subclassing TypeToken keeps the type argument ResultVO<WirelessFreightInfoDto>, which erasure
 * would otherwise lose, so Gson can parse the answer. The activity field is not read here.
 */
package com.mivilor.main.product;

import com.google.gson.reflect.TypeToken;
import com.mivilor.type.ResultVO;
import com.prinevo.interfaces.dto.WirelessFreightInfoDto;

/**
 * Gson type of the getStoreFreightInfo answer.
 */
final class ProductSummaryStoreFreightTypeToken extends TypeToken<ResultVO<WirelessFreightInfoDto>> {
    final ProductSummary activity;

    ProductSummaryStoreFreightTypeToken(ProductSummary activity) {
        this.activity = activity;
    }
}
