/*
 * Gson TypeToken for ResultVO<String>, the shape CommentSubmitHandlerCallback casts its message
 * to.
 */
package com.mivilor.main.app.comment.upload;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.core.net.bean.ResultVO;

final class ResultVoStringTypeToken extends TypeToken<ResultVO<String>>
{
}
