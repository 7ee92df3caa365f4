/*
 * Serializable box entry holding a type code, a RockProductV2 and a RockCouponVO, all read only
 * through getters and possibly null.
 */
package com.prinevo.mobile.vo.promotion;

import java.io.Serializable;

public class StorageBoxVO implements Serializable {
	private static final long serialVersionUID = 1L;

	private Integer type;
	private RockProductV2 rockProductV2;
	private RockCouponVO rockCouponVO;

	public Integer getType() {
		return type;
	}

	public RockProductV2 getRockProductV2() {
		return rockProductV2;
	}

	public RockCouponVO getRockCouponVO() {
		return rockCouponVO;
	}
}
