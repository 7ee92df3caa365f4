/*
 * Gson TypeToken subclass whose getType() returns ResultVO<String>, so a response whose data is a
 * string can be parsed.
 */
package com.mivilor.main.app.comment.upload;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.core.net.bean.ResultVO;

final class ResultStringTypeToken extends TypeToken<ResultVO<String>>
{
  final ProductCommentUploadPicActivity activity;

  ResultStringTypeToken(ProductCommentUploadPicActivity activity)
  {
    this.activity = activity;
  }
}
