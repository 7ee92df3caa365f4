/*
 * Gson type token that captures the generic type ResultVO<List<GrouponMobileModuleOut>>, so a JSON
 * response can be parsed into a result holding a module list.
 */
package com.mivilor.main.app.groupon;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.groupon.vo.GrouponMobileModuleOut;
import com.mivilor.main.core.net.bean.ResultVO;

import java.util.List;

final class ModuleListType extends TypeToken<ResultVO<List<GrouponMobileModuleOut>>> {
    final GrouponFragment fragment;

    ModuleListType(GrouponFragment fragment) {
		this.fragment = fragment;
	}
}
