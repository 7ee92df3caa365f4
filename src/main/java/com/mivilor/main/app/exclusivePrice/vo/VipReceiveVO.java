/*
 * Serializable data holder for a user's membership record: create and update times, user id, total
 * experience, current grade, a next-grade value and the list of grade definitions. Every accessor
 * reads or writes one field with no checks.
 */
package com.mivilor.main.app.exclusivePrice.vo;

import com.prinevo.mobile.vo.vip.GradeDef;
import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class VipReceiveVO implements Serializable {
	/**
	 * Fixed serialization version; a different value makes earlier serialized forms unreadable.
	 */
	private static final long serialVersionUID = -737963110827074L;
	private Date createTime;// 创建时间
	private Integer endUserId;
	/**
	 * Boxed Integer, so the experience total and grade may be null and need a check before
	 * unboxing.
	 */
	private Integer exp;// 会员总经验值
	private Integer grade;// 用户所处会员等级
	/**
	 * The list is kept by reference; getGradeDefList returns the same list the setter received.
	 */
	private List<GradeDef> gradeDefList;// 会员等级配置信息
	private Date nextGradeExpNeed;
	private Date updateTime;// 更新时间

	public Date getCreateTime() {
		return createTime;
	}

	public Integer getEndUserId() {
		return endUserId;
	}

	public Integer getExp() {
		return exp;
	}

	public Integer getGrade() {
		return grade;
	}

	public List<GradeDef> getGradeDefList() {
		return gradeDefList;
	}

	public Date getNextGradeExpNeed() {
		return nextGradeExpNeed;
	}

	public Date getUpdateTime() {
		return updateTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	public void setEndUserId(Integer endUserId) {
		this.endUserId = endUserId;
	}

	public void setExp(Integer exp) {
		this.exp = exp;
	}

	public void setGrade(Integer grade) {
		this.grade = grade;
	}

	public void setGradeDefList(List<GradeDef> gradeDefList) {
		this.gradeDefList = gradeDefList;
	}

	public void setNextGradeExpNeed(Date nextGradeExpNeed) {
		this.nextGradeExpNeed = nextGradeExpNeed;
	}

	public void setUpdateTime(Date updateTime) {
		this.updateTime = updateTime;
	}
}
