/*
 * Gson type token that captures ResultVO<List<CmsNativeProductVO>>, so getType() keeps the nested
 * generic arguments that erasure would otherwise drop.
 */
package com.mivilor.main.app.nativecms.babel.request;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.nativecms.babel.vo.floor.CmsNativeProductVO;
import com.mivilor.main.core.net.bean.ResultVO;

import java.util.List;

final class SubGroupProductsResultType extends TypeToken<ResultVO<List<CmsNativeProductVO>>> {
}
