package com.mivilor.main.mall;

import com.google.gson.reflect.TypeToken;
import com.mivilor.type.ResultVO;
import com.prinevo.interfaces.dto.WirelessStoreDto;

/**
 * Keeps the generic type ResultVO<WirelessStoreDto> for the reply's parser.
 */
final class StoreInfoTypeToken extends TypeToken<ResultVO<WirelessStoreDto>> {

    final MallShopActivity activity;

    StoreInfoTypeToken(MallShopActivity activity) {
        this.activity = activity;
    }
}
