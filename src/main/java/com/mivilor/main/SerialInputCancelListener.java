/*
 * A dialog button listener that closes the count dialog without changing the count, hiding the
 * soft keyboard of the dialog's input first.
 */
package com.mivilor.main;

import android.content.Context;
import android.content.DialogInterface;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/** "取消" on the count dialog: the count stays as it was. */
final class SerialInputCancelListener implements DialogInterface.OnClickListener {
    final ChooseSerialsActivity activity;
    final EditText buyNumInput;

    SerialInputCancelListener(ChooseSerialsActivity activity, EditText buyNumInput) {
        this.activity = activity;
        this.buyNumInput = buyNumInput;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The keyboard is hidden through the input's window token before dismissing, so it does
        // not stay up once the dialog is gone. A null input skips this step.
        if (buyNumInput != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(buyNumInput.getWindowToken(), 0);
        }
        dialog.dismiss();
    }
}
