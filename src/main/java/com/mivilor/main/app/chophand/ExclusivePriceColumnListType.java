/*
 * Gson type token for ResultVO<List<ExclusivePriceColumn>>, the response type that
 * requestAllPriceColumns passes to setRequest.
 */
package com.mivilor.main.app.chophand;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.exclusivePrice.vo.ExclusivePriceColumn;
import com.mivilor.main.core.net.bean.ResultVO;

import java.util.List;

@SuppressWarnings({"unchecked", "unused"})
final class ExclusivePriceColumnListType extends TypeToken<ResultVO<List<ExclusivePriceColumn>>> {
}
