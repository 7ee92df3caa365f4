/*
 * Subclassing TypeToken keeps ResultVO<CountCartVO> available at runtime as the response type for
 * countCart.
 */
package com.mivilor.main.app.search.helper;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.search.vo.CountCartVO;
import com.mivilor.main.core.net.bean.ResultVO;

final class CountCartType extends TypeToken<ResultVO<CountCartVO>> {
}
