/*
 * Gson type token for a ResultVO wrapping DownloadVO, used by getDownloadUrl.
 */
package com.mivilor.main.app.mystore.util;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.vo.system.DownloadVO;

final class DownloadUrlToken extends TypeToken<ResultVO<DownloadVO>> {
}
