/*
 * Captures the generic type ResultVO<CountCartVO> so Gson can deserialize that wrapped response.
 */
package com.mivilor.main.app.flashbuy.fragment;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.component.CountCartVO;
import com.mivilor.main.core.net.bean.ResultVO;

final class CountCartResultType extends TypeToken<ResultVO<CountCartVO>> {

}
