/*
 * Keeps the generic type ResultVO<NativePageVO> past erasure, so Gson can parse page responses.
 */
package com.mivilor.main.app.nativecms.anniversary.loader;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.nativecms.anniversary.vo.NativePageVO;
import com.mivilor.main.core.net.bean.ResultVO;

final class NativePageTypeToken extends TypeToken<ResultVO<NativePageVO>> { }
