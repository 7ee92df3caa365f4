package com.mivilor.main.app.mystore.util;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.core.net.bean.ResultVO;
import com.prinevo.mobile.vo.scratch.CancelScratchReuslt;

/**
 * Subclass keeps the generic type, lost to erasure at runtime, so Gson can parse the result of cancelling a scratch card.
 */
final class CancelScratchTypeToken extends TypeToken<ResultVO<CancelScratchReuslt>> {
}
