/*
 * Gson type token for the column content response, whose data stays untyped Object.
 */
package com.mivilor.main.app.nativecms.venue.request;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.core.net.bean.ResultVO;

final class ColumnContentTypeToken extends TypeToken<ResultVO<Object>> {}
