/*
 * Defines one VIP grade as a plain serializable bean: its number and name, the experience needed
 * to reach it, a benefits text, a free-shipping count and a creation time. MemberOut carries a
 * list of these, and no code here sorts them or compares expNeed values.
 */
package com.prinevo.mobile.vo.vip;

import java.util.Date;

/**
 * 等级定义
 */
public class GradeDef extends BaseModel {
    private static final long serialVersionUID = 1652208900106074734L;
    private Long id; // ID
    private String name; // 等级名字
    private Integer grade; // 等级
    private Long expNeed; // 到达这个等级需要的经验值
    /**
     * The benefits are a single String, not a structured list; this class does not split or parse
     * it.
     */
    private String benefits; // 权益
    private Date createTime; // 创建时间
    private Integer freeShippingTimes; // 免费发货次数

	public String getBenefits() {
		return benefits;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public Long getExpNeed() {
		return expNeed;
	}

	public Integer getFreeShippingTimes() {
		return freeShippingTimes;
	}

	public Integer getGrade() {
		return grade;
	}

	public Long getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public void setBenefits(String benefits) {
		this.benefits = benefits;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	public void setExpNeed(Long expNeed) {
		this.expNeed = expNeed;
	}

	public void setFreeShippingTimes(Integer freeShippingTimes) {
		this.freeShippingTimes = freeShippingTimes;
	}

	public void setGrade(Integer grade) {
		this.grade = grade;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setName(String name) {
		this.name = name;
	}

}
