/*
 * Opens a favorite shop's web page when a row is tapped. It records the one-based position, then
 * sends a GET request for the shop's web address with the merchant id as brandId.
 * MerchantUrlCallback opens the page from the reply.
 */
package com.mivilor.main.app.mystore.favorite;

import android.view.View;
import android.widget.AdapterView;

import com.mivilor.main.app.mystore.favorite.vo.MyyhdFavoriteVo;
import com.mivilor.main.app.mystore.statistics.StatsTracker;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.net.request.RequestBuilder;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

final class ShopItemClickListener implements AdapterView.OnItemClickListener {

	final FavoriteActivity activity;

	ShopItemClickListener(FavoriteActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
		StatsTracker.recordAccountSource(String.valueOf(position + 1));
		// The shop is taken from the activity's shopList at the tapped position.
		MyyhdFavoriteVo shop = (MyyhdFavoriteVo) activity.shopList.get(position);
		Map<String, Object> params = new HashMap();
		params.put("brandId", shop.getMerchantId());
		RequestBuilder builder = AppContext.newRequest();
		// The token supplies the ResultVO<String> type used to parse the reply.
		Type type = new MerchantUrlTypeToken(this).getType();
		builder.setRequest("/mobileservice/getMerchantH5Url", params, type);
		builder.setMethod("get");
		builder.setCallback(new MerchantUrlCallback(this,shop));
		builder.execute();
	}
}
