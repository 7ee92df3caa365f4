/*
 * Gives every subclass Serializable through inheritance; adds no state.
 */
package com.prinevo.mobile.vo.vip;

import java.io.Serializable;

public class BaseModel implements Serializable {
	private static final long serialVersionUID = -2585636566088031738L;

}
