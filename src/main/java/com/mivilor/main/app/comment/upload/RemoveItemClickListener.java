/*
 * Removes one picture from a comment. It drops the path from the CommentItem's list, takes the
 * image view out of the row's photo container, and then refreshes the list adapter.
 */
package com.mivilor.main.app.comment.upload;

import android.view.View;

import com.mivilor.main.app.comment.vo.CommentItem;

final class RemoveItemClickListener
  implements View.OnClickListener
{
  final CommentUploadAdapter adapter;
  final CommentItem comments;
  final CommentImageLayout itemView;
  final CommentUploadAdapter.ViewHolder holder;

  RemoveItemClickListener(CommentUploadAdapter adapter, CommentItem comments, CommentImageLayout itemView, CommentUploadAdapter.ViewHolder holder)
  {
    this.adapter = adapter;
    this.comments = comments;
    this.itemView = itemView;
    this.holder = holder;
  }

  @Override
  public final void onClick(View view)
  {
    // The path is removed by index, using the position stored in the image view itself.
    this.comments.getPicPaths().remove(this.itemView.getPosition());
    this.holder.photoContainer.removeView(this.itemView);
    this.adapter.notifyDataSetChanged();
  }
}
