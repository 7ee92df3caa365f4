/*
 * Positive-button callback for the delete-favorite dialog. It records codes "10" and "2", appends
 * the captured favorite to the activity's selectedShops, then asks the activity to remove it.
 */
package com.mivilor.main.app.mystore.favorite;

import android.content.DialogInterface;

import com.mivilor.main.app.mystore.favorite.vo.MyyhdFavoriteVo;
import com.mivilor.main.app.mystore.statistics.StatsTracker;
import com.mivilor.main.component.dialog.DialogHelper;

import java.util.ArrayList;

final class DeleteFavoriteConfirmListener implements DialogHelper.PositiveCallback {

	final FavoriteActivity activity;

	final MyyhdFavoriteVo favoriteVo;

	DeleteFavoriteConfirmListener(FavoriteActivity favoriteActivity, MyyhdFavoriteVo vo) {
		activity = favoriteActivity;
		favoriteVo = vo;
	}

	@Override
	public void setPositiveButton(DialogInterface dialog, int position) {
		StatsTracker.recordShopEvent("10", "2");
		// Created on first use, so selectedShops stays null until the first confirmed delete.
		if (activity.selectedShops == null) {
			activity.selectedShops = new ArrayList<MyyhdFavoriteVo>();
		}
		// Every confirmation adds one entry, and ArrayList keeps duplicates, so confirming the
		// same favorite twice stores it twice.
		activity.selectedShops.add(favoriteVo);
		FavoriteActivity.removeFavorite(activity, favoriteVo);
		// cancel() rather than dismiss(); on Android it also fires any OnCancelListener set on the
		// dialog.
		dialog.cancel();
	}
}
