/*
 * Gson type token for reading an ExistOptionalResult reply, holding a reference to its
 * NYuanNJianActivity screen.
 */
package com.mivilor.main;

import com.google.gson.reflect.TypeToken;
import com.prinevo.mobile.vo.cart.ExistOptionalResult;

final class ExistOptionalResultType extends TypeToken<ExistOptionalResult> {
	final NYuanNJianActivity activity;

	ExistOptionalResultType(NYuanNJianActivity activity) {
		this.activity = activity;
	}
}
