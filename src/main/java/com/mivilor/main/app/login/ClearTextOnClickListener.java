/*
 * Click listener that clears the text field of the PhoneClearWatcher it was built with, reading
 * the field through that parent.
 */
package com.mivilor.main.app.login;

import android.view.View;

final class ClearTextOnClickListener implements View.OnClickListener {

    /**
     * 所属的输入监听
     */
    final PhoneClearWatcher parent;

    ClearTextOnClickListener(final PhoneClearWatcher parent) {
        this.parent = parent;
    }

    @Override
    public final void onClick(final View v) {
        parent.editText.setText("");
    }
}
