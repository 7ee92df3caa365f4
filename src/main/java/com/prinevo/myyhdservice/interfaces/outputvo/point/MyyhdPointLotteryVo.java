/*
 * Tells whether a product, with its pmInfoId and merchant, is a points lottery item and, if so,
 * under which rule, at what point cost, until when and with how many units left. The class only
 * stores these values; none is derived here.
 */
package com.prinevo.myyhdservice.interfaces.outputvo.point;

import java.io.Serializable;
import java.util.Date;

/**
 *  <b>description</b>：商品是否是积分抽奖
 */
public class MyyhdPointLotteryVo implements Serializable{
	private static final long serialVersionUID = -6137997420946532148L;
	
	/**商品ID**/
    private Long productId;
    
    /**PM_INFO_ID**/
    private Long pmInfoId;
    
    /**商家id**/
    private Long merchantId;
    
    /**是否是积分抽奖商品（0不是积分抽奖商品 1是积分抽奖商品）**/
    private Integer isLottery;
    
    /**该商品的积分抽奖规则id**/
    private Long pointLotteryRuleId;
    
    /**积分抽奖要花的积分**/
    private Long lotteryPoint = 0l;
    
    /**积分抽奖活动结束时间**/
    private Date pointLotteryEndTime;
    
    /**积分抽奖商品数量**/
    private int surplusNum;
    
	/**
	 * A boxed Integer, so null means not yet set, which is distinct from 0 (not a lottery product)
	 * and 1 (a lottery product).
	 */
	public Integer getIsLottery() {
		return isLottery;
	}
	/**
	 * Starts at 0L rather than null, so a product never given a lottery cost reports 0 unless
	 * setLotteryPoint is called with null.
	 */
	public Long getLotteryPoint() {
		return lotteryPoint;
	}
	public Long getMerchantId() {
		return merchantId;
	}
	public Long getPmInfoId() {
		return pmInfoId;
	}
	public Date getPointLotteryEndTime() {
		return pointLotteryEndTime;
	}
	public Long getPointLotteryRuleId() {
		return pointLotteryRuleId;
	}
	public Long getProductId() {
		return productId;
	}
	/**
	 * A primitive int, so an unset count reads 0, the same as a sold-out item.
	 */
	public int getSurplusNum() {
		return surplusNum;
	}
	public void setIsLottery(Integer isLottery) {
		this.isLottery = isLottery;
	}
	public void setLotteryPoint(Long lotteryPoint) {
		this.lotteryPoint = lotteryPoint;
	}
	public void setMerchantId(Long merchantId) {
		this.merchantId = merchantId;
	}
	public void setPmInfoId(Long pmInfoId) {
		this.pmInfoId = pmInfoId;
	}
	public void setPointLotteryEndTime(Date pointLotteryEndTime) {
		this.pointLotteryEndTime = pointLotteryEndTime;
	}
	public void setPointLotteryRuleId(Long pointLotteryRuleId) {
		this.pointLotteryRuleId = pointLotteryRuleId;
	}
	public void setProductId(Long productId) {
		this.productId = productId;
	}
	public void setSurplusNum(int surplusNum) {
		this.surplusNum = surplusNum;
	}
}
