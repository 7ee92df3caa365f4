/*
 * Opens the photo panel: it hides the keyboard, shows closeIv instead of cameraIv, shows
 * photoContainer, hides the emotion panel and scrolls to the newest chat row.
 */
package com.mivilor.main.app.im;

import android.view.View;
import android.widget.ListView;

import com.mivilor.main.component.dialog.UiUtils;

final class WaitingViewsRunnable implements Runnable {

    final CustomerServiceFragment fragment;

    WaitingViewsRunnable(CustomerServiceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        UiUtils.hideKeyboard(fragment.inputEt);
        fragment.closeIv.setVisibility(View.VISIBLE);
        fragment.cameraIv.setVisibility(View.GONE);
        fragment.photoContainer.setVisibility(View.VISIBLE);
        // statisticsLl becomes invisible only when csrId equals "-90000", and for any other value
        // its visibility is left as it was.
        if ("-90000".equals(fragment.csrId)) {
            fragment.statisticsLl.setVisibility(View.INVISIBLE);
        }
        fragment.emotionContainer.setVisibility(View.GONE);
        ListView listView = (ListView) fragment.chatListView.getRefreshableView();
        listView.setSelection(listView.getCount() - 1);
    }

}
