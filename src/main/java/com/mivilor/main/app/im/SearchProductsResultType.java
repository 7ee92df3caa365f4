package com.mivilor.main.app.im;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.im.vo.SearchProductsResultVO;
import com.mivilor.main.core.net.bean.ResultVO;

final class SearchProductsResultType
extends TypeToken<ResultVO<SearchProductsResultVO>> {

	final RecentlyBrowseActivity activity;

	SearchProductsResultType(final RecentlyBrowseActivity recentlyBrowseActivity) {
		this.activity = recentlyBrowseActivity;
	}
	
}
