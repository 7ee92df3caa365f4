/*
 * Gson type token for a ResultVO holding a string-to-string HashMap, held with the serials
 * chooser.
 */
package com.mivilor.main.app.detail;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.core.net.bean.ResultVO;

import java.util.HashMap;

final class MapResultToken extends TypeToken<ResultVO<HashMap<String, String>>> {
	final ChooseSerialsActivity activity;

	MapResultToken(ChooseSerialsActivity activity) {
		this.activity = activity;
	}
}
