/*
 * Keeps the application context of the given activity, not the activity itself.
 */
package com.mivilor.main.comment;

import android.app.Activity;
import android.content.Context;

public final class ContextHolder {
	Context appContext;

	public ContextHolder(Activity activity) {
		appContext = activity.getApplicationContext();
	}

}
