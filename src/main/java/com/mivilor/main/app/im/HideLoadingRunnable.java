/*
 * Closes the photo panel by hiding closeIv and photoContainer and showing cameraIv again, then
 * scrolls the chat list to its last row so the newest message stays visible.
 */
package com.mivilor.main.app.im;

import android.view.View;
import android.widget.ListView;

final class HideLoadingRunnable implements Runnable {

    final CustomerServiceFragment fragment;

    HideLoadingRunnable(CustomerServiceFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        fragment.closeIv.setVisibility(View.GONE);
        fragment.cameraIv.setVisibility(View.VISIBLE);
        fragment.photoContainer.setVisibility(View.GONE);
        ListView listView = (ListView) fragment.chatListView.getRefreshableView();
        listView.setSelection(listView.getCount() - 1);
    }
}
