/*
 * Holds one coupon activity's settings as a serializable, mutable bean: activity and validity
 * dates, per-user and daily limits, deduction and threshold values, usage scope and the yihaoquan
 * fields. Nothing here computes a value. Each getter returns its field as stored, and each setter
 * replaces it. The public static constants give names to code values for fields such as usedType,
 * deductType, mallType, isPrecisionExtend, isApplyYihaoquan and yihaoquanAuditStatus. No setter
 * checks that a stored value matches one of those constants.
 */
package com.mivilor.main.app.groupon.vo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * Instances are mutable and have no synchronization, so an instance shared across threads needs
 * outside locking or must not be changed once it is filled.
 */
public class CouponActivityOutputVo implements Serializable {

	/**
	 * The serialVersionUID is fixed. Changing it makes streams written under the old value fail to
	 * deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = -5446459752213618930L;

	/**
	 * 卡券使用类型：全商家通用
	 */
	public static final Integer USED_TYPE_MERCHANT_ALL = 0;
	/**
	 * 卡券使用类型：商品
	 */
	public static final Integer USED_TYPE_PRODUCT = 1;
	/**
	 * 卡券使用类型：品类
	 */
	public static final Integer USED_TYPE_CATEGORY = 2;
	/**
	 * 卡券使用类型：品牌
	 */
	public static final Integer USED_TYPE_BRAND = 3;
	/**
	 * 卡券使用类型：品类 品牌
	 */
	public static final Integer USED_TYPE_CATEGORY_BRAND = 4;
	/**
	 * 卡券使用类型：除品类
	 */
	public static final Integer USED_TYPE_EXCLUDE_CATEGORY = 5;
	/**
	 * 卡券使用类型：包邮 （区域）
	 */
	public static final Integer USED_TYPE_FREE_POST = 6;
	/**
	 * 卡券使用类型：送达时达 （区域）
	 */
	public static final Integer USED_TYPE_ARRIVE = 8;

	/**
	 * 一号店商城 编号
	 */
	public static final Long MERCHANT_YHD = -1L;

	/**
	 * 卡券消费门槛类型：金额
	 */
	public static final Integer DEDUCT_TYPE_AMOUNT = 1;
	/**
	 * 卡券消费门槛类型：计件
	 */
	public static final Integer DEDUCT_TYPE_PIECE = 2;

	/**
	 * 卡券非商城类型
	 */
	public static final Integer UN_MALL_TYPE = 0;
	/**
	 * 卡券商城类型：名品商城
	 */
	public static final Integer MALL_TYPE_MINGPIN = 1;
	/**
	 * 卡券商城类型：团购商城
	 */
	public static final Integer MALL_TYPE_GROUPON = 2;

	/**
	 * 精细扩展活动类型： 是1
	 */
	public static final Integer IS_PRECISION_EXTEND_JOIN = 1;
	/**
	 * 精细扩展活动类型： 不是0
	 */
	public static final Integer IS_PRECISION_EXTEND_NOT_JOIN = 0;

	/**
	 * 是否申请一号券： 0否 ,1是
	 */
	public static final Integer YIHAOQUAN_PIC_URL_APPLY = 1;
	/**
	 * 是否申请一号券： 0否 ,1是
	 */
	public static final Integer YIHAOQUAN_PIC_URL_APPLY_NOT = 0;

	/**
	 * 一号券卡券编号是否审核通过： 0：待审核（同意、拒绝） ,1:审核未通过，2：审核通过
	 */
	public static final Integer YIHAOQUAN_AUDIT_STATUS_YES = 2;

	private Long activeId;
	private String activeName;
	private Integer activeType;
	/**
	 * activityBeginDate and activityEndDate form one window, and startDate and endDate form
	 * another. All four are stored independently, and nothing checks that a begin comes before its
	 * end.
	 */
	private Date activityBeginDate;
	private String activityDesc;
	private Date activityEndDate;
	/**
	 * 卡券 每个user 最多 可购买 多少
	 */
	private Integer boughtTimes;
	/**
	 * 领取活动，每个user 最多可以领取几次
	 */
	private Integer boughtTimesActive;
	private String couponActiveNumber;

	private String couponUseExplain;
	/**
	 * 单日剩余可领取数量
	 */
	private Long dailyLeftCount;
	/**
	 * 每日刷新时间
	 */
	private Date dailyTime;
	/**
	 * The DEDUCT_TYPE_* constants name 1 for amount and 2 for piece count. deductAmount,
	 * thresholdAmount and thresholdPiece are all BigDecimal, so a piece threshold of 3 is held as
	 * a decimal. Compare these values with compareTo, because equals also compares scale and
	 * treats 3 and 3.0 as different.
	 */
	private BigDecimal deductAmount;
	private Integer deductType;
	private Integer definedType;
	private Date endDate;
	private Integer expireDay;
	/**
	 * 是否申请一号券： 0否 ,1是
	 */
	private Integer isApplyYihaoquan;
	/**
	 * isAssignDate, isAvailable and the other is-prefixed flags are Integer codes, not booleans.
	 * An unset flag reads as null, which is different from 0, and unboxing it throws
	 * NullPointerException.
	 */
	private Integer isAssignDate;
	private Integer isAvailable;
	/**
	 * 是否拼团
	 */
	private Integer isGroupPurchase;
	/**
	 * 优惠券是否参与扩展活动
	 */
	private Integer isPrecisionExtend;
	private Integer isRebate;
	private Integer isSerial;
	private Integer isUsedForMobile;
	/**
	 * leftSendCount, limitNum and maxSendCount are separate Longs. No setter keeps the remaining
	 * count at or below the maximum, so whoever fills them has to keep that relation.
	 */
	private Long leftSendCount;
	/**
	 * 单日领券数量
	 */
	private Long limitDaily;
	private Long limitNum;
	/**
	 * 1 名品商城, 0 非商城
	 */
	private Integer mallType;
	private Long maxSendCount;
	private Long mcSiteId;
	/**
	 * MERCHANT_YHD names the value -1, so a negative merchantId is a defined code rather than a
	 * missing-value marker; an unset id is null.
	 */
	private Long merchantId;
	private Long pointExchange;
	private String prefix;
	/**
	 * The setter keeps the caller's list and the getter returns that same list, so changes made
	 * through either side are seen by both. Copy the list first if the instance is shared.
	 */
	private List<Long> provinceIdList;
	/**
	 * Elements of the List<Object> have no compile-time type, so each read needs a cast that can
	 * fail with ClassCastException.
	 */
	private List<Object> rangeLst;
	private Long ruleId;
	private Integer sendCouponObject;
	private Date startDate;
	private BigDecimal thresholdAmount;
	private BigDecimal thresholdPiece;
	private Long useScope;
	/**
	 * usedType codes follow the USED_TYPE_* constants: 0 to 6 and 8, with no constant for 7. The
	 * setter accepts any Integer, including values outside that set.
	 */
	private Integer usedType;

	/**
	 * 一号券 活动地址
	 */
	private String yihaoquanActiveUrl;

	/**
	 * 一号券卡券编号是否审核通过： 0：待审核（同意、拒绝） ,1:审核未通过，2：审核通过
	 */
	private Integer yihaoquanAuditStatus;

	/**
	 * 一号券 卡券图片
	 */
	private String yihaoquanPicUrl;

	/**
	 * Getters apply no defaults, so an unset field comes back as null.
	 */
	public Long getActiveId() {
		return this.activeId;
	}

	public String getActiveName() {
		return this.activeName;
	}

	public Integer getActiveType() {
		return this.activeType;
	}

	public Date getActivityBeginDate() {
		return this.activityBeginDate;
	}

	public String getActivityDesc() {
		return this.activityDesc;
	}

	public Date getActivityEndDate() {
		return this.activityEndDate;
	}

	public Integer getBoughtTimes() {
		return boughtTimes;
	}

	public Integer getBoughtTimesActive() {
		return boughtTimesActive;
	}

	public String getCouponActiveNumber() {
		return this.couponActiveNumber;
	}

	public String getCouponUseExplain() {
		return this.couponUseExplain;
	}

	public Long getDailyLeftCount() {
		return dailyLeftCount;
	}

	public Date getDailyTime() {
		return dailyTime;
	}

	public BigDecimal getDeductAmount() {
		return this.deductAmount;
	}

	public Integer getDeductType() {
		return this.deductType;
	}

	public Integer getDefinedType() {
		return this.definedType;
	}

	public Date getEndDate() {
		return this.endDate;
	}

	public Integer getExpireDay() {
		return this.expireDay;
	}

	public Integer getIsApplyYihaoquan() {
		return isApplyYihaoquan;
	}

	public Integer getIsAssignDate() {
		return this.isAssignDate;
	}

	public Integer getIsAvailable() {
		return this.isAvailable;
	}

	public Integer getIsGroupPurchase() {
		return isGroupPurchase;
	}

	public Integer getIsPrecisionExtend() {
		return isPrecisionExtend;
	}

	public Integer getIsRebate() {
		return this.isRebate;
	}

	public Integer getIsSerial() {
		return isSerial;
	}

	public Integer getIsUsedForMobile() {
		return isUsedForMobile;
	}

	public Long getLeftSendCount() {
		return leftSendCount;
	}

	public Long getLimitDaily() {
		return limitDaily;
	}

	public Long getLimitNum() {
		return this.limitNum;
	}

	public Integer getMallType() {
		return mallType;
	}

	public Long getMaxSendCount() {
		return maxSendCount;
	}

	public Long getMcSiteId() {
		return this.mcSiteId;
	}

	public Long getMerchantId() {
		return merchantId;
	}

	public Long getPointExchange() {
		return this.pointExchange;
	}

	public String getPrefix() {
		return this.prefix;
	}

	public List<Long> getProvinceIdList() {
		return provinceIdList;
	}

	public List<Object> getRangeLst() {
		return rangeLst;
	}

	public Long getRuleId() {
		return this.ruleId;
	}

	public Integer getSendCouponObject() {
		return sendCouponObject;
	}

	public Date getStartDate() {
		return this.startDate;
	}

	public BigDecimal getThresholdAmount() {
		return this.thresholdAmount;
	}

	public BigDecimal getThresholdPiece() {
		return thresholdPiece;
	}

	public Long getUseScope() {
		return this.useScope;
	}

	public Integer getUsedType() {
		return usedType;
	}

	public String getYihaoquanActiveUrl() {
		return yihaoquanActiveUrl;
	}

	public Integer getYihaoquanAuditStatus() {
		return yihaoquanAuditStatus;
	}

	public String getYihaoquanPicUrl() {
		return yihaoquanPicUrl;
	}

	/**
	 * Setters assign without validation or copying. Passing null clears a field, and Date or List
	 * arguments stay shared with the caller.
	 */
	public void setActiveId(Long activeId) {
		this.activeId = activeId;
	}

	public void setActiveName(String activeName) {
		this.activeName = activeName;
	}

	public void setActiveType(Integer activeType) {
		this.activeType = activeType;
	}

	public void setActivityBeginDate(Date activityBeginDate) {
		this.activityBeginDate = activityBeginDate;
	}

	public void setActivityDesc(String activityDesc) {
		this.activityDesc = activityDesc;
	}

	public void setActivityEndDate(Date activityEndDate) {
		this.activityEndDate = activityEndDate;
	}

	public void setBoughtTimes(Integer boughtTimes) {
		this.boughtTimes = boughtTimes;
	}

	public void setBoughtTimesActive(Integer boughtTimesActive) {
		this.boughtTimesActive = boughtTimesActive;
	}

	public void setCouponActiveNumber(String couponActiveNumber) {
		this.couponActiveNumber = couponActiveNumber;
	}

	public void setCouponUseExplain(String couponUseExplain) {
		this.couponUseExplain = couponUseExplain;
	}

	public void setDailyLeftCount(Long dailyLeftCount) {
		this.dailyLeftCount = dailyLeftCount;
	}

	public void setDailyTime(Date dailyTime) {
		this.dailyTime = dailyTime;
	}

	public void setDeductAmount(BigDecimal deductAmount) {
		this.deductAmount = deductAmount;
	}

	public void setDeductType(Integer deductType) {
		this.deductType = deductType;
	}

	public void setDefinedType(Integer definedType) {
		this.definedType = definedType;
	}

	public void setEndDate(Date endDate) {
		this.endDate = endDate;
	}

	public void setExpireDay(Integer expireDay) {
		this.expireDay = expireDay;
	}

	/**
	 * The named values for this flag are YIHAOQUAN_PIC_URL_APPLY (1) and
	 * YIHAOQUAN_PIC_URL_APPLY_NOT (0).
	 */
	public void setIsApplyYihaoquan(Integer isApplyYihaoquan) {
		this.isApplyYihaoquan = isApplyYihaoquan;
	}

	public void setIsAssignDate(Integer isAssignDate) {
		this.isAssignDate = isAssignDate;
	}

	public void setIsAvailable(Integer isAvailable) {
		this.isAvailable = isAvailable;
	}

	public void setIsGroupPurchase(Integer isGroupPurchase) {
		this.isGroupPurchase = isGroupPurchase;
	}

	/**
	 * The named values here are IS_PRECISION_EXTEND_JOIN (1) and IS_PRECISION_EXTEND_NOT_JOIN (0).
	 */
	public void setIsPrecisionExtend(Integer isPrecisionExtend) {
		this.isPrecisionExtend = isPrecisionExtend;
	}

	public void setIsRebate(Integer isRebate) {
		this.isRebate = isRebate;
	}

	public void setIsSerial(Integer isSerial) {
		this.isSerial = isSerial;
	}

	public void setIsUsedForMobile(Integer isUsedForMobile) {
		this.isUsedForMobile = isUsedForMobile;
	}

	public void setLeftSendCount(Long leftSendCount) {
		this.leftSendCount = leftSendCount;
	}

	public void setLimitDaily(Long limitDaily) {
		this.limitDaily = limitDaily;
	}

	public void setLimitNum(Long limitNum) {
		this.limitNum = limitNum;
	}

	public void setMallType(Integer mallType) {
		this.mallType = mallType;
	}

	public void setMaxSendCount(Long maxSendCount) {
		this.maxSendCount = maxSendCount;
	}

	public void setMcSiteId(Long mcSiteId) {
		this.mcSiteId = mcSiteId;
	}

	public void setMerchantId(Long merchantId) {
		this.merchantId = merchantId;
	}

	public void setPointExchange(Long pointExchange) {
		this.pointExchange = pointExchange;
	}

	public void setPrefix(String prefix) {
		this.prefix = prefix;
	}

	public void setProvinceIdList(List<Long> provinceIdList) {
		this.provinceIdList = provinceIdList;
	}

	public void setRangeLst(List<Object> rangeLst) {
		this.rangeLst = rangeLst;
	}

	public void setRuleId(Long ruleId) {
		this.ruleId = ruleId;
	}

	public void setSendCouponObject(Integer sendCouponObject) {
		this.sendCouponObject = sendCouponObject;
	}

	public void setStartDate(Date startDate) {
		this.startDate = startDate;
	}

	public void setThresholdAmount(BigDecimal thresholdAmount) {
		this.thresholdAmount = thresholdAmount;
	}

	public void setThresholdPiece(BigDecimal thresholdPiece) {
		this.thresholdPiece = thresholdPiece;
	}

	public void setUseScope(Long useScope) {
		this.useScope = useScope;
	}

	public void setUsedType(Integer usedType) {
		this.usedType = usedType;
	}

	public void setYihaoquanActiveUrl(String yihaoquanActiveUrl) {
		this.yihaoquanActiveUrl = yihaoquanActiveUrl;
	}

	/**
	 * YIHAOQUAN_AUDIT_STATUS_YES is 2, so 2 is the only status this class names as approved; 0 and
	 * 1 have no constant here.
	 */
	public void setYihaoquanAuditStatus(Integer yihaoquanAuditStatus) {
		this.yihaoquanAuditStatus = yihaoquanAuditStatus;
	}

	public void setYihaoquanPicUrl(String yihaoquanPicUrl) {
		this.yihaoquanPicUrl = yihaoquanPicUrl;
	}

}
