/*
 * Keeps the generic type ResultVO<NativeColumnVO> past erasure, so Gson can parse column
 * responses.
 */
package com.mivilor.main.app.nativecms.anniversary.loader;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.nativecms.anniversary.vo.NativeColumnVO;
import com.mivilor.main.core.net.bean.ResultVO;

final class NativeColumnTypeToken extends TypeToken<ResultVO<NativeColumnVO>> { }
