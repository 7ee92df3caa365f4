/*
 * Restores the input-bar icons by showing emotionIv and cameraIv and hiding textIv and closeIv,
 * without touching either panel, then scrolls the chat list to its newest row.
 */
package com.mivilor.main.app.im;

import android.view.View;
import android.widget.ListView;

final class ShowTransferRunnable implements Runnable {
    final CustomerServiceFragment fragment;

    ShowTransferRunnable(CustomerServiceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        fragment.textIv.setVisibility(View.GONE);
        fragment.emotionIv.setVisibility(View.VISIBLE);
        fragment.closeIv.setVisibility(View.GONE);
        fragment.cameraIv.setVisibility(View.VISIBLE);
        ListView listView = (ListView) fragment.chatListView.getRefreshableView();
        listView.setSelection(listView.getCount() - 1);
    }
}
