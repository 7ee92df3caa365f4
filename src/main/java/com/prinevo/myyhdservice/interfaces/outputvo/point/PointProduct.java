/*
 * Holds the terms of a product sold for points under one purchase-limit rule: the points and cash
 * prices, the exchange modes allowed, the active period, per-user and overall purchase caps with
 * the amounts already bought, the buyer's usable points and a settlement price. It computes
 * nothing, so callers compare the stored caps, counts and points themselves.
 */
package com.prinevo.myyhdservice.interfaces.outputvo.point;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 *   <b>description</b>：积分商品信息容器
 */
public class PointProduct        implements Serializable {

	private static final long serialVersionUID = 3646256158095233297L;
	/**商品限购规则ID**/
	private Long limitId;
	
	/**积分换购所需积分**/
	private Integer promotionPoint;
	
	/**活动开始时间**/
	private Date startTime;
	
	/**活动结束时间**/
	private Date endTime;
	
	/**活动购买数量限制**/
	private Long userLimit = 0l;
	
	/**该用户在本活动中此商品的已购数量**/
	private Long userTotalLimit = 0l;
	
	/**商品的总的购买量**/
	private Long totalLimit = 0l;
	
	/**商品的总的已购数量**/
	private Long totalLimitNow = 0l;
	
	/**商品的已购数量**/
	private Integer boughtCount;
	
	/**用户当前可用积分**/
	private Integer userPoint;
	
	/**结算价**/
	private BigDecimal settlementPrice = BigDecimal.ZERO;
	
	/**商品支持的兑换模式**/
	private Integer exchangeType;
	
	/**商品的现金购买价**/
	private BigDecimal promotionPrice;
	
	/**获取boughtCount**/
	public Integer getBoughtCount(){
		// boughtCount is an Integer kept apart from the Long counters userTotalLimit and
		// totalLimitNow, and nothing here keeps them in step.
		return this.boughtCount;
	}
	
	/**获取endTime**/
	public Date getEndTime(){
		return this.endTime;
	}
	
	/**获取exchangeType**/
	public Integer getExchangeType(){
		return this.exchangeType;
	}
	
	/**获取limitId**/
	public Long getLimitId(){
		return this.limitId;
	}
	
	/**获取promotionPoint**/
	public Integer getPromotionPoint(){
		return this.promotionPoint;
	}
	
	/**获取promotionPrice**/
	public BigDecimal getPromotionPrice(){
		return this.promotionPrice;
	}
	
	/**获取settlementPrice**/
	public BigDecimal getSettlementPrice(){
		// settlementPrice starts as BigDecimal.ZERO, but promotionPrice starts null, so only
		// settlementPrice can be used in arithmetic without a null check.
		return this.settlementPrice;
	}
	
	/**获取startTime**/
	public Date getStartTime(){
		return this.startTime;
	}
	
	/**获取totalLimit**/
	public Long getTotalLimit(){
		return this.totalLimit;
	}
	
	/**获取totalLimitNow**/
	public Long getTotalLimitNow(){
		return this.totalLimitNow;
	}
	
	/**获取userLimit**/
	public Long getUserLimit(){
		// The four limit counters start at 0L rather than null, so they can be compared before
		// being set. A caller checking the user's room as userLimit minus userTotalLimit gets, for
		// example, 5 - 2 = 3, but passing null to one of these setters brings back the null case.
		return this.userLimit;
	}
	
	/**获取userPoint**/
	public Integer getUserPoint(){
		// userPoint and promotionPoint are Integers with no default. Comparing them, for example
		// 300 usable points against 200 needed, needs both to be set first, or unboxing throws
		// NullPointerException.
		return this.userPoint;
	}
	
	/**获取userTotalLimit**/
	public Long getUserTotalLimit(){
		return this.userTotalLimit;
	}
	
	/**设置boughtCount**/
	public void setBoughtCount(Integer boughtCount){
		this.boughtCount = boughtCount;
	}
	
	/**设置endTime**/
	public void setEndTime(Date endTime){
		this.endTime = endTime;
	}
	
	/**设置exchangeType**/
	public void setExchangeType(Integer exchangeType){
		this.exchangeType = exchangeType;
	}
	
	/**设置limitId**/
	public void setLimitId(Long limitId){
		this.limitId = limitId;
	}
	
	/**设置promotionPoint**/
	public void setPromotionPoint(Integer promotionPoint){
		this.promotionPoint = promotionPoint;
	}
	
	/**设置promotionPrice**/
	public void setPromotionPrice(BigDecimal promotionPrice){
		this.promotionPrice = promotionPrice;
	}
	
	/**设置settlementPrice**/
	public void setSettlementPrice(BigDecimal settlementPrice){
		this.settlementPrice = settlementPrice;
	}
	
	/**设置startTime**/
	public void setStartTime(Date startTime){
		this.startTime = startTime;
	}
	
	/**设置totalLimit**/
	public void setTotalLimit(Long totalLimit){
		this.totalLimit = totalLimit;
	}
	
	/**设置totalLimitNow**/
	public void setTotalLimitNow(Long totalLimitNow){
		this.totalLimitNow = totalLimitNow;
	}
	
	/**设置userLimit**/
	public void setUserLimit(Long userLimit){
		this.userLimit = userLimit;
	}
	
	/**设置userPoint**/
	public void setUserPoint(Integer userPoint){
		this.userPoint = userPoint;
	}
	
	/**设置userTotalLimit**/
	public void setUserTotalLimit(Long userTotalLimit){
		this.userTotalLimit = userTotalLimit;
	}
}
