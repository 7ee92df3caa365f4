/*
 * Resets the input bar to its plain state: it shows emotionIv and cameraIv, hides textIv and
 * closeIv, and closes both the emotion and photo panels. It then scrolls the chat list to its
 * newest row.
 */
package com.mivilor.main.app.im;

import android.view.View;
import android.widget.ListView;

final class ShowDisconnectedRunnable implements Runnable {

    final CustomerServiceFragment fragment;

    ShowDisconnectedRunnable(CustomerServiceFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public final void run() {
        fragment.textIv.setVisibility(View.GONE);
        fragment.emotionIv.setVisibility(View.VISIBLE);
        fragment.closeIv.setVisibility(View.GONE);
        fragment.cameraIv.setVisibility(View.VISIBLE);
        fragment.emotionContainer.setVisibility(View.GONE);
        fragment.photoContainer.setVisibility(View.GONE);
        ListView listView = (ListView) fragment.chatListView.getRefreshableView();
        listView.setSelection(listView.getCount() - 1);
    }
}
