/*
 * Checks a comment row when its submit button is pressed and, if the checks pass, records the
 * rating and text, starts the image upload thread and marks the row submitted.
 */
package com.mivilor.main.comment;

import android.view.View;

import com.baidu.mobstat.StatService;
import com.mivilor.main.MainActivity;
import com.mivilor.unionpay.UnionPayStringUtil;
import com.mivilor.util.DebugLog;

/**
 * 提交评论按钮
 *
 */
final class SubmitCommentListener implements View.OnClickListener {
  final CommentListAdapter owner;
  final CommentViewHolder holder;
  final CommentItem item;
  final int position;
  
  /**
   * constructor
   */
  SubmitCommentListener(CommentListAdapter adapter, CommentViewHolder viewHolder, CommentItem commentItem, int itemPosition) {
    owner = adapter;
    holder = viewHolder;
    item = commentItem;
    position = itemPosition;
  }
  
  public final void onClick(View view) {
    String content = holder.commentEdit.getText().toString();
    // The checks run in order (empty text, fewer than 5 characters, then missing shop scores), and
    // the first one that fails shows its toast and ends the click.
    if (UnionPayStringUtil.isEmpty(content)) {
      ((MainActivity)owner.context).showToast("还没有输入评价内容~");
    } else if (content.length() < 5) {
      ((MainActivity)owner.context).showToast("评价需至少5个字~");
    } else if ((item.isShopRated()) && (item.isShown()) && ((item.getDeliveryScore() == 0) || (item.getQualityScore() == 0) || (item.getServiceScore() == 0))) {
      ((MainActivity)owner.context).showToast("未完整评价店铺满意度~");
    } else {
      StatService.onEvent(owner.context, "commetsubmitbtnclick", "");
      DebugLog.error("统计：评论提交按钮点击事件");
      // The rating bar value is cast to int, so a half star such as 4.5 is stored as 4.
      item.setRating((int)holder.ratingBar.getRating());
      item.setContent(content);
      // The upload runs on its own thread, and the state change and row refresh follow at once
      // without waiting for it.
      new ImageUploadThread(owner, item).start();
      item.setState(1);
      owner.refreshSubmitted(position);
    }
  }
}
