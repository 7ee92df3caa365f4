/*
 * Serializable coupon description holding ids and codes, amounts and thresholds, a claim window, a
 * use range, claimed and sold-out flags, a rule-to-points map and tracking codes. Two coupons are
 * equal exactly when their activeId values are equal, and hashCode uses the same key, so sets and
 * maps deduplicate by coupon id. In both description builders, deductType picks between the cash
 * threshold and the piece threshold. clone produces a partial copy through setters.
 */
package com.mivilor.main.app.detail.vo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Map;

public class PmsCouponVo implements Serializable {
    private static final long serialVersionUID = 3292558859303928452L;
    // 优惠券ID
    private Long activeId;
    // 优惠券随机码
    private String activeRand;
    // 优惠券描述
    private String couponDesc;
    // 优惠券URL
    private String couponUrl;
    // 优惠券金额
    private BigDecimal deductAmount;
    // 优惠券类型
    private Integer deductType;
    // 优惠券类型描述
    private String deductTypeDesc;
    // 领用开始时间
    private Long activeBegin = 0L;
    // 领用结束时间
    private Long activeEnd = 0L;
    //省份Id
    private String provinceIds; 
    //是否已领取
    private boolean hasReceied = false;
    // 使用范围
    private String useRange; 
    // 使用范围
    private String useRangeTitle; 
    // 是否使用时自动享受积分
    private Integer sendPointType;
    // 根据是否混购，是否专区，是否是组合商品，和所有商品总价格共同决定是否使用优惠券(优惠券活动对应的券规则)
    private BigDecimal thresholdAmount; //现金满额减时设置
    /**
     * Read by the description builders whenever deductType is non-null and not 1; thresholdAmount
     * is read only when deductType is 1.
     */
    private BigDecimal thresholdPiece;  //打折和满件减时设置
    // 根据是否混购，是否专区，是否是组合商品，和所有商品件数共同决定是否使用优惠券(优惠券活动对应的券规则)
    private Long usedType;
    // 优惠券活动包含积分对应关系 其中Key为优惠券规则ID，Value为积分值
    private Map<Long, Long> pointMap;
    
    //代表商城券规则
    private String tcCode;
    /**
     * Copied by clone and printed by toString along with tcCode, but not part of equals.
     */
    private String tceCode;

    /**
     * Starts false like hasReceied; clone copies neither flag, so a clone always starts with both
     * false.
     */
    private boolean hasSnapUp = false; //是否抢满
    /**
     * Not copied by clone, nor are the three tracking fields below, so a clone reads null for
     * them.
     */
    private String exposeCode;

    private String trackerCode;     //统计需求
    private String trackerCodeCoupon;
    private String couponActiveNumber;     //统计需求

    /**
     * Builds a fresh instance through setters instead of Object.clone, so the class needs no
     * Cloneable and no CloneNotSupportedException handling. Only the fields set here are copied;
     * in the clone, activeBegin and activeEnd read 0, provinceIds and the tracking and expose
     * codes stay null, and both flags stay false.
     */
    @Override
    public Object clone() {
        PmsCouponVo vo = new PmsCouponVo();
        vo.setActiveId(this.getActiveId());
        vo.setActiveRand(this.getActiveRand());
        vo.setCouponDesc(this.getCouponDesc());
        vo.setCouponUrl(this.getCouponUrl());
        vo.setDeductAmount(this.getDeductAmount());
        vo.setDeductType(this.getDeductType());
        vo.setDeductTypeDesc(this.getDeductTypeDesc());
        vo.setThresholdAmount(this.getThresholdAmount());
        vo.setThresholdPiece(this.getThresholdPiece());
        vo.setUsedType(this.getUsedType());
        vo.setUseRange(this.getUseRange());
        vo.setUseRangeTitle(this.getUseRangeTitle());
        // Reads the field directly, which yields the same value as getTcCode.
        vo.setTcCode(tcCode);
        vo.setTceCode(this.getTceCode());
        vo.setSendPointType(this.getSendPointType());
        // The map reference is shared rather than copied, so an entry added through either object
        // is seen by the other.
        vo.setPointMap(this.getPointMap());
        return vo;
    }

    /**
     * Stores a short label in deductTypeDesc and chooses the threshold by deductType. A value of 1
     * uses thresholdAmount, so 100 gives 满100元减; any other value uses thresholdPiece, so 3 gives
     * 满3件减. A null deductType leaves the current label untouched, and a null threshold is joined
     * in as the text null.
     */
    public void convertDeductTypeDesc() {
        if (deductType != null) {
            if (deductType.equals(1)) {
                setDeductTypeDesc("满" + thresholdAmount + "元减");
            } else {
                setDeductTypeDesc("满" + thresholdPiece + "件减");
            }
        }
    }

    /**
     * Compares only activeId: two coupons with the same id are equal whatever their other fields,
     * and two with null ids are equal too. Any other kind of object falls through to
     * Object.equals, which compares identity and so never matches here; null also yields false.
     */
    @Override
    public boolean equals(Object o) {
        if (o instanceof PmsCouponVo) {
            PmsCouponVo vo = (PmsCouponVo) o;
            if (activeId != null) {
                return activeId.equals(vo.activeId);
            }
            return vo.activeId == null;
        }
        return super.equals(o);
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

    public String getExposeCode() {
        return exposeCode;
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

    /**
     * Builds the label on each call without storing it and appends the deduction amount.
     * deductType 1 with thresholdAmount 100 and deductAmount 20 gives 满100减20; deductType 2 with
     * thresholdPiece 3 and deductAmount 10 gives 满3件减10. Returns null when deductType is null.
     */
    public String getThresholdTypeDesc() {
        if (deductType != null) {
            if (deductType.equals(1)) {
                return "满" + thresholdAmount + "减"+deductAmount;
            } else {
                return "满" + thresholdPiece + "件减"+deductAmount;
            }
        }
        return null;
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
     * Matches equals by hashing only activeId, with 0 for a null id. If activeId changes while the
     * object is in a hash set or is a map key, it stays in the bucket for the old hash and lookups
     * no longer find it.
     */
    @Override
    public int hashCode() {
        return activeId != null ? activeId.hashCode() : 0;
    }

    public boolean isHasReceied() {
        return hasReceied;
    }

    public boolean isHasSnapUp() {
        return hasSnapUp;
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

    public void setExposeCode(String exposeCode) {
        this.exposeCode = exposeCode;
    }

    public void setHasReceied(boolean hasReceied) {
        this.hasReceied = hasReceied;
    }

    public void setHasSnapUp(boolean hasSnapUp) {
        this.hasSnapUp = hasSnapUp;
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
     * Prints the id, usage and code fields, then each pointMap entry as key:value|. For example,
     * entries 7 to 50 and 8 to 20 give pointMap=7:50|8:20|, in the map's iteration order. A null
     * map leaves nothing after pointMap=.
     */
    @Override
    public String toString() {
        String str = "CouponVo{"
                + "activeId=" + activeId
                + ",usedType=" + usedType
                + ",useRangeTitle=" + useRangeTitle
                + ",useRange=" + useRange
                + ",couponUrl=" + couponUrl
                + ",tcCode=" + tcCode
                + ",tceCode=" + tceCode + ", endPointType=" + this.getSendPointType()
                + ",pointMap=";
        StringBuilder strb = new StringBuilder(str);
        if (pointMap != null) {
            for (Map.Entry<Long, Long> cpointMap : pointMap.entrySet()) {
                strb.append(cpointMap.getKey()).append(":").append(cpointMap.getValue()).append("|");
            }
        }
        return strb.toString();
    }

    
    

    public String getCouponActiveNumber() {
        return couponActiveNumber;
    }

    public void setCouponActiveNumber(String couponActiveNumber) {
        this.couponActiveNumber = couponActiveNumber;
    }
}
