/*
 * Shows or hides the phone-number row of the remind dialog as the phone checkbox toggles, and
 * opens or closes the soft keyboard with it. The dialog passes in the row's divider, layout, error
 * tip and input field. Every toggle first calls ProductDetailTracker.trackEvent42 with 1.
 */
package com.mivilor.main.app.detail.api;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivilor.main.app.detail.util.ProductDetailTracker;

final class PhoneWayCheckListener implements CompoundButton.OnCheckedChangeListener {
    final Context context;
    final View phoneWayLine;
    final RelativeLayout phoneWayLayout;
    final TextView phoneWayTip;
    final EditText phoneWayInput;

    PhoneWayCheckListener(Context context, View phoneWayLine, RelativeLayout phoneWayLayout,
            TextView phoneWayTip, EditText phoneWayInput) {
        this.context = context;
        this.phoneWayLine = phoneWayLine;
        this.phoneWayLayout = phoneWayLayout;
        this.phoneWayTip = phoneWayTip;
        this.phoneWayInput = phoneWayInput;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        ProductDetailTracker.trackEvent42(1);
        // Turning the box on reveals the row and hides the tip with INVISIBLE, so its space stays.
        // It then focuses the input with the cursor after any text and opens the keyboard on it.
        if (isChecked) {
            phoneWayLine.setVisibility(View.VISIBLE);
            phoneWayLayout.setVisibility(View.VISIBLE);
            phoneWayTip.setVisibility(View.INVISIBLE);
            phoneWayInput.requestFocus();
            phoneWayInput.setSelection(phoneWayInput.getText().length());
            imm.showSoftInput(phoneWayInput, 0);
        } else {
            // The keyboard is closed through the field's window token before the row goes GONE.
            imm.hideSoftInputFromWindow(phoneWayInput.getWindowToken(), 0);
            phoneWayLine.setVisibility(View.GONE);
            phoneWayLayout.setVisibility(View.GONE);
        }
    }
}
