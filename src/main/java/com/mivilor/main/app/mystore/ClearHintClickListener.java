/*
 * Click listener that blanks the hint of the clicked view; it must be attached only to an
 * EditText, because the view is cast without a check.
 */
package com.mivilor.main.app.mystore;

import android.view.View;
import android.widget.EditText;

final class ClearHintClickListener implements View.OnClickListener {
	final UserInfoActivity activity;

	ClearHintClickListener(UserInfoActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View v) {
		((EditText) v).setHint("");
	}
}
