/*
 * Subclassing TypeToken keeps ResultVO<HotKitsVO> available at runtime for loadKuanFanAttributes'
 * response.
 */
package com.mivilor.main.app.search.helper;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.search.vo.HotKitsVO;
import com.mivilor.main.core.net.bean.ResultVO;

final class HotKitsType extends TypeToken<ResultVO<HotKitsVO>> {
}
