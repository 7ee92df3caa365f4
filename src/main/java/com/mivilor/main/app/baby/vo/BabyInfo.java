/*
 * Holds a baby profile as a serializable bean: a nickname, a due date, a birthday, a gender, two
 * Integer flags, the record id and the owning user id. The code gives no meaning to the Integer
 * values of gender or the flags, and every field starts null.
 */
package com.mivilor.main.app.baby.vo;

import java.io.Serializable;
import java.util.Date;

public class BabyInfo implements Serializable {

	private static final long serialVersionUID = -5022938056913326954L;
	
	private Long id;
	
	/**
	 * 宝宝预产期
	 */
	private Date babyDueday ;
	/**
	 * 宝宝昵称
	 */
	private String babyName ;
	/**
	 * 宝宝生日
	 */
	private Date birthday ;
	/**
	 * 性别
	 */
	private Integer gender;
	
	/**
	 * 是否有宝宝
	 */
	private Integer haveBaby ;
	/**
	 * 是否完善了个人信息
	 */
	private Integer hasCreateBabyInfo ;
	
	/**
	 * 用户id
	 */
	private Long userId ;
	
	/**
	 * The due date and the birthday are separate Dates with no rule between them here, and either
	 * can be null.
	 */
	public Date getBabyDueday() {
		return babyDueday;
	}
	public String getBabyName() {
		return babyName;
	}
	public Date getBirthday() {
		return birthday;
	}
	public Integer getGender() {
		return gender;
	}
	/**
	 * Both flags are plain Integers with no default, so compare them with equals, or unbox them
	 * only after a null check.
	 */
	public Integer getHasCreateBabyInfo() {
		return hasCreateBabyInfo;
	}
	public Integer getHaveBaby() {
		return haveBaby;
	}
	public Long getId() {
		return id;
	}
	public Long getUserId() {
		return userId;
	}
	public void setBabyDueday(Date babyDueday) {
		this.babyDueday = babyDueday;
	}
	public void setBabyName(String babyName) {
		this.babyName = babyName;
	}
	public void setBirthday(Date birthday) {
		this.birthday = birthday;
	}
	public void setGender(Integer gender) {
		this.gender = gender;
	}
	public void setHasCreateBabyInfo(Integer hasCreateBabyInfo) {
		this.hasCreateBabyInfo = hasCreateBabyInfo;
	}
	public void setHaveBaby(Integer haveBaby) {
		this.haveBaby = haveBaby;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public void setUserId(Long userId) {
		this.userId = userId;
	}
}
