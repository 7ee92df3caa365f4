/*
 * Gson type token that gives searchKeyWords its ResultVO<String> response type.
 */
package com.mivilor.main.app.comment.upload;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.core.net.bean.ResultVO;

final class KeyWordResultType extends TypeToken<ResultVO<String>> {
}
