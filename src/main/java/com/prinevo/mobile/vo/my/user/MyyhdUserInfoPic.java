/*
 * Holds a single code string, read through its getter only.
 */
package com.prinevo.mobile.vo.my.user;

import java.io.Serializable;

public class MyyhdUserInfoPic implements Serializable {
	private static final long serialVersionUID = 1L;

	private String code;

	public String getCode() {
		return code;
	}
}
