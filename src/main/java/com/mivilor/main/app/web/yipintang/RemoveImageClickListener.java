/*
 * Deletes the image at a fixed position from the adapter's list when its delete button is tapped.
 */
package com.mivilor.main.app.web.yipintang;

import android.view.View;

final class RemoveImageClickListener implements View.OnClickListener {
    final int position;
    final ShareImageAdapter adapter;

    RemoveImageClickListener(ShareImageAdapter adapter,
                             int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        adapter.images.remove(position);
        // Redraws the grid and also reaches the activity's observer, which rechecks the submit
        // state.
        adapter.notifyDataSetChanged();
    }
}
