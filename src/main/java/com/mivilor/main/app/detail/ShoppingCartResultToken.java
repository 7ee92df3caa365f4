/*
 * Gson type token that keeps the generic type ResultVO of ShoppingCartBaseOutput despite erasure,
 * held with the serials chooser.
 */
package com.mivilor.main.app.detail;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.detail.vo.ShoppingCartBaseOutput;
import com.mivilor.main.core.net.bean.ResultVO;

final class ShoppingCartResultToken extends TypeToken<ResultVO<ShoppingCartBaseOutput>> {
	final ChooseSerialsActivity activity;

	ShoppingCartResultToken(ChooseSerialsActivity activity) {
		this.activity = activity;
	}
}
