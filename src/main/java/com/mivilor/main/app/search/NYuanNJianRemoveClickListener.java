/*
 * Removes one entry from the fragment's removable items, refreshes the adapter and reloads the
 * list with needRefresh cleared.
 */
package com.mivilor.main.app.search;

import android.view.View;

final class NYuanNJianRemoveClickListener implements View.OnClickListener {

    final NYuanNJianFragment fragment;
    final int position;

    NYuanNJianRemoveClickListener(NYuanNJianFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // position is captured when the listener is created and is not read from the clicked view.
        fragment.removableItems.remove(position);
        fragment.refreshAdapter();
        fragment.needRefresh = false;
        fragment.reloadList();
    }
}
