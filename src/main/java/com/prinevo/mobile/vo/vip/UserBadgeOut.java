/*
 * Describes one badge held by a member of a merchant as a plain serializable bean. It nests a
 * Badge, a BadgeLevel and a list of BadgeBenefit next to the holding's status, validity window,
 * quota figures, accumulated counts and an effectiveness flag. There is no logic: the nested
 * objects and the list are stored and returned as given, with no check that they belong together.
 */
package com.prinevo.mobile.vo.vip;

import java.util.Date;
import java.util.List;

/**
 * 用户勋章
 */
public class UserBadgeOut extends BaseModel {
	private static final long serialVersionUID = 1333070183146505490L;
	private Long id; // ID
	private Long merchantId; // 商家ID
	private Long endUserId; // 会员ID
	/**
	 * Kept as whole objects rather than ids, whereas BadgeLevel and BadgeBenefit refer to their
	 * parents by id.
	 */
	private Badge badge;
	private BadgeLevel badgeLevel;
	private List<BadgeBenefit> badgeBenefitList;
	private Integer status; // 状态
	/**
	 * effectiveTimeBegin and effectiveTimeEnd are independent Dates. Nothing here checks that the
	 * begin comes before the end or compares either with the current time.
	 */
	private Date effectiveTimeBegin; // 有效时间开始
	private Date effectiveTimeEnd; // 有效时间结束
	private Date createTime; // 创建时间
	private Long createOperatorId; // 创建人id
	private String createOperatorName; // 创建人名称
	private Date updateTime; // 修改时间
	private Long updateOperatorId; // 修改人id
	private String updateOperatorName; // 修改人名称
	/**
	 * quotaType, totalQuota and currentQuota are boxed and may be null; no relation between the
	 * two quota amounts is enforced here.
	 */
	private Integer quotaType;
	private Double totalQuota;
	private Double currentQuota;
	private Long accumNum;
	private Double accumAmount;
	/**
	 * A primitive boolean, so it is false until setIsEffective is called, unlike the boxed fields,
	 * which start as null. It is not computed from the validity window.
	 */
	private boolean isEffective;
	public Double getAccumAmount() {
		return accumAmount;
	}
	public Long getAccumNum() {
		return accumNum;
	}

	public Badge getBadge() {
		return badge;
	}

	public List<BadgeBenefit> getBadgeBenefitList() {
		return badgeBenefitList;
	}

	public BadgeLevel getBadgeLevel() {
		return badgeLevel;
	}

	public Long getCreateOperatorId() {
		return createOperatorId;
	}

	public String getCreateOperatorName() {
		return createOperatorName;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public Double getCurrentQuota() {
		return currentQuota;
	}

	public Date getEffectiveTimeBegin() {
		return effectiveTimeBegin;
	}

	public Date getEffectiveTimeEnd() {
		return effectiveTimeEnd;
	}

	public Long getEndUserId() {
		return endUserId;
	}

	public Long getId() {
		return id;
	}
	/**
	 * The getIsEffective and setIsEffective pair makes bean tools see a property named
	 * isEffective.
	 */
	public boolean getIsEffective() {
		return isEffective;
	}
	public Long getMerchantId() {
		return merchantId;
	}

	public Integer getQuotaType() {
		return quotaType;
	}

	public Integer getStatus() {
		return status;
	}

	public Double getTotalQuota() {
		return totalQuota;
	}

	public Long getUpdateOperatorId() {
		return updateOperatorId;
	}

	public String getUpdateOperatorName() {
		return updateOperatorName;
	}

	public void setAccumAmount(Double accumAmount) {
		this.accumAmount = accumAmount;
	}

	public void setAccumNum(Long accumNum) {
		this.accumNum = accumNum;
	}

	public void setBadge(Badge badge) {
		this.badge = badge;
	}

	public void setBadgeBenefitList(List<BadgeBenefit> badgeBenefitList) {
		this.badgeBenefitList = badgeBenefitList;
	}

	public void setBadgeLevel(BadgeLevel badgeLevel) {
		this.badgeLevel = badgeLevel;
	}

	public void setCreateOperatorId(Long createOperatorId) {
		this.createOperatorId = createOperatorId;
	}

	public void setCreateOperatorName(String createOperatorName) {
		this.createOperatorName = createOperatorName;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	public void setCurrentQuota(Double currentQuota) {
		this.currentQuota = currentQuota;
	}

	public void setEffectiveTimeBegin(Date effectiveTimeBegin) {
		this.effectiveTimeBegin = effectiveTimeBegin;
	}

	public void setEffectiveTimeEnd(Date effectiveTimeEnd) {
		this.effectiveTimeEnd = effectiveTimeEnd;
	}

	public void setEndUserId(Long endUserId) {
		this.endUserId = endUserId;
	}

	public void setId(Long id) {
		this.id = id;
	}
	public void setIsEffective(boolean isEffective) {
		this.isEffective = isEffective;
	}
	public void setMerchantId(Long merchantId) {
		this.merchantId = merchantId;
	}

	public void setQuotaType(Integer quotaType) {
		this.quotaType = quotaType;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public void setTotalQuota(Double totalQuota) {
		this.totalQuota = totalQuota;
	}

	public void setUpdateOperatorId(Long updateOperatorId) {
		this.updateOperatorId = updateOperatorId;
	}

	public void setUpdateOperatorName(String updateOperatorName) {
		this.updateOperatorName = updateOperatorName;
	}
	/**
	 * Static, so it belongs to the class and reports the fixed serial number rather than any
	 * instance's data.
	 */
	public static long getSerialVersionUID() {
		return serialVersionUID;
	}
}
