/*
 * A dialog button listener that reads the typed count, writes a valid one to the screen's count
 * editor and count label, then hides the keyboard and closes the dialog.
 */
package com.mivilor.main;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.mivilor.main.groupon.view.SerialDialogView;

/**
 * "确定" on the count dialog: a count of 1 or more typed there becomes the chosen count; anything
 * else leaves the count as it was.
 */
final class SerialInputConfirmListener implements DialogInterface.OnClickListener {
    final ChooseSerialsActivity activity;
    final EditText buyNumInput;
    final SerialDialogView serialView;

    SerialInputConfirmListener(ChooseSerialsActivity activity, EditText buyNumInput, SerialDialogView serialView) {
        this.activity = activity;
        this.buyNumInput = buyNumInput;
        this.serialView = serialView;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        String text = buyNumInput == null ? null : buyNumInput.getText().toString().trim();
        // Digits only and fewer than 10 characters keep parseInt within int range (at most
        // 999999999), so it cannot throw. Zero fails the > 0 test, and an empty or null text is
        // rejected first.
        if (!TextUtils.isEmpty(text) && TextUtils.isDigitsOnly(text) && text.length() < 10
                && Integer.parseInt(text) > 0) {
            // Parsing and printing back drops leading zeros. For example, "007" passes every test
            // and shows as 数量：7 in the label.
            String count = String.valueOf(Integer.parseInt(text));
            activity.buyNumberEditor.setText(count);
            activity.buyNumText.setText("数量：" + count);
        }
        if (buyNumInput != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(buyNumInput.getWindowToken(), 0);
        }
        dialog.dismiss();
    }
}
