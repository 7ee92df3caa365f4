/*
 * Describes one coupon or promotion: its activity id, its discount rule (type, amount and
 * thresholds), the codes used to claim or track it, and a map used for point handling.
 * convertDeductTypeDesc builds the display text from deductType and the thresholds, so those must
 * be set before it is called. Identity rests on activeId alone, because equals and hashCode both
 * use only that field, so coupons with the same activeId collapse into one entry in a HashSet or
 * HashMap key. clone copies a chosen subset of fields into a new instance.
 */
package com.mivilor.main.app.groupon.vo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Map;

public class PmsCouponVo implements Serializable {

	private static final long serialVersionUID = 3292558859303928452L;

	private Long activeId;
	private String activeIdStr;

	private String couponUrl;
	
	/**
	 * Starts at 0 rather than null, as activeEnd does, so a fresh or cloned instance reports 0
	 * until a setter runs.
	 */
	private Long activeBegin = 0l;
	
	private Long activeEnd = 0l;
    //活动规则编号
    private String activeRand;

    //促销政策描述，如：满20元减2元
    private String couponDesc;

    //优惠金额
    private BigDecimal deductAmount;

    //优惠类型:1 商品金额满足X减减Y元；2 商品件数满足X减减Y元
    private Integer deductType;

    //商品满足X金额X的文字描述：根据活动中不同的满额类型，构造为满足X金额或满足X件				
    private String deductTypeDesc;

    //促销金额门限，订单商品金额大于等于该值时我们才认为这个促销是有效的
    private BigDecimal thresholdAmount;

    //订单商品数门限，订单商品数大于等于该值时我们才会认为这个促销是有效的
    private BigDecimal thresholdPiece;

    //促销活动类型(满减,赠品)
    private Long usedType;
    //直接给”凑单“页用的优惠券文案
    private String useRangeTitle;
    
    //直接给”去用“用的优惠券规则id的组合，格式为（100001,2，5）
    private String useRange;
    
    //领取优惠券时用的code
    private String tceCode;
	
	//标记大促活动优惠券的兑换码
   	private String tcCode;
   	
	//标记领取到的优惠券的tracker
   	private String trackerCode;
   	
   	//标记大促活动优惠券的批次tracker
   	private String trackerCodeCoupon;
   	
   	/**
   	 * Held by reference: the setter, the getter and clone all share the same map object with
   	 * callers.
   	 */
   	private Map<Long, Long> pointMap;
   	//赠送积分需限制的地域ids
   	private String provinceIds;
   	
   	//赠送积分的类型  1：所有订单  2：ios  3：android
    private Integer sendPointType;
    
    /**
	 * 促销分组id,来源于(多个同分组促销活动用一个优惠券样式展示).
	 */
	private String exposeCode;
	
	 public String getExposeCode() {
			return exposeCode;
		}
		public void setExposeCode(String exposeCode) {
			this.exposeCode = exposeCode;
		}

   /**
    * Builds a new instance through setters rather than Object.clone. It copies activeId,
    * activeRand, couponDesc, couponUrl, deductAmount, deductType, deductTypeDesc, both thresholds,
    * usedType, useRange, useRangeTitle, tcCode, tceCode, sendPointType and pointMap. All other
    * fields keep their defaults in the copy; for example, activeBegin and activeEnd are 0 and
    * trackerCode is null. pointMap is the same map object, so a change to its entries through one
    * instance shows in the other.
    */
   public Object clone() {
		PmsCouponVo obj = new PmsCouponVo();
		obj.setActiveId(getActiveId()) ;
		obj.setActiveRand(getActiveRand()) ;
		obj.setCouponDesc(getCouponDesc()) ;
		obj.setCouponUrl(getCouponUrl());
		obj.setDeductAmount(getDeductAmount()) ;
		obj.setDeductType(getDeductType()) ;
		obj.setDeductTypeDesc(getDeductTypeDesc()) ;
		obj.setThresholdAmount(getThresholdAmount()) ;
		obj.setThresholdPiece(getThresholdPiece()) ;
		obj.setUsedType(getUsedType()) ;
		obj.setUseRange(getUseRange()) ;
		obj.setUseRangeTitle(getUseRangeTitle()) ;
		obj.setTcCode(tcCode);
		obj.setTceCode(getTceCode()) ;
		obj.setSendPointType(getSendPointType());
		obj.setPointMap(getPointMap());
		return  obj;
	}

	/**
	 * Sets deductTypeDesc from the thresholds: type 1 uses thresholdAmount with 元, and any other
	 * non-null type uses thresholdPiece with 件. Type 1 with thresholdAmount 20 gives 满20元抵用, and
	 * type 2 with thresholdPiece 3 gives 满3件抵用. Each BigDecimal prints with its own scale, so
	 * 20.00 stays 20.00. A null deductType leaves the old text unchanged, and a null threshold is
	 * concatenated as the word null.
	 */
	public void convertDeductTypeDesc(){
		if(deductType != null){
			if (deductType.equals(1)) {
				setDeductTypeDesc("满" + thresholdAmount + "元抵用");
			} else {
				setDeductTypeDesc("满" + thresholdPiece + "件抵用");
			}
		}
	}

	/**
	 * Two coupons are equal when their activeIds are equal or both null, and all other fields are
	 * ignored. For an argument that is not a PmsCouponVo, including null, it falls back to Object
	 * identity, which yields false.
	 */
	@Override
	public boolean equals(Object obj) {

		if(obj instanceof PmsCouponVo){
			PmsCouponVo couponVo = (PmsCouponVo)obj;
			return activeId != null ? activeId.equals(couponVo.activeId) : couponVo.activeId == null;
		}

		return super.equals(obj);
	}

	public Long getActiveBegin() {
		return activeBegin;
	}

	public Long getActiveEnd() {
		return activeEnd;
	}

	public Long getActiveId() {
		return activeId;
	}

	public String getActiveRand() {
		return activeRand;
	}

	public String getCouponDesc() {
		return couponDesc;
	}

	public String getCouponUrl() {
		return couponUrl;
	}

	public BigDecimal getDeductAmount() {
		return deductAmount;
	}

	public Integer getDeductType() {
		return deductType;
	}

	public String getDeductTypeDesc() {
		return deductTypeDesc;
	}

	public Map<Long, Long> getPointMap() {
		return pointMap;
	}

	public String getProvinceIds() {
		return provinceIds;
	}

	public Integer getSendPointType() {
		return sendPointType;
	}

	public String getTcCode() {
		return tcCode;
	}

	public String getTceCode() {
		return tceCode;
	}

	public BigDecimal getThresholdAmount() {
		return thresholdAmount;
	}

	public BigDecimal getThresholdPiece() {
		return thresholdPiece;
	}

	public String getTrackerCode() {
		return trackerCode;
	}

	public String getTrackerCodeCoupon() {
		return trackerCodeCoupon;
	}

	public String getUseRange() {
		return useRange;
	}

	public String getUseRangeTitle() {
		return useRangeTitle;
	}

	public Long getUsedType() {
		return usedType;
	}

	/**
	 * Matches equals by hashing only activeId, with 0 for null, so equal coupons always share a
	 * hash.
	 */
	@Override
	public int hashCode() {

		return  activeId != null ? activeId.hashCode() : 0;
	}

	public void setActiveBegin(Long activeBegin) {
		this.activeBegin = activeBegin;
	}

	public void setActiveEnd(Long activeEnd) {
		this.activeEnd = activeEnd;
	}

	public void setActiveId(Long activeId) {
		this.activeId = activeId;
	}

	public void setActiveRand(String activeRand) {
		this.activeRand = activeRand;
	}

	public void setCouponDesc(String couponDesc) {
		this.couponDesc = couponDesc;
	}

	public void setCouponUrl(String couponUrl) {
		this.couponUrl = couponUrl;
	}

	public void setDeductAmount(BigDecimal deductAmount) {
		this.deductAmount = deductAmount;
	}

	public void setDeductType(Integer deductType) {
		this.deductType = deductType;
	}

	public void setDeductTypeDesc(String deductTypeDesc) {
		this.deductTypeDesc = deductTypeDesc;
	}

	public void setPointMap(Map<Long, Long> pointMap) {
		this.pointMap = pointMap;
	}

	public void setProvinceIds(String provinceIds) {
		this.provinceIds = provinceIds;
	}

	public void setSendPointType(Integer sendPointType) {
		this.sendPointType = sendPointType;
	}

	public void setTcCode(String tcCode) {
		this.tcCode = tcCode;
	}

	public void setTceCode(String tceCode) {
		this.tceCode = tceCode;
	}

	public void setThresholdAmount(BigDecimal thresholdAmount) {
		this.thresholdAmount = thresholdAmount;
	}

	public void setThresholdPiece(BigDecimal thresholdPiece) {
		this.thresholdPiece = thresholdPiece;
	}

	public void setTrackerCode(String trackerCode) {
		this.trackerCode = trackerCode;
	}

	public void setTrackerCodeCoupon(String trackerCodeCoupon) {
		this.trackerCodeCoupon = trackerCodeCoupon;
	}

	public void setUseRange(String useRange) {
		this.useRange = useRange;
	}

	public void setUseRangeTitle(String useRangeTitle) {
		this.useRangeTitle = useRangeTitle;
	}

	public void setUsedType(Long usedType) {
		this.usedType = usedType;
	}

	/**
	 * Lists selected fields after the prefix CouponVo{, then appends each pointMap entry as
	 * key:value followed by a pipe. For example, a map {7=100} makes the text end with
	 * pointMap=7:100|. Entry order follows the map implementation.
	 */
	@Override
	public String toString() {
		String appender =
				"CouponVo{" +
				"activeId=" + activeId +",usedType=" + usedType +
                ",useRangeTitle=" + useRangeTitle +
                ",useRange=" + useRange +
                ",couponUrl=" + couponUrl +
                ",tcCode=" + tcCode +
                ",tceCode=" + tceCode +
                ", endPointType=" + getSendPointType() +
                ",pointMap=";
		StringBuilder builder = new StringBuilder(appender);
		// With a null map, the text ends at pointMap=.
		if (pointMap != null) {
			for (Map.Entry<Long, Long> entry: pointMap.entrySet()) {
				builder.append(entry.getKey()).append(":").append(entry.getValue()).append("|");
			}
		}
		return builder.toString();
	}

	/**
	 * activeIdStr is stored apart from activeId; nothing here derives it from activeId or keeps
	 * the two in step.
	 */
	public void setActiveIdStr(String activeIdStr) {
		this.activeIdStr = activeIdStr;
	}
}
