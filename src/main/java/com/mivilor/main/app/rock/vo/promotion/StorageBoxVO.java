/*
 * Pairs a RockCouponVO and a RockProductV2 with an Integer type code. The class does not enforce
 * which reference is filled for a given type, so either one, both or neither may be null when
 * read.
 */
package com.mivilor.main.app.rock.vo.promotion;

import java.io.Serializable;

/**
 * 保存箱实体对象
 */
public class StorageBoxVO implements Serializable {

	private static final long serialVersionUID = 483632140849167299L;
	
	private RockCouponVO rockCouponVO;
	
	private RockProductV2 rockProductV2;
	
	private Integer type;

	public RockCouponVO getRockCouponVO() {
		return rockCouponVO;
	}

	public RockProductV2 getRockProductV2() {
		return rockProductV2;
	}

	public Integer getType() {
		return type;
	}

	public void setRockCouponVO(RockCouponVO rockCouponVO) {
		this.rockCouponVO = rockCouponVO;
	}

	public void setRockProductV2(RockProductV2 rockProductV2) {
		this.rockProductV2 = rockProductV2;
	}

	public void setType(Integer type) {
		this.type = type;
	}

}
