/*
 * Receives the add-favorite response. A result with a non-null inner result narrows the selection
 * to this product and asks the activity to delete it. A response without that data shows a failure
 * toast, and a null response shows a server-busy message.
 */
package com.mivilor.main.app.search.footmark.adapter;

import android.os.Handler;
import android.os.Message;

import com.mivilor.main.app.search.SearchResourceIds.ResString;
import com.mivilor.main.app.search.footmark.adapter.BoughtProductAdapter;
import com.mivilor.main.app.search.vo.footprint.MyyhdFavoriteAddVo;
import com.mivilor.main.app.search.vo.footprint.MyyhdServiceResult;
import com.mivilor.main.component.dialog.UiUtils;
import com.mivilor.main.core.net.bean.ResultVO;

final class FavoriteAddHandler implements Handler.Callback {
    final BoughtProductAdapter adapter;
    final long productId;

    FavoriteAddHandler(BoughtProductAdapter adapter, long productId) {
        this.adapter = adapter;
        this.productId = productId;
    }

    @Override
    public final boolean handleMessage(Message msg) {
        ResultVO<MyyhdServiceResult<MyyhdFavoriteAddVo>> result = (ResultVO<MyyhdServiceResult<MyyhdFavoriteAddVo>>) msg.obj;
        if (result != null) {
            if (result.getData() != null && result.getData().getResult() != null
                    ) {
                    adapter.selectedIds.clear();
                    adapter.selectedIds.add(productId);
                    adapter.activity.deleteSelected(100002);
            } else {
                UiUtils.showToastResId(ResString.product_detail_favorite_fail);
            }
        } else {
            UiUtils.showToastMessage("服务器正在打盹..");
        }
        // Returning false marks the message as not handled by this callback, so the Handler's own
        // handleMessage still runs.
        return false;
    }
}
