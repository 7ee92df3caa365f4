/*
 * Describes one level of a badge as a plain serializable bean. It holds the owning badge's id, a
 * level definition id, the level number and name, a logo URL, a rule expression, and the create
 * and update records. Nothing here evaluates the rule or orders levels. Each setter stores its
 * argument as given, and any field may be null until set.
 */
package com.prinevo.mobile.vo.vip;

import java.util.Date;

/**
 * 勋章等级
 */
public class BadgeLevel extends BaseModel {
	private static final long serialVersionUID = -2973837865001438483L;
	private Long id; // ID
    /**
     * Links to a Badge by id only; UserBadgeOut is where a Badge and a BadgeLevel travel together
     * as objects.
     */
    private Long badgeId; // 勋章ID
    private Long badgeLevelDefId; // 勋章等级定义
    /**
     * A boxed Integer, so a level read before it is set is null, and unboxing it to int throws
     * NullPointerException.
     */
    private Integer level; // 等级
    private String levelName; // 等级名称
    private String logoUrl; // LOGO URL
    /**
     * Stored as raw text; this class neither parses nor validates it.
     */
    private String ruleExpression; // 规则表达式
    private Date createTime; // 创建时间
    private Long createOperatorId; // 创建人id
    private String createOperatorName; // 创建人名称
    private Date updateTime; // 修改时间
    private Long updateOperatorId; // 修改人id
    private String updateOperatorName; // 修改人名称
	/**
	 * Accessors follow the same layout as Badge: getters in alphabetical order, then setters.
	 */
	public Long getBadgeId() {
		return badgeId;
	}
	public Long getBadgeLevelDefId() {
		return badgeLevelDefId;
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
	public Long getId() {
		return id;
	}
	public Integer getLevel() {
		return level;
	}
	public String getLevelName() {
		return levelName;
	}
	public String getLogoUrl() {
		return logoUrl;
	}
	public String getRuleExpression() {
		return ruleExpression;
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
	public void setBadgeId(Long badgeId) {
		this.badgeId = badgeId;
	}
	public void setBadgeLevelDefId(Long badgeLevelDefId) {
		this.badgeLevelDefId = badgeLevelDefId;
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
	public void setId(Long id) {
		this.id = id;
	}
	public void setLevel(Integer level) {
		this.level = level;
	}
	public void setLevelName(String levelName) {
		this.levelName = levelName;
	}
	public void setLogoUrl(String logoUrl) {
		this.logoUrl = logoUrl;
	}
	public void setRuleExpression(String ruleExpression) {
		this.ruleExpression = ruleExpression;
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

}
