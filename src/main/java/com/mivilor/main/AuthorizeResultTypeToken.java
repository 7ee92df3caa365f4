/*
 * Gson type token that records LoginResult as the type the JSON answer is read into.
 */
package com.mivilor.main;

import com.google.gson.reflect.TypeToken;
import com.prinevo.mobile.vo.user.LoginResult;

final class AuthorizeResultTypeToken extends TypeToken<LoginResult> {
	final AuthorizeActivity activity;

	AuthorizeResultTypeToken(AuthorizeActivity activity) {
		this.activity = activity;
	}
}
