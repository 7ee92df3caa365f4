/*
 * Subclassing TypeToken keeps the generic type ResultVO<Page<StorageBoxVO>>, which erasure would
 * otherwise lose, so Gson can parse the page; the activity field plays no part in the type.
 */
package com.mivilor.main.app.rock;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.rock.vo.promotion.StorageBoxVO;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.vo.core.Page;

final class StorageBoxListTypeToken extends TypeToken<ResultVO<Page<StorageBoxVO>>> {

	final StorageBoxActivity activity;

	StorageBoxListTypeToken(StorageBoxActivity activity) {
		this.activity = activity;
	}

}
