/*
 * Sends the user back to the home screen: builds a URL intent through AppContext, starts it, then
 * finishes the favorites activity so it leaves the back stack.
 */
package com.mivilor.main.app.mystore.favorite;

import android.content.Intent;
import android.view.View;

import com.mivilor.main.core.app.AppContext;

final class BackToHomeClickListener implements View.OnClickListener {

	final FavoriteActivity activity;

	BackToHomeClickListener(FavoriteActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		Intent mIntent = AppContext.createUrlIntent("yhd://home", "", null);
		activity.startActivity(mIntent);
		activity.finish();
	}
}
