package com.mivilor.main.app.mystore.util;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.mystore.scrape.vo.ScratchResult;
import com.mivilor.main.core.net.bean.ResultVO;

import java.util.List;

/**
 * Subclass keeps the generic type, lost to erasure at runtime, so Gson can parse the scratch card of one order (a list of one).
 */
final class ScratchInfoSingleTypeToken extends TypeToken<ResultVO<List<ScratchResult>>> {
}
