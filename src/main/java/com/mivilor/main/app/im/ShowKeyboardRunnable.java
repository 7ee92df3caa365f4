/*
 * Runs against the chat fragment to switch back to typing. It toggles the soft keyboard and
 * restores the plain input bar: the emotion and camera icons are shown, the text and close icons
 * are hidden, and both panels are collapsed. It then scrolls the chat list to its last row.
 */
package com.mivilor.main.app.im;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ListView;

final class ShowKeyboardRunnable implements Runnable {
    final CustomerServiceFragment fragment;

    ShowKeyboardRunnable(CustomerServiceFragment customerServiceFragment) {
        this.fragment = customerServiceFragment;
    }

    @Override
    public final void run() {
        InputMethodManager inputMethodManager = (InputMethodManager) fragment.inputEt
                .getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput flips the keyboard's current state rather than forcing it open, so it
        // opens the keyboard only if it is hidden when this runs.
        inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        fragment.textIv.setVisibility(View.GONE);
        fragment.emotionIv.setVisibility(View.VISIBLE);
        fragment.closeIv.setVisibility(View.GONE);
        fragment.cameraIv.setVisibility(View.VISIBLE);
        fragment.emotionContainer.setVisibility(View.GONE);
        fragment.photoContainer.setVisibility(View.GONE);
        // 滚动至底部
        ListView listView = (ListView) fragment.chatListView.getRefreshableView();
        listView.setSelection(listView.getCount() - 1);
    }
}
