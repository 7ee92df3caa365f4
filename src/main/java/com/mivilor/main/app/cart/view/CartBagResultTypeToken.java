/*
 * Gson type token that captures ResultVO<String>, so a bag reply can be deserialized with its
 * generic data type intact.
 */
package com.mivilor.main.app.cart.view;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.core.net.bean.ResultVO;

final class CartBagResultTypeToken extends TypeToken<ResultVO<String>> {

	final CartBagView bagView;

	CartBagResultTypeToken(final CartBagView bagView) {
		this.bagView = bagView;
	}
}
