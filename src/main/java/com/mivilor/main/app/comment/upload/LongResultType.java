/*
 * Gson type token that gives submitComment its ResultVO<Long> response type.
 */
package com.mivilor.main.app.comment.upload;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.core.net.bean.ResultVO;

final class LongResultType extends TypeToken<ResultVO<Long>> {
}
