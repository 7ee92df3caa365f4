/*
 * Receives the favorite-state response and, if the product is not yet a favorite, sends the
 * add-favorite request, whose response goes to FavoriteAddHandler. An already-favorited product
 * only gets a toast. A null message object or a missing inner result ends the chain without any
 * message. The same adapter, product ID and merchant ID are passed down to the next step.
 */
package com.mivilor.main.app.search.footmark.adapter;

import android.os.Handler;
import android.os.Message;

import com.mivilor.main.app.search.footmark.adapter.BoughtProductAdapter;
import com.mivilor.main.app.search.vo.footprint.MyyhdFavoriteStateInfoVo;
import com.mivilor.main.app.search.vo.footprint.MyyhdServiceResult;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.datastorage.location.CoreSettings;
import com.mivilor.main.core.datastorage.location.UserSession;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.net.request.RequestBuilder;
import com.mivilor.main.core.net.request.RequestParams;
import com.mivilor.main.component.dialog.UiUtils;

import java.util.HashMap;

final class FavoriteStateHandler implements Handler.Callback {
    final BoughtProductAdapter adapter;
    final long productId;
    final long merchantId;

    FavoriteStateHandler(BoughtProductAdapter adapter, long productId, long merchantId) {
        this.adapter = adapter;
        this.productId = productId;
        this.merchantId = merchantId;
    }

    @Override
    public final boolean handleMessage(Message msg) {
        if (msg.obj != null) {
            ResultVO<MyyhdServiceResult<MyyhdFavoriteStateInfoVo>> result = (ResultVO<MyyhdServiceResult<MyyhdFavoriteStateInfoVo>>) msg.obj;
            MyyhdServiceResult<MyyhdFavoriteStateInfoVo> myyhdServiceResult = result.getData();
            if (myyhdServiceResult != null && myyhdServiceResult.getResult() != null) {
                if (myyhdServiceResult.getResult().getIsFavorited()) {
                    UiUtils.showToastMessage("收藏失败  该商品已收藏过");
                } else {
                    // Unlike the state query, the add request also sends the user token from the
                    // session and the province ID from the settings.
                    HashMap<String, Object> args = new HashMap<String, Object>();
                    args.put("userToken", UserSession.getUserToken());
                    args.put("provinceId", CoreSettings.getProvinceId());
                    args.put("productId", productId);
                    args.put("merchantId", merchantId);
                    args.put("favoriteType", 0);
                    RequestBuilder requestBuilder = AppContext.requestBuilder();
                    requestBuilder.request("/myyhdmobile/favorite/addFavorite?",
                            RequestParams.forMethod("addFavorite", (Object) args),
                            new FavoriteAddTypeToken(adapter).getType());
                    requestBuilder.setHandler(new FavoriteAddHandler(adapter, productId));
                    requestBuilder.start();
                }
            }
        }
        // Returns false in every branch, so the Handler's own handleMessage also runs.
        return false;
    }
}
