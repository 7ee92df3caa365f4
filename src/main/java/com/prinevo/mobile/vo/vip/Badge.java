/*
 * Carries one merchant badge definition as a plain serializable bean. It holds identity and
 * display text, image URLs, Integer codes for status and type, the settings for when the badge
 * takes effect, and the create, update and audit records. There is no logic: each getter returns
 * its field and each setter replaces it without checks, so any field may be null until a caller
 * sets it. Date getters return the stored Date object itself, so changing that object changes this
 * bean. UserBadgeOut nests a Badge alongside a BadgeLevel and its benefits.
 */
package com.prinevo.mobile.vo.vip;

import java.util.Date;

/**
 * 勋章
 */
public class Badge extends BaseModel {
	/**
	 * Keeping this number lets serialized Badge objects load again after compatible class changes.
	 * Changing it makes earlier serialized forms fail with InvalidClassException.
	 */
	private static final long serialVersionUID = 5177363720521552927L;
	private Long id; // ID
	private Long merchantId; // 商家ID
	private String name; // 名称/标题
	private String code; // 编码
	private String description; // 描述
	/**
	 * Integer codes such as status and type are boxed, so an unset value is null and unboxing it
	 * into an int throws NullPointerException.
	 */
	private Integer status; // 状态
	private String logoUrl; // LOGO URL
	private String picUrl; // 图片URL
	private Integer type; // 类型
	/**
	 * Nothing in this class reads effectiveTimeType to choose between effectiveDate and
	 * relativelyEffectiveDay. The three values are stored independently and a caller must keep
	 * them consistent.
	 */
	private Integer effectiveTimeType;// 生效时间类型
	private Date effectiveDate; // 绝对时间 生效日期
	private Integer relativelyEffectiveDay; // 相对生效期限
	private Date countDate; // 统计截止日期
	private Integer benefitScope; // 权益作用域
	/**
	 * Stored as a Long; this class never orders or compares by it.
	 */
	private Long priority; // 优先级
	private Date createTime; // 创建时间
	private Long createOperatorId; // 创建人id
	private String createOperatorName; // 创建人名称
	private Date updateTime; // 修改时间
	private Long updateOperatorId; // 修改人id
	private String updateOperatorName; // 修改人名称
	/**
	 * An Integer flag rather than a boolean, so it has three states, null included.
	 */
	private Integer isNeedRecount; // 是否需要重新统计的标志
	private Date auditTime; // 审核时间
	private Long auditOperatorId; // 审核操作人ID
	private String auditOperatorName; // 审核操作人名称
	/**
	 * Like the other codes, these two have no range check; the setters accept any Integer, null
	 * included.
	 */
	private Integer userBindType;// 用户绑定类型
	private Integer supportUserOpt;// 是否支持自主操作
	/**
	 * Getters come first in alphabetical order, then setters in the same order, with one getter
	 * and one setter per field.
	 */
	public Long getAuditOperatorId() {
		return auditOperatorId;
	}
	public String getAuditOperatorName() {
		return auditOperatorName;
	}
	public Date getAuditTime() {
		return auditTime;
	}
	public Integer getBenefitScope() {
		return benefitScope;
	}
	public String getCode() {
		return code;
	}
	public Date getCountDate() {
		return countDate;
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
	public String getDescription() {
		return description;
	}
	public Date getEffectiveDate() {
		return effectiveDate;
	}
	public Integer getEffectiveTimeType() {
		return effectiveTimeType;
	}
	public Long getId() {
		return id;
	}
	/**
	 * Because the getter is named getIsNeedRecount, bean tools see a property called
	 * isNeedRecount.
	 */
	public Integer getIsNeedRecount() {
		return isNeedRecount;
	}
	public String getLogoUrl() {
		return logoUrl;
	}
	public Long getMerchantId() {
		return merchantId;
	}
	public String getName() {
		return name;
	}
	public String getPicUrl() {
		return picUrl;
	}
	public Long getPriority() {
		return priority;
	}
	public Integer getRelativelyEffectiveDay() {
		return relativelyEffectiveDay;
	}
	public Integer getStatus() {
		return status;
	}
	public Integer getSupportUserOpt() {
		return supportUserOpt;
	}
	public Integer getType() {
		return type;
	}
	public Long getUpdateOperatorId() {
		return updateOperatorId;
	}
	public String getUpdateOperatorName() {
		return updateOperatorName;
	}
	public Date getUpdateTime() {
		return updateTime;
	}
	public Integer getUserBindType() {
		return userBindType;
	}
	public void setAuditOperatorId(Long auditOperatorId) {
		this.auditOperatorId = auditOperatorId;
	}
	public void setAuditOperatorName(String auditOperatorName) {
		this.auditOperatorName = auditOperatorName;
	}
	public void setAuditTime(Date auditTime) {
		this.auditTime = auditTime;
	}
	public void setBenefitScope(Integer benefitScope) {
		this.benefitScope = benefitScope;
	}
	public void setCode(String code) {
		this.code = code;
	}
	public void setCountDate(Date countDate) {
		this.countDate = countDate;
	}
	public void setCreateOperatorId(Long createOperatorId) {
		this.createOperatorId = createOperatorId;
	}
	public void setCreateOperatorName(String createOperatorName) {
		this.createOperatorName = createOperatorName;
	}
	/**
	 * createTime, updateTime and auditTime are taken as given; nothing here stamps the current
	 * time.
	 */
	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public void setEffectiveDate(Date effectiveDate) {
		this.effectiveDate = effectiveDate;
	}
	public void setEffectiveTimeType(Integer effectiveTimeType) {
		this.effectiveTimeType = effectiveTimeType;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public void setIsNeedRecount(Integer isNeedRecount) {
		this.isNeedRecount = isNeedRecount;
	}
	public void setLogoUrl(String logoUrl) {
		this.logoUrl = logoUrl;
	}
	public void setMerchantId(Long merchantId) {
		this.merchantId = merchantId;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setPicUrl(String picUrl) {
		this.picUrl = picUrl;
	}
	public void setPriority(Long priority) {
		this.priority = priority;
	}
	public void setRelativelyEffectiveDay(Integer relativelyEffectiveDay) {
		this.relativelyEffectiveDay = relativelyEffectiveDay;
	}
	public void setStatus(Integer status) {
		this.status = status;
	}
	public void setSupportUserOpt(Integer supportUserOpt) {
		this.supportUserOpt = supportUserOpt;
	}
	public void setType(Integer type) {
		this.type = type;
	}
	public void setUpdateOperatorId(Long updateOperatorId) {
		this.updateOperatorId = updateOperatorId;
	}
	public void setUpdateOperatorName(String updateOperatorName) {
		this.updateOperatorName = updateOperatorName;
	}
	public void setUpdateTime(Date updateTime) {
		this.updateTime = updateTime;
	}
	public void setUserBindType(Integer userBindType) {
		this.userBindType = userBindType;
	}
}
