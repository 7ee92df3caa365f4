/*
 * Gson type token that describes a ResultVO wrapping an AddCommentResult, so the generic response
 * can be parsed; it keeps the adapter as owner.
 */
package com.mivilor.main.comment;

import com.google.gson.reflect.TypeToken;
import com.mivilor.type.ResultVO;
import com.prinevo.productExperience.model.AddCommentResult;

/**
 * result type 请求结果
 *
 */
final class AddCommentResultType extends TypeToken<ResultVO<AddCommentResult>> {
  final CommentListAdapter owner;
  
  /**
   * constructor
   */
  AddCommentResultType(CommentListAdapter adapter) {
    owner = adapter;
  }
}
