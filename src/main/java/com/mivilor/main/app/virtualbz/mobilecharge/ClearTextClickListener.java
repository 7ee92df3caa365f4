/*
 * Click handler that empties the EditText it was built with by setting its text to the empty
 * string.
 */
package com.mivilor.main.app.virtualbz.mobilecharge;

import android.view.View;
import android.widget.EditText;

final class ClearTextClickListener implements View.OnClickListener {
    final EditText editText;

    ClearTextClickListener(EditText editText) {
        this.editText = editText;
    }

    @Override
    public final void onClick(View v) {
        editText.setText("");
    }
}
