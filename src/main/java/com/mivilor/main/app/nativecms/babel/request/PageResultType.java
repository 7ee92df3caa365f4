/*
 * Gson type token that captures ResultVO<NativePageVO>, so getType() keeps the generic argument
 * that erasure would otherwise drop.
 */
package com.mivilor.main.app.nativecms.babel.request;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.nativecms.babel.vo.NativePageVO;
import com.mivilor.main.core.net.bean.ResultVO;

final class PageResultType extends TypeToken<ResultVO<NativePageVO>>{
}
