/*
 * Gson type token for a ResultVO whose payload is parsed as a plain Object; it only keeps the
 * activity.
 */
package com.mivilor.main.app.search.footmark;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.core.net.bean.ResultVO;

final class ObjectResultTypeToken extends TypeToken<ResultVO<Object>> {
	final FootPrintActivity activity;

	ObjectResultTypeToken(FootPrintActivity activity) {
		this.activity = activity;
	}

}
