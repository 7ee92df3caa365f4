/*
 * Click handler that passes a click on to the activity's phone-number field and empties the
 * location button's text. It then puts the cursor at the end of the number.
 */
package com.mivilor.main.app.virtualbz.mobilecharge;

import android.view.View;

final class InputClearClickListener implements View.OnClickListener {
    final MobileChargeActivity activity;

    InputClearClickListener(MobileChargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.phoneNumView.performClick();
        activity.locationButton.setText("");
        activity.phoneNumView.setSelection(activity.phoneNumView.getText().toString().length());
    }
}
