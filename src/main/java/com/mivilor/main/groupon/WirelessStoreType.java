package com.mivilor.main.groupon;

import com.google.gson.reflect.TypeToken;
import com.mivilor.type.ResultVO;
import com.prinevo.interfaces.dto.WirelessStoreDto;

/**
 * Carries the generic type ResultVO<WirelessStoreDto> so the response can be parsed into it.
 */
final class WirelessStoreType extends TypeToken<ResultVO<WirelessStoreDto>> {
}
