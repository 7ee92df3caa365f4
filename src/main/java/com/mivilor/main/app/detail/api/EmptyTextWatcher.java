/*
 * A text watcher whose three callbacks do nothing; the remind dialog attaches it to the phone
 * field, so edits there cause no extra reaction.
 */
package com.mivilor.main.app.detail.api;

import android.text.Editable;
import android.text.TextWatcher;

final class EmptyTextWatcher implements TextWatcher {
    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public final void afterTextChanged(Editable s) {
        //Do nothing
    }
}
