/*
 * Holds the detailed outcome of a scratch-card draw, with a getter and setter per field and no
 * logic. Beside text and numbers it can carry a landing-page product and a coupon activity object,
 * stored as given; those classes must be Serializable, or serializing a detail that holds them
 * throws NotSerializableException. No serialVersionUID is declared, so the JVM computes one from
 * the class shape and any field change alters it.
 */
package com.mivilor.main.app.mystore.scrape.vo;

import com.mivilor.main.app.mystore.coupon.model.CouponActivityVO;
import com.mivilor.main.app.mystore.vo.LandingPageProductVO;

import java.io.Serializable;

/**
* 刮奖结果明细
*/
public class ScratchResultDetail implements Serializable {
	/**
	 * 赛点
	 */
	private Double rebatesAccount;
	/**
	 * 用户名
	 */
	private String userName;
	/**
	 * 刮奖结果说明
	 */
	private String scratchResultDesc;
	/**
	 * 详细信息链接URL
	 */
	private String detailUrl;
	/**
	 * 刮奖结果类型
	 */
	private Integer resultType;
	/**
	 * 立即购买的折扣购商品对象
	 */
	private LandingPageProductVO landingPageProductVO;
	/**
	 * 优惠券活动VO
	 */
	private CouponActivityVO couponActivityVO;

	public CouponActivityVO getCouponActivityVO() {
		return couponActivityVO;
	}

	public String getDetailUrl() {
		return detailUrl;
	}

	public LandingPageProductVO getLandingPageProductVO() {
		return landingPageProductVO;
	}

	/**
	 * Wrapper Double, so an unset value is null rather than 0.0.
	 */
	public Double getRebatesAccount() {
		return rebatesAccount;
	}

	/**
	 * Wrapper Integer; null when unset, so check for null or compare with equals before unboxing.
	 */
	public Integer getResultType() {
		return resultType;
	}

	public String getScratchResultDesc() {
		return scratchResultDesc;
	}

	public String getUserName() {
		return userName;
	}

	public void setCouponActivityVO(CouponActivityVO couponActivityVO) {
		this.couponActivityVO = couponActivityVO;
	}

	public void setDetailUrl(String detailUrl) {
		this.detailUrl = detailUrl;
	}

	public void setLandingPageProductVO(LandingPageProductVO landingPageProductVO) {
		this.landingPageProductVO = landingPageProductVO;
	}

	public void setRebatesAccount(Double rebatesAccount) {
		this.rebatesAccount = rebatesAccount;
	}

	public void setResultType(Integer resultType) {
		this.resultType = resultType;
	}

	public void setScratchResultDesc(String scratchResultDesc) {
		this.scratchResultDesc = scratchResultDesc;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

}
