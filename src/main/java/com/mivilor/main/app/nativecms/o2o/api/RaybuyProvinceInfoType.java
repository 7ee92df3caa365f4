/*
 * Gson type token capturing ResultVO<RaybuyProvinceInfoVO> for deserializing a response with its
 * payload type.
 */
package com.mivilor.main.app.nativecms.o2o.api;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.nativecms.vo.RaybuyProvinceInfoVO;
import com.mivilor.main.core.net.bean.ResultVO;

final class RaybuyProvinceInfoType extends TypeToken<ResultVO<RaybuyProvinceInfoVO>> {
}
