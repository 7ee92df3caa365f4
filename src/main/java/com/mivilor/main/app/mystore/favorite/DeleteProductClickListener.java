/*
 * Handles the delete button on a favorite-product row: records a statistic with the row's
 * one-based position, then asks for confirmation in a dialog.
 */
package com.mivilor.main.app.mystore.favorite;

import android.view.View;

import com.mivilor.main.app.mystore.favorite.vo.MyyhdFavoriteProductVo;
import com.mivilor.main.app.mystore.statistics.StatsTracker;
import com.mivilor.main.component.dialog.DialogHelper;

final class DeleteProductClickListener implements View.OnClickListener {

    final ProductAdapter adapter;
    final int position;
    final MyyhdFavoriteProductVo product;

    DeleteProductClickListener(ProductAdapter adapter, int position, MyyhdFavoriteProductVo product) {
        super();
        this.adapter = adapter;
        this.position = position;
        this.product = product;
    }

	@Override
	public final void onClick(View v) {
        // Position is zero-based, so the first row is reported as 1.
        StatsTracker.recordShopAction("3", String.valueOf(position + 1));

        FavoriteActivity activity = adapter.activity;
        MyyhdFavoriteProductVo productVo = product;
        // Nothing is deleted here; the confirm listener receives the activity and the product, and
        // the cancel listener receives only the activity.
        DialogHelper.showConfirmDialog(activity, "提示", "是否确定删除该收藏！", "确定", "取消",
                new DeleteProductConfirmListener(activity, productVo), new DeleteProductCancelListener(activity));
    }
}
