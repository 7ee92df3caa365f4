package com.mivilor.main.wxapi;

import java.io.Serializable;

/** WeChat's sign-in answer: the user's open id and the access token to act for the user. */
public class WXOauth implements Serializable {

	private static final long serialVersionUID = 5330193412265617702L;

	private String access_token;
	private String openid;

	public String getAccess_token() {
		return access_token;
	}

	public String getOpenid() {
		return openid;
	}
}
