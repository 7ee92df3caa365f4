/*
 * Gson TypeToken capturing ResultVO<MyyhdServiceResult<MyyhdPayUrlVo>>, keeping the nested generic
 * arguments past erasure for parsing.
 */
package com.mivilor.main.app.pay.api;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.pay.model.MyyhdPayUrlVo;
import com.mivilor.main.app.pay.vo.MyyhdServiceResult;
import com.mivilor.main.core.net.bean.ResultVO;

final class PayUrlType extends TypeToken<ResultVO<MyyhdServiceResult<MyyhdPayUrlVo>>>{

}
