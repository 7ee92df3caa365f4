/*
 * Keeps ResultVO<NativeColumnVO> past erasure for section detail responses, which parse into the
 * column payload.
 */
package com.mivilor.main.app.nativecms.anniversary.loader;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.nativecms.anniversary.vo.NativeColumnVO;
import com.mivilor.main.core.net.bean.ResultVO;

final class NativeSectionTypeToken extends TypeToken<ResultVO<NativeColumnVO>> { }
