/*
 * Gson type token that parses the page response data into NativePageVO.
 */
package com.mivilor.main.app.nativecms.venue.request;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.nativecms.venue.vo.NativePageVO;
import com.mivilor.main.core.net.bean.ResultVO;

final class PageTypeToken extends TypeToken<ResultVO<NativePageVO>> {}
