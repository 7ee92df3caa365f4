/*
 * Serializable holder of a baby's profile with only getters and no setters or constructor
 * arguments, so its private fields can be set only from outside by reflection, as a JSON library
 * does. The flags are Integer wrappers, so each may be null and needs a check before unboxing.
 */
package com.mivilor.main.babycenter.vo;

import java.io.Serializable;
import java.util.Date;

public class BabyInfo implements Serializable {
	private static final long serialVersionUID = 1L;

	private String babyName;
	private Integer haveBaby;
	private Date babyDueday;
	private Date birthday;
	private Integer gender;
	private Integer hasCreateBabyInfo;

	public String getBabyName() {
		return babyName;
	}

	public Integer getHaveBaby() {
		return haveBaby;
	}

	public Date getBabyDueday() {
		return babyDueday;
	}

	public Date getBirthday() {
		return birthday;
	}

	public Integer getGender() {
		return gender;
	}

	public Integer getHasCreateBabyInfo() {
		return hasCreateBabyInfo;
	}
}
