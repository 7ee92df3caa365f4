package com.mivilor.main;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.mivilor.net.ResponseCallBack;
import com.prinevo.mobile.vo.user.LoginResult;

/**
 * The authorization's answer: code 1 hands the new token back to the caller (RESULT_OK, extra
 * "token") and closes the screen; otherwise the server's error (or a general one) is shown and the
 * screen stays.
 */
final class AuthorizeCallback extends ResponseCallBack {
	final AuthorizeActivity activity;

	AuthorizeCallback(AuthorizeActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void callBack(Object object) {
		LoginResult result = object instanceof LoginResult ? (LoginResult) object : null;
		if (result != null && result.getResultCode() != null && result.getResultCode().intValue() == 1) {
			Intent data = new Intent();
			data.putExtra("token", result.getToken());
			activity.setResult(Activity.RESULT_OK, data);
			activity.finish();
		} else if (result != null && !TextUtils.isEmpty(result.getErrorInfo())) {
			activity.showToast(result.getErrorInfo());
		} else {
			activity.showToast("授权失败，请稍后重试");
		}
	}
}
