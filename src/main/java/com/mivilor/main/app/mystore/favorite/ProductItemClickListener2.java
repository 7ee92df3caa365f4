/*
 * Opens the detail screen for a tapped item of productList, acting only while filterExpanded is
 * true. It records the 1-based position under prefix "1", and a null pmInfoId shows a "product
 * does not exist" toast instead of launching anything.
 */
package com.mivilor.main.app.mystore.favorite;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.sina.weibo.sdk.utils.UIUtils;
import com.mivilor.main.app.mystore.favorite.vo.MyyhdFavoriteProductVo;
import com.mivilor.main.app.mystore.statistics.StatsTracker;

import java.util.HashMap;

final class ProductItemClickListener2 implements android.widget.AdapterView.OnItemClickListener {

	final FavoriteActivity activity;

	ProductItemClickListener2(FavoriteActivity favoriteActivity) {

		activity = favoriteActivity;
	}

	@Override
	public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
		if (activity.filterExpanded) {
			StatsTracker.recordPrefixValue("1",String.valueOf(position+1));
			// position is used as a direct index into productList, so the adapter's order has to
			// match that list.
			MyyhdFavoriteProductVo favoriteProductVo = activity.productList.get(position);
			HashMap<String, String> paramsMap = new HashMap<String, String>();
			if (favoriteProductVo.getPmInfoId() == null) {
				UIUtils.showToast(activity, "该商品不存在", Toast.LENGTH_SHORT);
			} else {
				// The URL intent gets pmId and openSource. Launching with request code 30 returns
				// the detail screen's result to the activity.
				paramsMap.put("pmId", favoriteProductVo.getPmInfoId().toString());
				paramsMap.put("openSource", "FavoriteActivity");
				Intent intent = activity.getUrlIntent("yhd://productdetail", "mystore", paramsMap);
				activity.startActivityForResult(intent, 30);
			}
		}
	}
}
