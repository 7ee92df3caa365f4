/*
 * Click handler for one slot of the upload list. It forwards its stored position to the adapter's
 * onPlusImageButtonClick, so the adapter knows which slot's button was pressed.
 */
package com.mivilor.main.app.comment.upload;

import android.view.View;

final class ItemClickListener2 implements View.OnClickListener {
    final /*synthetic*/ CommentUploadAdapter adapter;
    final /*synthetic*/ int position;

    ItemClickListener2(CommentUploadAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override  
    public final void onClick(View view) {
        this.adapter.onPlusImageButtonClick(this.position);
    }
}
