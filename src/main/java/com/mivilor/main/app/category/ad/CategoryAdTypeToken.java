/*
 * Carries the generic type ResultVO<List<ADCateVO>> so that Gson can deserialize the ad response.
 */
package com.mivilor.main.app.category.ad;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.core.net.bean.ResultVO;

import java.util.List;

final class CategoryAdTypeToken extends  TypeToken<ResultVO<List<ADCateVO>>>{
}
