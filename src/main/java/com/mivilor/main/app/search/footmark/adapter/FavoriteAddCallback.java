/*
 * Handles the addFavorite reply. A reply with data and a non-null inner result shows a success
 * toast and removes the product from the footprint list through deleteSelected, the same path the
 * dialog's delete uses. A reply without them shows a failure toast, and a null reply shows a
 * generic server message.
 */
package com.mivilor.main.app.search.footmark.adapter;

import android.os.Handler;
import android.os.Message;

import com.mivilor.main.app.search.SearchResourceIds;
import com.mivilor.main.app.search.vo.footprint.MyyhdFavoriteAddVo;
import com.mivilor.main.app.search.vo.footprint.MyyhdServiceResult;
import com.mivilor.main.component.dialog.UiUtils;
import com.mivilor.main.core.net.bean.ResultVO;

final class FavoriteAddCallback implements Handler.Callback {
	final FootPrintAdapter adapter;
	final long productId;

	FavoriteAddCallback(FootPrintAdapter adapter, long productId) {
		super();
		this.adapter = adapter;
		this.productId = productId;
	}

	@Override
	public final boolean handleMessage(Message msg) {
		// Unchecked cast: msg.obj must hold the type declared by FavoriteAddTypeToken2.
		ResultVO<MyyhdServiceResult<MyyhdFavoriteAddVo>> favoriteAdd = (ResultVO<MyyhdServiceResult<MyyhdFavoriteAddVo>>)msg.obj;
		// 收藏成功提示
		if (favoriteAdd != null) {
			if (favoriteAdd.getData() != null && favoriteAdd.getData().getResult() != null) {
				UiUtils.showToastResId(SearchResourceIds.ResString.product_detail_favorite_sucess);
				adapter.selectedIds.clear();
				adapter.selectedIds.add(Long.valueOf(productId));
				// selectedIds is narrowed to this one product just before the call, so only it is
				// deleted.
				adapter.activity.deleteSelected(100002);
			} else {
				UiUtils.showToastResId(SearchResourceIds.ResString.product_detail_favorite_fail);
			}
		} else {
			UiUtils.showToastMessage("服务器正在打盹..");
		}
		// Returning false tells the Handler the message was not fully handled, so its own
		// handleMessage still runs.
		return false;
	}
}
