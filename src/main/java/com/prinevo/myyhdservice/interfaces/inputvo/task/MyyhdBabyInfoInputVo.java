/*
 * Serializable input carrying an end user's baby details: whether they have a baby, the baby's
 * name, birth date, due date and gender. Values are stored exactly as set. Nothing cross-checks
 * haveBaby against the date fields, so both dates, one, or neither may be present.
 */
package com.prinevo.myyhdservice.interfaces.inputvo.task;

import java.io.Serializable;
import java.util.Date;

public class MyyhdBabyInfoInputVo implements Serializable {

    private static final long serialVersionUID = -8074115412602333384L;
    private Long endUserId;

    private Integer haveBaby;

    private String babyName;

    private Date babyBirthDay;

    private Date babyDueDay;

    private Integer gender;

    /**
     * Returns the stored Date reference itself, not a copy, so a caller that mutates it also
     * changes this object's value.
     */
    public Date getBabyBirthDay() {
        return babyBirthDay;
    }

    public Date getBabyDueDay() {
        return babyDueDay;
    }

    public String getBabyName() {
        return babyName;
    }

    public Long getEndUserId() {
        return endUserId;
    }

    public Integer getGender() {
        return gender;
    }

    public Integer getHaveBaby() {
        return haveBaby;
    }

    public void setBabyBirthDay(Date babyBirthDay) {
        this.babyBirthDay = babyBirthDay;
    }

    public void setBabyDueDay(Date babyDueDay) {
        this.babyDueDay = babyDueDay;
    }

    public void setBabyName(String babyName) {
        this.babyName = babyName;
    }

    public void setEndUserId(Long endUserId) {
        this.endUserId = endUserId;
    }

    public void setGender(Integer gender) {
        this.gender = gender;
    }

    public void setHaveBaby(Integer haveBaby) {
        this.haveBaby = haveBaby;
    }

}
