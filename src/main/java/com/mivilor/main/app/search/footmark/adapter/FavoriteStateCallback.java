/*
 * Second step of adding a favorite, driven by the favorite-state reply. If the product is already
 * favorited, it shows a toast and stops. Otherwise it sends addFavorite with the user token, the
 * province and the same product and merchant ids, and the reply goes to FavoriteAddCallback. A
 * null message, null data or null result ends the flow with no feedback.
 */
package com.mivilor.main.app.search.footmark.adapter;

import android.os.Handler;
import android.os.Message;

import com.mivilor.main.app.search.vo.footprint.MyyhdFavoriteStateInfoVo;
import com.mivilor.main.app.search.vo.footprint.MyyhdServiceResult;
import com.mivilor.main.component.dialog.UiUtils;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.datastorage.AppSettings.CoreSettings;
import com.mivilor.main.core.datastorage.AppSettings.UserSession;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.net.request.RequestBuilder;
import com.mivilor.main.core.net.request.RequestParams;

import java.util.HashMap;

final class FavoriteStateCallback implements Handler.Callback {
	final FootPrintAdapter adapter;
	final long productId;
	final long merchantId;

	FavoriteStateCallback(FootPrintAdapter adapter, long productId, long merchantId) {
		super();
		this.adapter = adapter;
		this.productId = productId;
		this.merchantId = merchantId;
	}

	@Override
	public final boolean handleMessage(Message msg) {
		// Only a non-null reply is cast and read.
		if(msg.obj != null){
			ResultVO<MyyhdServiceResult<MyyhdFavoriteStateInfoVo>> resultVO = (ResultVO<MyyhdServiceResult<MyyhdFavoriteStateInfoVo>>)msg.obj;
			MyyhdServiceResult<MyyhdFavoriteStateInfoVo> resl = resultVO.getData();
			if(resl != null && resl.getResult() != null){
				if(resl.getResult().getIsFavorited()){  //收藏过了
					UiUtils.showToastMessage("收藏失败  该商品已收藏过");
				}else{//收藏
					HashMap<String, Object> params = new HashMap<String, Object>();
					// Unlike the state query, the add request also carries the session token and
					// the province id.
					params.put("userToken", UserSession.getUserToken());
					params.put("provinceId", CoreSettings.getProvinceId());	
					params.put("productId", productId);
					params.put("merchantId", merchantId);
					params.put("favoriteType", 0);
					RequestBuilder builder2 = AppContext.newRequest();
					builder2.setRequest("/myyhdmobile/favorite/addFavorite?", RequestParams.buildParams("addFavorite", (Object) params),
						new FavoriteAddTypeToken2(adapter).getType());
					// Only the product id is passed on, because the add callback needs just that
					// for the follow-up deletion.
					builder2.setCallBack(new FavoriteAddCallback(adapter, productId));
					builder2.execute();
				}
			}
		}
		// Returning false lets the Handler's own handleMessage run as well.
		return false;
	}
}
