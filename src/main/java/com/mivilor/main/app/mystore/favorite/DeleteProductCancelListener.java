/*
 * Negative-button callback for the delete-product dialog. It records tracker codes "9" and "1",
 * then dismisses the dialog and leaves product data unchanged.
 */
package com.mivilor.main.app.mystore.favorite;

import android.content.DialogInterface;

import com.mivilor.main.app.mystore.statistics.StatsTracker;
import com.mivilor.main.component.dialog.DialogHelper;

final class DeleteProductCancelListener implements DialogHelper.NegativeCallback {

	final FavoriteActivity activity;

	DeleteProductCancelListener(FavoriteActivity favoriteActivity) {
		activity = favoriteActivity;
	}

	@Override
	public void setNegativeButton(DialogInterface dialog, int which) {
		StatsTracker.recordShopEvent("9", "1");
		dialog.dismiss();
	}
}
