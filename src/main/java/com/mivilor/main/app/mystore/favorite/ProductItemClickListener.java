/*
 * Opens a favorite product's detail page when a list row is tapped, after recording the row's
 * one-based position as a statistic. The page is opened for a result, so the activity can react
 * when it returns.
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
import java.util.Map;

final class ProductItemClickListener implements AdapterView.OnItemClickListener {

	final FavoriteActivity activity;

	ProductItemClickListener(FavoriteActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
		// Taps are ignored while the activity's filterExpanded flag is false.
		if (!activity.filterExpanded) {
			return;
		}
		StatsTracker.recordPrefixValue("4", String.valueOf(position + 1));
		MyyhdFavoriteProductVo product = (MyyhdFavoriteProductVo) activity.categoryList.get(position);
		HashMap<String, String> params = new HashMap<String, String>();
		// A product without a pmInfoId shows a toast and opens nothing.
		if (product.getPmInfoId() == null) {
			UIUtils.showToast(activity, "该商品不存在", Toast.LENGTH_SHORT);
			return;
		} else {
			params.put("pmId", product.getPmInfoId().toString());
		}
		params.put("openSource", "FavoriteActivity");
		Intent mIntent = activity.getUrlIntent("yhd://productdetail", "mystore",
				params);
		// Request code 30 identifies this return in the activity's onActivityResult.
		activity.startActivityForResult(mIntent, 30);

	}
}
