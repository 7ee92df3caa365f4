/*
 * Gathers everything one rock result can return: separate lists of RockCouponVO, GrouponVO,
 * RockPrizeProductVO, ProductVO and RockProductV2 entries, plus an Integer resultType. Every list
 * field starts null rather than empty, so readers must check for null before iterating. Setters
 * keep the caller's list reference and getters hand back that same reference, so a change made
 * through either one is seen by both sides. The class does not link resultType to which lists are
 * filled.
 */
package com.mivilor.main.app.rock.vo.promotion;

import com.mivilor.main.app.rock.vo.groupon.GrouponVO;
import com.mivilor.main.app.rock.vo.product.ProductVO;

import java.io.Serializable;
import java.util.List;

public class RockResultV2 implements Serializable {

	private static final long serialVersionUID = -462427150506797397L;
	
	
	/**
	 * List<RockCouponVO>
	 */
	private List<RockCouponVO> couponVOList;
	
	/**
	 * List<GrouponVO>
	 */
	private List<GrouponVO> grouponVOList;
	
	/**
	 * 奖品商品
	 */
	private List<RockPrizeProductVO> prizeProductVOList;
	
	/**
	 * List<ProductVO>
	 */
	private List<ProductVO> productVOList;
	
	/**
	 * 所有结果类型
	 */
	private Integer resultType;

	/**
	 * RockProductV2
	 */
	private List<RockProductV2> rockProductV2List;
	
	
	public List<RockCouponVO> getCouponVOList() {
		return couponVOList;
	}

	public List<GrouponVO> getGrouponVOList() {
		return grouponVOList;
	}

	public List<RockPrizeProductVO> getPrizeProductVOList() {
		return prizeProductVOList;
	}

	public List<ProductVO> getProductVOList() {
		return productVOList;
	}

	public Integer getResultType() {
		return resultType;
	}

	public List<RockProductV2> getRockProductV2List() {
		return rockProductV2List;
	}

	public void setCouponVOList(List<RockCouponVO> couponVOList) {
		this.couponVOList = couponVOList;
	}

	public void setGrouponVOList(List<GrouponVO> grouponVOList) {
		this.grouponVOList = grouponVOList;
	}

	public void setPrizeProductVOList(List<RockPrizeProductVO> prizeProductVOList) {
		this.prizeProductVOList = prizeProductVOList;
	}

	public void setProductVOList(List<ProductVO> productVOList) {
		this.productVOList = productVOList;
	}

	public void setResultType(Integer resultType) {
		this.resultType = resultType;
	}

	public void setRockProductV2List(List<RockProductV2> rockProductV2List) {
		this.rockProductV2List = rockProductV2List;
	}

	

}
