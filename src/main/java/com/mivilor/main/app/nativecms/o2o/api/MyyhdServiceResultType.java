/*
 * Gson type token keeping the full generic type ResultVO<MyyhdServiceResult<String>> for
 * deserializing responses.
 */
package com.mivilor.main.app.nativecms.o2o.api;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.nativecms.o2o.vo.MyyhdServiceResult;
import com.mivilor.main.core.net.bean.ResultVO;

final class MyyhdServiceResultType extends TypeToken<ResultVO<MyyhdServiceResult<String>>> {
}
