/*
 * Reports a member's VIP state as a plain serializable bean. It holds the user id, current
 * experience and grade, the experience needed for the next grade, timestamps, and the list of
 * grade definitions. Nothing here computes grade or nextGradeExpNeed from exp and gradeDefList;
 * each is set separately.
 */
package com.prinevo.mobile.vo.vip;

import java.util.Date;
import java.util.List;

/**
 * 会员
 */
public class MemberOut extends BaseModel {

	private static final long serialVersionUID = -8410068413139101551L;
    private Long endUserId; // 普通VIP用户ID
    private Long exp; // 当前经验值
    private Long nextGradeExpNeed; // 到下个等级需要的经验值
    private Integer grade; // 等级
    private Date createTime; // 创建时间
    private Date updateTime; // 修改时间
    /**
     * The setter stores the given list itself, null included, and the getter returns that same
     * list, so later changes to it show here.
     */
    private List<GradeDef> gradeDefList; //等级列表
	public Date getCreateTime() {
		return createTime;
	}
	public Long getEndUserId() {
		return endUserId;
	}
	public Long getExp() {
		return exp;
	}
	public Integer getGrade() {
		return grade;
	}
	public List<GradeDef> getGradeDefList() {
		return gradeDefList;
	}
	public Long getNextGradeExpNeed() {
		return nextGradeExpNeed;
	}
	public Date getUpdateTime() {
		return updateTime;
	}
	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}
	public void setEndUserId(Long endUserId) {
		this.endUserId = endUserId;
	}
	public void setExp(Long exp) {
		this.exp = exp;
	}
	public void setGrade(Integer grade) {
		this.grade = grade;
	}
	public void setGradeDefList(List<GradeDef> gradeDefList) {
		this.gradeDefList = gradeDefList;
	}
	public void setNextGradeExpNeed(Long nextGradeExpNeed) {
		this.nextGradeExpNeed = nextGradeExpNeed;
	}
	public void setUpdateTime(Date updateTime) {
		this.updateTime = updateTime;
	}
}
