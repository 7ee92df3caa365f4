package com.mivilor.main.app.comment.upload;

import android.view.View;

import com.mivilor.main.app.comment.vo.CommentItem;

/**
 * Removes one photo from a comment item together with its thumbnail view.
 */
final class RemoveItemClickListener
  implements View.OnClickListener
{
  final CommentUploadAdapter adapter;
  final CommentItem comments;
  final CommentImageLayout itemView;
  final CommentUploadAdapter.ViewHolder holder;

  RemoveItemClickListener(CommentUploadAdapter paramCommentUploadAdapter, CommentItem paramCommentItem, CommentImageLayout paramCommentImageLayout, CommentUploadAdapter.ViewHolder paramViewHolder)
  {
    this.adapter = paramCommentUploadAdapter;
    this.comments = paramCommentItem;
    this.itemView = paramCommentImageLayout;
    this.holder = paramViewHolder;
  }

  @Override
  public final void onClick(View view)
  {
    // The list entry is removed by the view's position before the view is dropped. The adapter
    // then redraws so the remaining items rebind.
    this.comments.getPicPaths().remove(this.itemView.getPosition());
    this.holder.photoContainer.removeView(this.itemView);
    this.adapter.notifyDataSetChanged();
  }
}
