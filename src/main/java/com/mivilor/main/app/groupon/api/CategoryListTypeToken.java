/*
 * Gson type token for a ResultVO holding a list of GrouponCategoryOut, used for the
 * virtual-category reply.
 */
package com.mivilor.main.app.groupon.api;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.groupon.vo.GrouponCategoryOut;
import com.mivilor.main.core.net.bean.ResultVO;

import java.util.List;

final class CategoryListTypeToken extends TypeToken<ResultVO<List<GrouponCategoryOut>>> {
}
