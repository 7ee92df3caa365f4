package com.mivilor.main.app.groupon.api;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.core.net.bean.ResultVO;
import com.prinevo.mobile.vo.groupon.GrouponCategoryVO;

import java.util.List;

/**
 * Lets Gson parse the product-groupon categories in their result envelope.
 */
final class GrouponCategoryListTypeToken extends TypeToken<ResultVO<List<GrouponCategoryVO>>> {
}
