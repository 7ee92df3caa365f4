/*
 * Serializable result holding a type code plus five separate lists: RockProductV2 entries,
 * coupons, plain products, GrouponVO entries and prizes. The getters return the stored lists
 * themselves rather than copies, so a caller's changes show in this object, and any list may be
 * null.
 */
package com.prinevo.mobile.vo.promotion;

import com.prinevo.mobile.vo.groupon.GrouponVO;
import com.prinevo.mobile.vo.product.ProductVO;
import java.io.Serializable;
import java.util.List;

public class RockResultV2 implements Serializable {
	private static final long serialVersionUID = 1L;

	private Integer resultType;
	private List<RockProductV2> rockProductV2List;
	private List<RockCouponVO> couponVOList;
	private List<ProductVO> productVOList;
	private List<GrouponVO> grouponVOList;
	private List<RockPrizeProductVO> prizeProductVOList;

	public Integer getResultType() {
		return resultType;
	}

	public List<RockProductV2> getRockProductV2List() {
		return rockProductV2List;
	}

	public List<RockCouponVO> getCouponVOList() {
		return couponVOList;
	}

	public List<ProductVO> getProductVOList() {
		return productVOList;
	}

	public List<GrouponVO> getGrouponVOList() {
		return grouponVOList;
	}

	public List<RockPrizeProductVO> getPrizeProductVOList() {
		return prizeProductVOList;
	}
}
