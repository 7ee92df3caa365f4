/*
 * Subclassing TypeToken keeps ResultVO<KitsResultVO> available at runtime as the response type for
 * getKitsKeyword.
 */
package com.mivilor.main.app.search.helper;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.search.vo.KitsResultVO;
import com.mivilor.main.core.net.bean.ResultVO;

final class KitsResultType extends TypeToken<ResultVO<KitsResultVO>> {
}
