package com.mivilor.main.app.search.footmark;

import android.content.Intent;
import android.view.View;

import com.mivilor.main.core.app.AppContext;

final class HomeButtonListener implements View.OnClickListener {
	final FootPrintActivity activity;

	HomeButtonListener(FootPrintActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = AppContext
				.getUrlIntent("yhd://home", "", null);
		// Finishing after the launch takes this screen off the back stack.
		activity.startActivity(intent);
		activity.finish();
	}

}
