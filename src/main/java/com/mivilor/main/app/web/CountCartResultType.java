/*
 * Subclasses TypeToken so the full generic type ResultVO<CountCartVO> is kept at runtime for Gson
 * to read.
 */
package com.mivilor.main.app.web;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.web.vo.CountCartVO;
import com.mivilor.main.core.net.bean.ResultVO;

final class CountCartResultType extends
		TypeToken<ResultVO<CountCartVO>> {

	final WebContainerFragment fragment;

	CountCartResultType(WebContainerFragment fragment) {
		this.fragment = fragment;
	}
}
