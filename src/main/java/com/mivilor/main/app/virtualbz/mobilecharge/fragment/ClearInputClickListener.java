package com.mivilor.main.app.virtualbz.mobilecharge.fragment;

import android.view.View;

/**
 * A click on the location label goes to the phone number field and clears the label.
 */
final class ClearInputClickListener implements View.OnClickListener {
    final ChargeMobileFragment fragment;

    ClearInputClickListener(ChargeMobileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.phoneNumberView.performClick();
        fragment.locationButton.setText("");
        fragment.phoneNumberView.setSelection(fragment.phoneNumberView.getText().toString().length());
    }
}
