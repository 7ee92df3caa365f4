/*
 * Gson type token for a ResultVO wrapping a LoginResult, holding a reference to
 * SetPasswordActivity.
 */
package com.mivilor.main;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.passport.LoginResult;
import com.mivilor.type.ResultVO;

final class LoginResultTypeToken extends TypeToken<ResultVO<LoginResult>> {
	final SetPasswordActivity activity;

	LoginResultTypeToken(SetPasswordActivity activity) {
		this.activity = activity;
	}
}
