/*
 * Carries one coupon activity's settings out to callers as a serializable bean: thresholds,
 * deduction, validity and claim dates, send limits, scope and audit flags. Public constants name
 * the integer codes that some of those fields hold. No method checks or derives anything; each
 * getter returns the field exactly as last set, and every instance field starts null until its
 * setter runs. Callers read a code by comparing a field against a constant, so producer and
 * consumer must agree on the numbering.
 */
package com.mivilor.main.app.flashbuy.vo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

public class CouponActivityOutputVo implements Serializable {

	/**
	 * Fixed stream version id: keep it unchanged when adding fields so that copies serialized
	 * earlier still deserialize instead of failing with InvalidClassException.
	 */
	private static final long serialVersionUID = -5446459752213618930L;
	/**
	 * The USED_TYPE codes run 0 to 6 and then 8, and there is no constant for 7. They are boxed
	 * Integers, so compare with equals in the form USED_TYPE_PRODUCT.equals(usedType); that yields
	 * false rather than a NullPointerException when the field is null.
	 */
	public static final Integer USED_TYPE_MERCHANT_ALL = 0; // 全场商品
	public static final Integer USED_TYPE_PRODUCT = 1; // 指定商品使用
	public static final Integer USED_TYPE_CATEGORY = 2; // 指定分类使用
	public static final Integer USED_TYPE_BRAND = 3; // 指定品牌使用
	public static final Integer USED_TYPE_CATEGORY_BRAND = 4; // 指定分类品牌使用
	public static final Integer USED_TYPE_EXCLUDE_CATEGORY = 5;// 指定非分类商品不可用
	public static final Integer USED_TYPE_FREE_POST = 6;// 包邮
	public static final Integer USED_TYPE_ARRIVE = 8;// 指定商品到达地址
	public static final Long MERCHANT_YHD = -1l;

	// deductType(折扣方式是按照金额还是按照件数) 1-金额 2-件数 (DEDUCT_TYPE_AMOUNT|DEDUCT_TYPE_PIECE)
	public static final Integer DEDUCT_TYPE_AMOUNT = 1;
	public static final Integer DEDUCT_TYPE_PIECE = 2;
	// mallType(专卖店的类型) 0-非专卖店 1-名品店 2-专卖店 (UN_MALL_TYPE|MALL_TYPE_MINGPIN|MALL_TYPE_GROUPON)
	public static final Integer UN_MALL_TYPE = 0;
	public static final Integer MALL_TYPE_MINGPIN = 1;
	public static final Integer MALL_TYPE_GROUPON = 2;
	//是否参与价格保护?1:要价格保护  0：不要价格保护
	public static final Integer IS_PRECISION_EXTEND_JOIN = 1;
	public static final Integer IS_PRECISION_EXTEND_NOT_JOIN = 0;
	// YihaoquanPicUrl是否是已号券图片,1:是 0:否 是已号券活动的图片
	public static final Integer YIHAOQUAN_PIC_URL_APPLY = 1;
	public static final Integer YIHAOQUAN_PIC_URL_APPLY_NOT = 0;
	//yihaoquanAuditStatus  0:未审核 1：驳回，2：审核通过,3 ：审核处理中 4：取消 (YIHAOQUAN_AUDIT_STATUS_YES)
	public static final Integer YIHAOQUAN_AUDIT_STATUS_YES = 2;

	/**
	 * Every field is a wrapper type, so an unset value is null rather than 0, and callers must
	 * null-check before unboxing into int, long or arithmetic.
	 */
	private Long ruleId;//券ID
	private Long merchantId;
	private Long mcSiteId;
	private String activeName;//名称
	private String activityDesc;//描述
	/**
	 * These amounts are BigDecimal, so compare them with compareTo: equals also compares scale,
	 * which makes 10.0 and 10.00 unequal.
	 */
	private BigDecimal thresholdAmount;//门槛金额
	private BigDecimal thresholdPiece;//门槛件数
	private BigDecimal deductAmount;//可优惠金额
	/**
	 * This date pair and the startDate/endDate pair below are stored independently, and nothing
	 * here ensures a begin date precedes its end date.
	 */
	private Date activityBeginDate;//生效日期
	private Date activityEndDate;//失效日期
	private Integer usedType;// 适用范围
	private Integer expireDay;//有效天数
	private Date dailyTime;//刷新时间
	/**
	 * leftSendCount is never decremented here or checked against maxSendCount; whoever fills this
	 * object must keep the two consistent.
	 */
	private Long maxSendCount;//每人可发券张数
	private Long leftSendCount;//每人可发券剩余张数
	private Date startDate;//抢券开始时间
	private Date endDate;//抢券结束时间
	private Integer boughtTimes;//每日领券次数
	private Integer isAvailable;//是否可用
	private Long useScope;// 适用门店
	private Integer isUsedForMobile;//是否有电子券
	private Integer isSerial;//是否有唯一码
	private Integer activeType;//活动类型 1.订单优惠券2.商品优惠券3.邮费优惠券(-1:表示未配置)
	private String couponActiveNumber;//关联活动序号
	/**
	 * Elements are typed Object, so readers must cast them, and nothing here checks what the list
	 * contains.
	 */
	private List<Object> rangeLst;//适用范围ID列表数据
	private Long activeId;//抽奖活动id
	private Long pointExchange;//会员积分兑换比例
	private Integer isGroupPurchase;//团购标识（1:团购优惠券 0:不是团购）
	/**
	 * limitNum, limitDaily and dailyLeftCount carry no constants or checks here, and
	 * dailyLeftCount is not derived from limitDaily, so it must be set explicitly.
	 */
	private Long limitNum;
	private Long limitDaily;
	private Long dailyLeftCount;
	private Integer deductType;
	private Integer boughtTimesActive;
	private List<Long> provinceIdList;
	private Integer mallType;//专卖店的类型 0-非专卖店 1-名品店 2-专卖店
	private Integer sendCouponObject;//发放对象  1:所有用户 2:新用户 3:老用户 4:会员
	private String couponUseExplain;//优惠券使用说明
	private String prefix; //前缀
	private Integer isAssignDate;//是否指定日期使用（1:是 0:否）
	private Integer isRebate;//是否是返利券（1:是 0:否）
	private Integer isPrecisionExtend;//是否参与价格保护
	private String yihaoquanPicUrl;//已号券图片路径
	private Integer definedType;//自定义券类型
	private String yihaoquanActiveUrl;
	private Integer isApplyYihaoquan;//私人定制是否参与移动端已号券
	/**
	 * Of the audit statuses, only the approved value has a constant (YIHAOQUAN_AUDIT_STATUS_YES);
	 * any other status must be compared as a raw number.
	 */
	private Integer yihaoquanAuditStatus;//优惠券已号券审核状态
	public Long getActiveId() {
		return activeId;
	}
	public String getActiveName() {
		return activeName;
	}
	public Integer getActiveType() {
		return activeType;
	}
	/**
	 * Date getters return the stored instance itself, so calling setTime on a returned Date
	 * changes this object's state.
	 */
	public Date getActivityBeginDate() {
		return activityBeginDate;
	}
	public String getActivityDesc() {
		return activityDesc;
	}
	public Date getActivityEndDate() {
		return activityEndDate;
	}
	public Integer getBoughtTimes() {
		return boughtTimes;
	}
	public Integer getBoughtTimesActive() {
		return boughtTimesActive;
	}
	public String getCouponActiveNumber() {
		return couponActiveNumber;
	}
	public String getCouponUseExplain() {
		return couponUseExplain;
	}
	public Long getDailyLeftCount() {
		return dailyLeftCount;
	}
	public Date getDailyTime() {
		return dailyTime;
	}
	public BigDecimal getDeductAmount() {
		return deductAmount;
	}
	public Integer getDeductType() {
		return deductType;
	}
	public Integer getDefinedType() {
		return definedType;
	}
	public Date getEndDate() {
		return endDate;
	}
	public Integer getExpireDay() {
		return expireDay;
	}
	public Integer getIsApplyYihaoquan() {
		return isApplyYihaoquan;
	}
	public Integer getIsAssignDate() {
		return isAssignDate;
	}
	public Integer getIsAvailable() {
		return isAvailable;
	}
	public Integer getIsGroupPurchase() {
		return isGroupPurchase;
	}
	public Integer getIsPrecisionExtend() {
		return isPrecisionExtend;
	}
	public Integer getIsRebate() {
		return isRebate;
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
		return limitNum;
	}
	public Integer getMallType() {
		return mallType;
	}
	public Long getMaxSendCount() {
		return maxSendCount;
	}
	public Long getMcSiteId() {
		return mcSiteId;
	}
	public Long getMerchantId() {
		return merchantId;
	}
	public Long getPointExchange() {
		return pointExchange;
	}
	public String getPrefix() {
		return prefix;
	}
	/**
	 * Returns the stored list itself, so adding to or removing from it changes this object's
	 * province ids.
	 */
	public List<Long> getProvinceIdList() {
		return provinceIdList;
	}
	public List<Object> getRangeLst() {
		return rangeLst;
	}
	public Long getRuleId() {
		return ruleId;
	}
	public Integer getSendCouponObject() {
		return sendCouponObject;
	}
	public Date getStartDate() {
		return startDate;
	}
	public BigDecimal getThresholdAmount() {
		return thresholdAmount;
	}
	public BigDecimal getThresholdPiece() {
		return thresholdPiece;
	}
	public Long getUseScope() {
		return useScope;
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
	public void setActiveId(Long activeId) {
		this.activeId = activeId;
	}
	public void setActiveName(String activeName) {
		this.activeName = activeName;
	}
	public void setActiveType(Integer activeType) {
		this.activeType = activeType;
	}
	/**
	 * Accepts any date, including null or one after activityEndDate; the order is not validated.
	 */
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
	/**
	 * Stores the caller's list reference rather than a copy, so later changes the caller makes to
	 * that list show through here.
	 */
	public void setProvinceIdList(List<Long> provinceIdList) {
		this.provinceIdList = provinceIdList;
	}
	/**
	 * Same reference rule as setProvinceIdList: the caller's list is kept as is, with no copy and
	 * no type check on its elements.
	 */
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
	public void setYihaoquanAuditStatus(Integer yihaoquanAuditStatus) {
		this.yihaoquanAuditStatus = yihaoquanAuditStatus;
	}
	public void setYihaoquanPicUrl(String yihaoquanPicUrl) {
		this.yihaoquanPicUrl = yihaoquanPicUrl;
	}
}
