package com.mivilor.main.mall;

import com.google.gson.reflect.TypeToken;
import com.mivilor.type.ResultVO;
import com.prinevo.interfaces.dto.WirelessFreightInfoDto;

/**
 * Keeps the generic type ResultVO<WirelessFreightInfoDto> for the reply's parser.
 */
final class FreightTypeToken extends TypeToken<ResultVO<WirelessFreightInfoDto>> {

    final MallShopActivity activity;

    FreightTypeToken(MallShopActivity activity) {
        this.activity = activity;
    }
}
