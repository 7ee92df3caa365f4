/*
 * Captures the generic response type used to parse the address request that AddressSyncThread
 * issues.
 */
package com.mivilor.main;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.home.vo.MyyhdProvinceVo;
import com.mivilor.main.app.home.vo.MyyhdServiceListResult;
import com.mivilor.main.core.net.bean.ResultVO;

final class ProvinceListTypeToken extends TypeToken<ResultVO<MyyhdServiceListResult<MyyhdProvinceVo>>> {
}
