/*
 * Holds one benefit attached to a badge level as a plain serializable bean: a type code, a
 * discount, a quota with its type, a gross-profit limit, and creation data. It refers to its level
 * only through badgeLevelId and does no calculation; each setter stores its argument as given.
 * UserBadgeOut carries a list of these beside a Badge and a BadgeLevel.
 */
package com.prinevo.mobile.vo.vip;

import java.util.Date;

/**
 * 勋章权益
 */
public class BadgeBenefit extends BaseModel {
	
	/**
	 * Keep this number unchanged across compatible edits so that benefits serialized earlier can
	 * still be read.
	 */
	private static final long serialVersionUID = 8271262804086226170L;
	private Long id; // ID
    private Long badgeLevelId; // 勋章等级ID
    private Integer type; // 类型
    private String remark; // 备注
    /**
     * discount, quota and grossProfitLimit are binary Doubles, so decimal amounts such as 0.1 are
     * not stored exactly. Each is null until set.
     */
    private Double discount; // 折扣
    /**
     * No code here ties quotaType to how quota is read; the two are stored independently.
     */
    private Integer quotaType; // 额度类型
    private Double quota; // 额度
    private Double grossProfitLimit; // 毛利限制
    private Date createTime; // 创建时间
    private Long createOperatorId; // 创建人id
    private String createOperatorName; // 创建人名称
    public Long getBadgeLevelId() {
        return badgeLevelId;
    }

    public void setBadgeLevelId(Long badgeLevelId) {
        this.badgeLevelId = badgeLevelId;
    }

    public Long getCreateOperatorId() {
        return createOperatorId;
    }

    public void setCreateOperatorId(Long createOperatorId) {
        this.createOperatorId = createOperatorId;
    }

    public String getCreateOperatorName() {
        return createOperatorName;
    }

    public void setCreateOperatorName(String createOperatorName) {
        this.createOperatorName = createOperatorName;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public Double getDiscount() {
        return discount;
    }

    public void setDiscount(Double discount) {
        this.discount = discount;
    }

    public Double getGrossProfitLimit() {
        return grossProfitLimit;
    }

    public void setGrossProfitLimit(Double grossProfitLimit) {
        this.grossProfitLimit = grossProfitLimit;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Double getQuota() {
        return quota;
    }

    public void setQuota(Double quota) {
        this.quota = quota;
    }

    public Integer getQuotaType() {
        return quotaType;
    }

    public void setQuotaType(Integer quotaType) {
        this.quotaType = quotaType;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
