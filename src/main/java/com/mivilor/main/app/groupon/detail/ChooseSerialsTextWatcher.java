/*
 * Text watcher that adds one to the serial chooser activity's tccCount after every text change,
 * giving a running count of edits to the watched field.
 */
package com.mivilor.main.app.groupon.detail;

import android.text.Editable;
import android.text.TextWatcher;

final class ChooseSerialsTextWatcher implements TextWatcher {

    ChooseSerialsTextWatcher(GrouponChooseSerialsActivity activity) {
        this.activity=activity;
    }

    final GrouponChooseSerialsActivity activity;

    public void afterTextChanged(Editable s) {
        activity.tccCount++;
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
