/*
 * Starts the home screen through the app's URL-intent lookup with no parameters, then calls the
 * fragment's finish.
 */
package com.mivilor.main.app.mystore;

import android.content.Intent;
import android.view.View;

import com.mivilor.main.core.app.AppContext;

final class HomeNavigateListener implements View.OnClickListener {
	
	final EvaluationCenterFragment fragment;
	
	HomeNavigateListener(EvaluationCenterFragment fragment) {
		this.fragment = fragment;
	}

	public void onClick(View v) {
		Intent intent = AppContext.getUrlIntent("yhd://home", "", null);
		fragment.startActivity(intent);
		fragment.finish();
	}
	
}
