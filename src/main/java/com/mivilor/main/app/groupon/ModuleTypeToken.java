/*
 * Gson TypeToken subclass that keeps the full generic type ResultVO<List<GrouponMobileModuleOut>>
 * at runtime, so module-list JSON can be parsed into that nested type.
 */
package com.mivilor.main.app.groupon;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.groupon.vo.GrouponMobileModuleOut;
import com.mivilor.main.core.net.bean.ResultVO;

import java.util.List;

/**
 * 模块列表返回结果的类型.
 *
 */
final class ModuleTypeToken extends TypeToken<ResultVO<List<GrouponMobileModuleOut>>> {

    final GrouponHomeCategoryFragment fragment;

    ModuleTypeToken(final GrouponHomeCategoryFragment fragment1) {
        super();
        fragment = fragment1;
    }

}
