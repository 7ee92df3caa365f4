/*
 * Subclassing TypeToken keeps ResultVO<List<PageSearchEntity>> available at runtime as the
 * response type for searchPage requests.
 */
package com.mivilor.main.app.search.helper;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.search.vo.PageSearchEntity;
import com.mivilor.main.core.net.bean.ResultVO;

import java.util.List;

final class PageSearchType extends TypeToken<ResultVO<List<PageSearchEntity>>> {
}
