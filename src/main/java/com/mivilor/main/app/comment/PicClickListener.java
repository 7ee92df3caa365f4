/*
 * Opens the tapped comment picture. When the adapter's listType is not 4, it starts
 * CommentPicAvtivity with the picture index and the URL list. For listType 4 it starts
 * CommentShineActivity with the product, merchant, page, the whole comment list, the row's
 * position, the picture index and the total size.
 */
package com.mivilor.main.app.comment;

import android.content.Intent;
import android.view.View;

import java.io.Serializable;
import java.util.ArrayList;

final class PicClickListener implements View.OnClickListener {
    final CommentListAdapter adapter;
    final int imgIndex;
    final ArrayList imageUrls;
    final int listPosition;
    PicClickListener(CommentListAdapter commentlistadapter, int i, ArrayList arraylist, int j) {
        adapter = commentlistadapter;
        imgIndex = i;
        imageUrls = arraylist;
        listPosition = j;
    }

    @Override
    public final void onClick(View view) {
        if (adapter.listType != 4) {
            Intent intent = new Intent(adapter.context, CommentPicAvtivity.class);
            intent.putExtra("img_index", imgIndex);
            intent.putStringArrayListExtra("img_urls", imageUrls);
            adapter.context.startActivity(intent);
            return;
        } else {
            Intent intent1 = new Intent(adapter.context, CommentShineActivity.class);
            intent1.putExtra("productId", adapter.productId);
            intent1.putExtra("merchantId", adapter.merchantId);
            intent1.putExtra("currentPage", adapter.currentPage);
            // The cast sends the list as a Serializable extra, so its elements have to be
            // serializable as well for the intent to be written out.
            intent1.putExtra("commentVOsList", (Serializable)adapter.commentList);
            intent1.putExtra("position", listPosition);
            intent1.putExtra("imgIndex", imgIndex);
            intent1.putExtra("totalSize", adapter.totalSize);
            adapter.context.startActivity(intent1);
            return;
        }
    }
}
