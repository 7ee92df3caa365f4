/*
 * Checkbox listener that swaps the password field between plain and masked display.
 */
package com.mivilor.main.mystore;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.CompoundButton;

/** Shows the typed password while the box is checked, hides it otherwise. */
final class PasswordToggleListener implements CompoundButton.OnCheckedChangeListener {
    final UserRegist activity;

    PasswordToggleListener(UserRegist activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        activity.passwordEdit.setTransformationMethod(isChecked ? HideReturnsTransformationMethod.getInstance()
                : PasswordTransformationMethod.getInstance());
        // Puts the cursor after the last character once the display changes, so typing goes on at
        // the end. For example, 8 characters gives selection 8.
        activity.passwordEdit.setSelection(activity.passwordEdit.getText().length());
    }
}
