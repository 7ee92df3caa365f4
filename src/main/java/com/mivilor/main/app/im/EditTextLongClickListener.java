/*
 * On a long press it sets the pressed view, which must be an EditText, to plain text input and
 * returns false so the default long-click handling still runs.
 */
package com.mivilor.main.app.im;

import android.annotation.TargetApi;
import android.os.Build;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;

final class EditTextLongClickListener implements View.OnLongClickListener {

    final CustomerServiceFragment fragment;

    EditTextLongClickListener(CustomerServiceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public final boolean onLongClick(View view) {
       ((EditText) view).setInputType(InputType.TYPE_CLASS_TEXT);
       return false;
    }
}
