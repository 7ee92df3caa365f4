/*
 * Serializable type with no fields or methods beyond its version id.
 */
package com.prinevo.mobile.vo.user;

import java.io.Serializable;

public class SendValidCodeForPhoneRegisterResult implements Serializable {
	private static final long serialVersionUID = 1L;

}
