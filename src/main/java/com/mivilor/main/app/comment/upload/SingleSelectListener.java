/*
 * Makes one comment draft the only selected draft in the adapter's list. Every selected draft is
 * cleared, then the clicked draft is marked and the list is redrawn.
 */
package com.mivilor.main.app.comment.upload;

import android.view.View;

import com.mivilor.main.app.comment.vo.CommentDraft;

final class SingleSelectListener implements View.OnClickListener {
    final /*synthetic*/ CommentUploadAdapter adapter;
    final /*synthetic*/ CommentDraft item;

    SingleSelectListener(CommentUploadAdapter adapter, CommentDraft item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override  
    public final void onClick(View view) {
        for (int i = 0; i < adapter.items.size(); ++i) {
            if (adapter.items.get(i).isSelected()) {
                adapter.items.get(i).setSelected(false);
            }
        }
        // This is set after the loop, so the clicked draft ends up selected even if the loop
        // cleared it.
        item.setSelected(true);
        adapter.notifyDataSetChanged();
    }
}
