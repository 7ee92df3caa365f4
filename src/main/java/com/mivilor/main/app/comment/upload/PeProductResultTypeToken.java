/*
 * Subclass of Gson's TypeToken whose getType() returns the full generic type ResultVO<PeProduct>,
 * so a response can be parsed into it.
 */
package com.mivilor.main.app.comment.upload;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.comment.vo.PeProduct;
import com.mivilor.main.core.net.bean.ResultVO;

final class PeProductResultTypeToken extends TypeToken<ResultVO<PeProduct>>
{
  final ProductCommentUploadPicActivity activity;

  PeProductResultTypeToken(ProductCommentUploadPicActivity activity)
  {
    this.activity = activity;
  }
}
