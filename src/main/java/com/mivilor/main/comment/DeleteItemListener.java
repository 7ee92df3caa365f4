/*
 * Removes one photo from a comment item when its delete button is clicked, dropping both the
 * stored path and the thumbnail view, then redraws the list.
 */
package com.mivilor.main.comment;

import android.view.View;

/**
 * 删除图片的按钮事件
 *
 */
final class DeleteItemListener implements View.OnClickListener {
  final CommentListAdapter owner;
  final CommentItem item;
  final CommentImageView itemView;
  final CommentViewHolder holder;
  
  /**
   * constructor
   */
  DeleteItemListener(CommentListAdapter adapter, CommentItem commentItem, CommentImageView imageView, CommentViewHolder viewHolder) {
    owner = adapter;
    item = commentItem;
    itemView = imageView;
    holder = viewHolder;
  }
  
  public final void onClick(View view) {
    // The index comes from the image view, so it must still match the photo's slot in the list.
    item.getPhotos().remove(itemView.getIndex());
    holder.picContainer.removeView(itemView);
    owner.notifyDataSetChanged();
  }
}
