/*
 * Click listener for the custom action bar's left image: it calls the fragment's finish, which
 * dismisses progress and finishes the activity.
 */
package com.mivilor.main.component.fragment;

import android.view.View;

final class FinishClickListener implements android.view.View.OnClickListener {
	final AbstractFragment	fragment;

	FinishClickListener(AbstractFragment abstractFragment) {
		fragment = abstractFragment;
	}

	@Override
	public final void onClick(View view) {
		fragment.finish();
	}
}
