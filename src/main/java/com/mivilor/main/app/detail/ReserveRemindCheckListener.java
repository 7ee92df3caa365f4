/*
 * Shows or hides the phone-number part of the reserve reminder dialog as the phone checkbox
 * changes. Checking shows the line and input row, hides the error tip, focuses the input with the
 * cursor at its end and opens the soft keyboard. Unchecking hides both and closes the keyboard.
 */
package com.mivilor.main.app.detail;

import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

final class ReserveRemindCheckListener implements CompoundButton.OnCheckedChangeListener {
    final ChooseSerialsActivity.ReserveFlow flow;
    final View phoneLine;
    final RelativeLayout phoneLayout;
    final TextView phoneTip;
    final EditText phoneInput;

    /**
     * Parameter names differ from the fields; they are assigned in order to line, layout, tip and
     * input.
     */
    ReserveRemindCheckListener(ChooseSerialsActivity.ReserveFlow flow, View reminderLine, RelativeLayout reserveDialog, TextView dialogTitle, EditText dialogContent) {
        this.flow = flow;
        this.phoneLine = reminderLine;
        this.phoneLayout = reserveDialog;
        this.phoneTip = dialogTitle;
        this.phoneInput = dialogContent;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        InputMethodManager inputMethodManager = (InputMethodManager) flow.activity.getSystemService("input_method");
        if (z) {
            this.phoneLine.setVisibility(0);
            this.phoneLayout.setVisibility(0);
            // 4 is INVISIBLE, so the tip keeps its space; 0 above is VISIBLE.
            this.phoneTip.setVisibility(4);
            this.phoneInput.requestFocus();
            this.phoneInput.setSelection(this.phoneInput.getText().length());
            inputMethodManager.showSoftInput(this.phoneInput, 0);
            return;
        }
        // 8 is GONE, so the line and row leave the layout entirely.
        this.phoneLine.setVisibility(8);
        this.phoneLayout.setVisibility(8);
        inputMethodManager.hideSoftInputFromWindow(this.phoneInput.getWindowToken(), 0);
    }
}
