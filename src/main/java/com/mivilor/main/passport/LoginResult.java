/*
 * Read-only holder of the login token and user id; the class has getters but no setters.
 */
package com.mivilor.main.passport;

import java.io.Serializable;

public class LoginResult implements Serializable {
	private static final long serialVersionUID = 1L;

	private String token;
	private String userid;

	public String getToken() {
		return token;
	}

	public String getUserid() {
		return userid;
	}
}
