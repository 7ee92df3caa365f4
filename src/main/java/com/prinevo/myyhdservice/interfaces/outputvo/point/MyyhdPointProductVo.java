/*
 * Describes a product offered for points: its identity, name and picture, the current price, the
 * exchange price and point cost, a level limit, and the member levels a user may choose from. The
 * level choices are kept as MemberPointLevelVo entries in memberPointLevelList.
 */
package com.prinevo.myyhdservice.interfaces.outputvo.point;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 *   <b>description</b>：积分商品内容
 */
public class MyyhdPointProductVo  implements Serializable {
	
	private static final long serialVersionUID = 4706006777669558282L;
	/** 商品详细ID**/
	private Long pmInfoId;
	
	/** 商品ID**/
	private Long productId;
	
	/** 商品名称**/
	private String productName;
	
	/** 商品图片**/
	private String productPicUrl;
	
	/** 1号店当前价格**/
	private BigDecimal yhdPrice;
	
	/**兑换价格**/
	private BigDecimal exchangePrice;
	
	/**兑换积分值**/
	private BigDecimal exchangePoint;
	
	/**限制的等级**/
	private Integer canUseLimit;
	
	/**用户可选择的会员等级列表**/
	private List<MemberPointLevelVo> memberPointLevelList = new ArrayList<MemberPointLevelVo>();

	public Integer getCanUseLimit() {
		return canUseLimit;
	}

	/**
	 * The point cost is kept as BigDecimal, unlike the int point in MemberPointLevelVo, so callers
	 * comparing the two must convert one side.
	 */
	public BigDecimal getExchangePoint() {
		return exchangePoint;
	}

	public BigDecimal getExchangePrice() {
		return exchangePrice;
	}

	/**
	 * Returns the stored list itself, so adding to it changes this object. It starts as an empty
	 * ArrayList, so callers can add without a null check unless setMemberPointLevelList was given
	 * null.
	 */
	public List<MemberPointLevelVo> getMemberPointLevelList() {
		return memberPointLevelList;
	}

	public Long getPmInfoId() {
		return pmInfoId;
	}

	public Long getProductId() {
		return productId;
	}

	public String getProductName() {
		return productName;
	}

	public String getProductPicUrl() {
		return productPicUrl;
	}

	public BigDecimal getYhdPrice() {
		return yhdPrice;
	}

	public void setCanUseLimit(Integer canUseLimit) {
		this.canUseLimit = canUseLimit;
	}

	public void setExchangePoint(BigDecimal exchangePoint) {
		this.exchangePoint = exchangePoint;
	}

	public void setExchangePrice(BigDecimal exchangePrice) {
		this.exchangePrice = exchangePrice;
	}

	public void setMemberPointLevelList(List<MemberPointLevelVo> memberPointLevelList) {
		this.memberPointLevelList = memberPointLevelList;
	}

	public void setPmInfoId(Long pmInfoId) {
		this.pmInfoId = pmInfoId;
	}

	public void setProductId(Long productId) {
		this.productId = productId;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public void setProductPicUrl(String productPicUrl) {
		this.productPicUrl = productPicUrl;
	}

	public void setYhdPrice(BigDecimal yhdPrice) {
		this.yhdPrice = yhdPrice;
	}
}
