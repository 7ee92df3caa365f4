/*
 * Click handler that empties the EditText held by the ClearButtonTextWatcher that created it.
 */
package com.mivilor.main.app.virtualbz.mobilecharge;

import android.view.View;

final class ClearButtonClickListener implements View.OnClickListener {
    final ClearButtonTextWatcher watcher;

    ClearButtonClickListener(ClearButtonTextWatcher watcher) {
        this.watcher = watcher;
    }

    @Override
    public final void onClick(View v) {
        watcher.editText.setText("");
    }
}
