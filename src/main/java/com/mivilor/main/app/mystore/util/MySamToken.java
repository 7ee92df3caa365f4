/*
 * Gson type token for a ResultVO with a Boolean payload, used by getMySam.
 */
package com.mivilor.main.app.mystore.util;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.core.net.bean.ResultVO;

final class MySamToken extends TypeToken<ResultVO<Boolean>> {
}
