/*
 * Subclassing Gson's TypeToken keeps the parameterized type at runtime, so getType() lets Gson
 * parse an answer into a ResultVO of CategoryVO list.
 */
package com.mivilor.main.flashbuy;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.flashbuy.vo.CategoryVO;
import com.mivilor.type.ResultVO;

import java.util.List;

/**
 * Keeps the generic type ResultVO<List<CategoryVO>> for Gson.
 */
final class CategoryListType extends TypeToken<ResultVO<List<CategoryVO>>> {

	final FlashNoticeActivity activity;

	CategoryListType(FlashNoticeActivity activity) {
		this.activity = activity;
	}
}
