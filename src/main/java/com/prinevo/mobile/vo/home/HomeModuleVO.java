/*
 * Declares no fields, so a serialized instance carries no data.
 */
package com.prinevo.mobile.vo.home;

import java.io.Serializable;

public class HomeModuleVO implements Serializable {
	private static final long serialVersionUID = 1L;

}
