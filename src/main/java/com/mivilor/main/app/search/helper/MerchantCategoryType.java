/*
 * Subclassing TypeToken keeps ResultVO<List<MerchantCategory>> available at runtime, used by
 * searchCategories when switchFlag is 2.
 */
package com.mivilor.main.app.search.helper;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.search.vo.MerchantCategory;
import com.mivilor.main.core.net.bean.ResultVO;

import java.util.List;

final class MerchantCategoryType extends TypeToken<ResultVO<List<MerchantCategory>>> {
}
