/*
 * Gson TypeToken subclass whose getType() returns the full generic type
 * ResultVO<ProductExperience>, so a JSON response can be parsed into it with its type argument
 * kept.
 */
package com.mivilor.main.app.comment.upload;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.comment.vo.ProductExperience;
import com.mivilor.main.core.net.bean.ResultVO;

final class ProductExperienceResultTypeToken extends TypeToken<ResultVO<ProductExperience>>
{
  final ProductCommentUploadPicActivity activity;

  ProductExperienceResultTypeToken(ProductCommentUploadPicActivity activity)
  {
    this.activity = activity;
  }
}
