/*
 * Negative-button callback for the delete-favorite dialog. It records tracker codes "10" and "1",
 * then dismisses the dialog without touching any favorite data.
 */
package com.mivilor.main.app.mystore.favorite;

import android.content.DialogInterface;

import com.mivilor.main.app.mystore.statistics.StatsTracker;
import com.mivilor.main.component.dialog.DialogHelper;

final class DeleteFavoriteCancelListener implements DialogHelper.NegativeCallback {

	final FavoriteActivity activity;

	DeleteFavoriteCancelListener(FavoriteActivity favoriteActivity) {
		activity = favoriteActivity;
	}

	@Override
	public void setNegativeButton(DialogInterface dialog, int which) {
		StatsTracker.recordShopEvent("10", "1");
		dialog.dismiss();
	}
}
