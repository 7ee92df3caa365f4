/*
 * Has no fields of its own; only serialVersionUID is declared.
 */
package com.prinevo.mobile.vo.my.goodReturn.vo;

import java.io.Serializable;

public class MobileReturnSoItemVo implements Serializable {
	private static final long serialVersionUID = 1L;

}
