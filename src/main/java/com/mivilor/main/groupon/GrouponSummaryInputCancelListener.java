/*
 * Handles the cancel button of the quantity dialog by closing the soft keyboard tied to the count
 * field and then dismissing the dialog, while the page's buy count stays unchanged.
 */
package com.mivilor.main.groupon;

import android.content.Context;
import android.content.DialogInterface;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Leaves the quantity dialog without changing the buy count.
 */
final class GrouponSummaryInputCancelListener implements DialogInterface.OnClickListener {
    final GrouponSummaryActivity activity;
    final EditText numEdit;

    GrouponSummaryInputCancelListener(GrouponSummaryActivity activity, EditText numEdit) {
        this.activity = activity;
        this.numEdit = numEdit;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // When no input method manager is returned, hiding is skipped but the dialog still closes.
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(numEdit.getWindowToken(), 0);
        }
        dialog.dismiss();
    }
}
