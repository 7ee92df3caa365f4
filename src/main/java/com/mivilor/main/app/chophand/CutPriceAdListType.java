/*
 * Gson type token for ResultVO<List<CutPriceAdVO>>, the response type used by requestExclusiveAd.
 */
package com.mivilor.main.app.chophand;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.exclusivePrice.vo.CutPriceAdVO;
import com.mivilor.main.core.net.bean.ResultVO;

import java.util.List;

@SuppressWarnings({"unchecked", "unused"})
final class CutPriceAdListType extends TypeToken<ResultVO<List<CutPriceAdVO>>> {
}
