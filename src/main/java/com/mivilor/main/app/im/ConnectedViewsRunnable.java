/*
 * Puts the fragment's input bar into its emotion-panel state: it hides the keyboard, shows textIv
 * instead of emotionIv and cameraIv instead of closeIv, opens emotionContainer and closes
 * photoContainer, then scrolls the chat list.
 */
package com.mivilor.main.app.im;

import android.view.View;
import android.widget.ListView;

import com.mivilor.main.component.dialog.UiUtils;

final class ConnectedViewsRunnable implements Runnable {

    final CustomerServiceFragment fragment;

    ConnectedViewsRunnable(CustomerServiceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        UiUtils.hideKeyboard(fragment.inputEt);
        fragment.textIv.setVisibility(View.VISIBLE);
        fragment.emotionIv.setVisibility(View.GONE);
        fragment.emotionContainer.setVisibility(View.VISIBLE);
        fragment.photoContainer.setVisibility(View.GONE);
        fragment.cameraIv.setVisibility(View.VISIBLE);
        fragment.closeIv.setVisibility(View.GONE);

        ListView listView = (ListView) fragment.chatListView.getRefreshableView();
        // Index count minus one is the last row, so 5 rows select index 4 and the newest message
        // stays in view.
        listView.setSelection(listView.getCount() - 1);
    }

}
