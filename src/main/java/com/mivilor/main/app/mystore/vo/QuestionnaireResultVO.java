/*
 * Serializable questionnaire state whose fields all start non-null, so a new instance reads
 * babyStateInfo 3, genderInfo 2, isShown 0, isSubmitted 0 and rewardId 0.
 */
package com.mivilor.main.app.mystore.vo;

import java.io.Serializable;

public class QuestionnaireResultVO implements Serializable{
    private static final long serialVersionUID = 1L;
    
    /**
     * These defaults come from field initializers run at construction; passing null to a setter
     * replaces them, so getters can still return null.
     */
    private Integer babyStateInfo = 3;
    
    private Integer genderInfo = 2;
    
    private Integer isShown = 0;
    
    private Integer isSubmitted = 0;
    
    /**
     * Starts at 0L rather than null, so callers reading a fresh instance get a number.
     */
    private Long rewardId = 0L;

    
    public Integer getBabyStateInfo() {
    	return babyStateInfo;
    }

    public Integer getGenderInfo() {
    	return genderInfo;
    }

    public Integer getIsShown() {
    	return isShown;
    }

    public Integer getIsSubmitted() {
    	return isSubmitted;
    }

    public Long getRewardId() {
    	return rewardId;
    }

    public void setBabyStateInfo(Integer babyStateInfo) {
    	this.babyStateInfo = babyStateInfo;
    }
    
    public void setGenderInfo(Integer genderInfo) {
    	this.genderInfo = genderInfo;
    }

    public void setIsShown(Integer isShown) {
    	this.isShown = isShown;
    }

    public void setIsSubmitted(Integer isSubmitted) {
    	this.isSubmitted = isSubmitted;
    }

    public void setRewardId(Long rewardId) {
    	this.rewardId = rewardId;
    }
    
}
