/*
 * Positive-button callback for the delete-product dialog. It records codes "9" and "2", adds the
 * captured product to selectedProducts and asks the activity to remove it, then cancels the
 * dialog.
 */
package com.mivilor.main.app.mystore.favorite;

import android.content.DialogInterface;

import com.mivilor.main.app.mystore.favorite.vo.MyyhdFavoriteProductVo;
import com.mivilor.main.app.mystore.statistics.StatsTracker;
import com.mivilor.main.component.dialog.DialogHelper;

import java.util.ArrayList;

final class DeleteProductConfirmListener implements DialogHelper.PositiveCallback {

	final FavoriteActivity activity;

	final MyyhdFavoriteProductVo favoriteProductVo;

	DeleteProductConfirmListener(FavoriteActivity favoriteActivity, MyyhdFavoriteProductVo vo) {
		activity = favoriteActivity;
		favoriteProductVo = vo;
	}

	@Override
	public void setPositiveButton(DialogInterface dialog, int position) {
		StatsTracker.recordShopEvent("9", "2");
		// Created on first use, so selectedProducts is null until the first confirmed product
		// delete. Repeated confirmations of one product add duplicate entries.
		if (activity.selectedProducts == null) {
			activity.selectedProducts = new ArrayList<MyyhdFavoriteProductVo>();
		}
		activity.selectedProducts.add(favoriteProductVo);
		FavoriteActivity.removeProduct(activity, favoriteProductVo);
		dialog.cancel();
	}

}
