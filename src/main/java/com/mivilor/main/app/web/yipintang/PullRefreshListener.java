package com.mivilor.main.app.web.yipintang;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.core.net.bean.ResultVO;

import java.util.List;

/**
 * Gson type of the getExpKeyWordForApp reply: the forbidden words found in the text.
 */
final class PullRefreshListener extends TypeToken<ResultVO<List<String>>> {
}
