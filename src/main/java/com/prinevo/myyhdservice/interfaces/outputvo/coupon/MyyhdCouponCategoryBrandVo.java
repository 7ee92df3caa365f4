/*
 * Serializable type with no fields or methods beyond its version id.
 */
package com.prinevo.myyhdservice.interfaces.outputvo.coupon;

import java.io.Serializable;

public class MyyhdCouponCategoryBrandVo implements Serializable {
	private static final long serialVersionUID = 1L;

}
