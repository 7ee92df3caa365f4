/*
 * Subclassing Gson's TypeToken keeps the parameterized type at runtime, so getType() lets Gson
 * parse the home screen's category answer into a ResultVO of CategoryVO list.
 */
package com.mivilor.main.flashbuy;

import com.google.gson.reflect.TypeToken;
import com.mivilor.type.ResultVO;
import com.mivilor.main.flashbuy.vo.CategoryVO;
import java.util.List;

/**
 * Keeps the generic type ResultVO<List<CategoryVO>> for Gson.
 */
final class FirstCategoryListType extends TypeToken<ResultVO<List<CategoryVO>>> {

	final FlashHomeActivity activity;

	FirstCategoryListType(FlashHomeActivity activity) {
		this.activity = activity;
	}
}
