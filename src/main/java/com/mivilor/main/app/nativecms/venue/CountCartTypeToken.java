/*
 * Subclassing Gson's TypeToken keeps the full generic type ResultVO<CountCartVO>, so getType() can
 * tell the request how to parse the cart-count reply.
 */
package com.mivilor.main.app.nativecms.venue;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.component.CountCartVO;
import com.mivilor.main.core.net.bean.ResultVO;

final class CountCartTypeToken extends TypeToken<ResultVO<CountCartVO>> {

	final VenueActivity activity;

	CountCartTypeToken(VenueActivity activity) {
		super();
		this.activity = activity;
	}

}
