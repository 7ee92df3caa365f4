/*
 * Pairs a business product value with a count; both fields are public and mutable.
 */
package com.mivilor.main.app.detail;

import com.mivilor.main.app.detail.vo.BusinessProductVO;

public final class BusinessProductHolder {
	public BusinessProductVO businessProduct;
	public int count;
}
