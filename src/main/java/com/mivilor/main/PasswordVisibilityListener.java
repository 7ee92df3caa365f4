package com.mivilor.main;

import android.text.InputType;
import android.widget.CompoundButton;

/** The "显示密码" box: checked shows the password in plain text, unchecked masks it again. */
final class PasswordVisibilityListener implements CompoundButton.OnCheckedChangeListener {
	final SetPasswordActivity activity;

	PasswordVisibilityListener(SetPasswordActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		if (isChecked) {
			activity.passwordEdit.setInputType(InputType.TYPE_CLASS_TEXT
					| InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
		} else {
			activity.passwordEdit.setInputType(InputType.TYPE_CLASS_TEXT
					| InputType.TYPE_TEXT_VARIATION_PASSWORD);
		}
		// Keeps the cursor at the end after the input type changes.
		activity.passwordEdit.setSelection(activity.passwordEdit.length());
	}
}
