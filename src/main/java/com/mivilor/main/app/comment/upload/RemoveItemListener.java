/*
 * Removes one picked image from a comment draft. It drops the path at the item view's position
 * from the draft's image list, takes that view out of the photo row, and tells the list adapter to
 * redraw.
 */
package com.mivilor.main.app.comment.upload;

import android.view.View;

import com.mivilor.main.app.comment.vo.CommentDraft;

final class RemoveItemListener implements View.OnClickListener {
    final /*synthetic*/ CommentUploadAdapter adapter;
    final /*synthetic*/ CommentDraft item;
    final /*synthetic*/ ImageItemLayout itemView;
    final /*synthetic*/ ViewHolder holder;

    RemoveItemListener(CommentUploadAdapter adapter, CommentDraft item, ImageItemLayout template, ViewHolder holder) {
        this.adapter = adapter;
        this.item = item;
        this.itemView = template;
        this.holder = holder;
    }

    @Override  
    public final void onClick(View view) {
        this.item.getImages().remove(this.itemView.getPosition());
        this.holder.photoContainer.removeView(this.itemView);
        this.adapter.notifyDataSetChanged();
    }
}
