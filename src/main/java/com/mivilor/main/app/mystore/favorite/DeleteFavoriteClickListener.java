/*
 * Click handler for a favorite row's delete control. It records the row's 1-based position, then
 * opens a confirm dialog asking whether to delete this favorite. Both callbacks get the adapter's
 * activity, and the confirm callback also gets the favorite captured here.
 */
package com.mivilor.main.app.mystore.favorite;

import android.view.View;

import com.mivilor.main.app.mystore.favorite.vo.MyyhdFavoriteVo;
import com.mivilor.main.app.mystore.statistics.StatsTracker;
import com.mivilor.main.component.dialog.DialogHelper;

final class DeleteFavoriteClickListener implements View.OnClickListener {

	final ShopAdapter adapter;

	final int position;

	final MyyhdFavoriteVo favoriteVo;

	DeleteFavoriteClickListener(ShopAdapter shopAdapter, int i, MyyhdFavoriteVo vo) {
		adapter = shopAdapter;
		position = i;
		favoriteVo = vo;
	}

	@Override
	public final void onClick(View view) {
		// position 0 records "1".
		StatsTracker.recordShopAction("7", String.valueOf(position + 1));
		DialogHelper.showConfirmDialog(adapter.activity, "提示", "是否确定删除该收藏！", "确定", "取消", new DeleteFavoriteConfirmListener(
				adapter.activity, favoriteVo), new DeleteFavoriteCancelListener(adapter.activity));
	}

}
