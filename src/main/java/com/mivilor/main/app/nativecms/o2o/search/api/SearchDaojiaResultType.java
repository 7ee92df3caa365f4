/*
 * Gson type token for ResultVO<SearchDaojiaResultVO>, used to parse searchDaojia responses.
 */
package com.mivilor.main.app.nativecms.o2o.search.api;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.nativecms.o2o.search.vo.SearchDaojiaResultVO;
import com.mivilor.main.core.net.bean.ResultVO;

final class SearchDaojiaResultType extends TypeToken<ResultVO<SearchDaojiaResultVO>> {
}
