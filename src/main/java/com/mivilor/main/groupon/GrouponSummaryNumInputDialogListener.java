package com.mivilor.main.groupon;

import android.content.Context;
import android.content.DialogInterface;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.mivilor.main.groupon.view.GrouponDetailDialogView;

/**
 * Confirms the count chosen in the quantity dialog: it becomes the page's buy count.
 */
final class GrouponSummaryNumInputDialogListener implements DialogInterface.OnClickListener {
    final GrouponSummaryActivity activity;
    final EditText numEdit;
    final GrouponDetailDialogView inputView;

    GrouponSummaryNumInputDialogListener(GrouponSummaryActivity activity, EditText numEdit, GrouponDetailDialogView inputView) {
        this.activity = activity;
        this.numEdit = numEdit;
        this.inputView = inputView;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The dialog view keeps the count within the groupon's limits as it is typed.
        activity.buyNumberText.setText(inputView.getCurrentNum());
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(numEdit.getWindowToken(), 0);
        }
        dialog.dismiss();
    }
}
