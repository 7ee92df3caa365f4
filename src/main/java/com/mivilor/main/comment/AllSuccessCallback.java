package com.mivilor.main.comment;

/**
 * 提交所有订单之后的回调
 *
 */
public abstract interface AllSuccessCallback {
  /**
   * Called by CommentHandler after a success message when every comment went through.
   */
  public abstract void onAllSuccess();
}
