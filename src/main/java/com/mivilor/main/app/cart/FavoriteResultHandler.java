/*
 * Handles a batch add-to-favorites reply. Each entry whose service result is not judged failed is
 * collected into successList, and the toast reports success if at least one entry succeeded. The
 * cart items that match the successful entries are then removed. A null reply, a code other than
 * "0", or a missing result list shows a generic server message instead.
 */
package com.mivilor.main.app.cart;

import android.os.Handler;
import android.os.Message;

import com.mivilor.main.app.cart.vo.MyyhdFavoriteAddVo;
import com.mivilor.main.app.cart.vo.MyyhdServiceListResult;
import com.mivilor.main.component.dialog.UiUtils;
import com.mivilor.main.core.net.bean.ResultVO;

import java.util.ArrayList;
import java.util.List;

final class FavoriteResultHandler implements Handler.Callback {

	final CartFragment cartFragment;

	FavoriteResultHandler(CartFragment cartFragment) {
		this.cartFragment = cartFragment;
	}

	@Override
	public final boolean handleMessage(Message msg) {
		ResultVO<MyyhdServiceListResult<MyyhdFavoriteAddVo>> result = (ResultVO<MyyhdServiceListResult<MyyhdFavoriteAddVo>>) msg.obj;
		if (result != null && "0".equalsIgnoreCase(result.getRtn_code())
				&& result.getData() != null && ((MyyhdServiceListResult<MyyhdFavoriteAddVo>) result.getData()).getResultList() != null) {
			List<MyyhdFavoriteAddVo> list = ((MyyhdServiceListResult<MyyhdFavoriteAddVo>) result.getData()).getResultList();
			List<MyyhdFavoriteAddVo> successList = new ArrayList<MyyhdFavoriteAddVo>();
			// isFailed starts true and turns false on the first success, so an empty list also
			// counts as failed. For example, results [fail, ok, fail] give isFailed false and a
			// successList with one entry.
			boolean isFailed = true;
			for (int i = 0; i < list.size(); i++) {
				if (!MyyhdFavoriteAddVo.ServiceResults.isFailed(list.get(i).getServiceResult())) {
					isFailed = false;
					successList.add(list.get(i));
				}
			}
			if (isFailed) {
				UiUtils.showToastResId(R.string.cart_add_favorite_failed);
			} else {
				UiUtils.showToastResId(R.string.cart_add_favorite_success);
			}
			// Ids come only from the successful entries, so a partial success removes only those
			// items. The delete call is skipped when no ids match.
			List itemIds = this.cartFragment.findFavoritedItemIds(successList);
			if (itemIds.size() > 0) {
				cartFragment.deleteItems(itemIds);
			}
			
		} else {
			UiUtils.showToast("服务器正在打盹..");
		}
		return false;
	}
	
}
