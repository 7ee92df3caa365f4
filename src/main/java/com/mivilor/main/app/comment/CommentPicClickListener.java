/*
 * Tap handler for a review thumbnail that opens a picture viewer. For ordinary lists it opens
 * CommentPicAvtivity with the tapped index and the row's URL list. When the adapter's sourceType
 * is 4, it opens CommentShineActivity instead, passing the adapter's product and merchant ids,
 * paging state, whole comment list, row position and picture index.
 */
package com.mivilor.main.app.comment;

import android.content.Intent;
import android.view.View;

import java.io.Serializable;
import java.util.ArrayList;

final class CommentPicClickListener implements View.OnClickListener {
    final CommentListAdapter adapter;

    final int rowPosition;
    final int imageIndex;

    /**
     * Raw ArrayList of the row's URLs; putStringArrayListExtra needs its elements to be strings.
     */
    final ArrayList imageUrls;

    CommentPicClickListener(CommentListAdapter commentAdapter, int imageIndex, ArrayList imageUrls, int rowPosition) {
        this.adapter = commentAdapter;
        this.imageIndex = imageIndex;
        this.imageUrls = imageUrls;
        this.rowPosition = rowPosition;
    }

    @Override
    public final void onClick(View view) {
        //4 是晒单的标记
        if (adapter.sourceType != 4) {
            Intent intent = new Intent(adapter.context, CommentPicAvtivity.class);
            intent.putExtra("img_index", imageIndex);
            intent.putStringArrayListExtra("img_urls", imageUrls);
            adapter.context.startActivity(intent);
            return;
        }
        Intent intent = new Intent(adapter.context, CommentShineActivity.class);
        intent.putExtra("productId", adapter.productId);
        intent.putExtra("merchantId", adapter.merchantId);
        intent.putExtra("currentPage", adapter.currentPage);
        // The cast requires the adapter's list to be a Serializable implementation such as
        // ArrayList, otherwise it throws ClassCastException.
        intent.putExtra("commentVOsList", (Serializable) adapter.comments);
        intent.putExtra("position", rowPosition);
        intent.putExtra("imgIndex", imageIndex);
        intent.putExtra("totalSize", adapter.totalSize);

        adapter.context.startActivity(intent);
    }
}
