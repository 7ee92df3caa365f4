/*
 * Holds the pictures attached to one review: up to ten picture URLs, where the first five also
 * carry medium and small URLs and a status each, plus audit details, a site type and an append
 * flag. It is a serializable bean with no logic; each getter returns the field as last set, and
 * boxed fields read null until their setter runs. Getters and setters are listed alphabetically,
 * not by picture number, so related fields are spread apart.
 */
package com.mivilor.main.app.comment.vo;

import java.io.Serializable;
import java.util.Date;

public class ExperienceShine implements Serializable{
	
	private static final long serialVersionUID = 7721092811845560523L;

	/**
	 * Boxed Long, unlike the primitive long in ExperienceReply and ExperienceAppendExp, so an
	 * unset id reads null rather than 0.
	 */
	private Long productExperienceId;
	
	private Long pgmInfoId;
	
	private Integer picStats1;	//大图片状态
	
	private Integer picStats2;	//大图片状态
	
	private Integer picStats3;	//大图片状态
	
	private Integer picStats4;	//大图片状态
	
	private Integer picStats5;	//大图片状态
	
	private String pic1; 		//评价大图URL
	
	private String picShort1; 		//评价中图URL
	
	private String picSmall1; 		//评价小图URL
	
	/**
	 * Plays the same large-image role as pic1, paired with picShort2 and picSmall2 below.
	 */
	private String pic2;
	
	private String picShort2; 		//评价中图URL
	
	private String picSmall2; 		//评价小图URL
	
	private String pic3;
	
	private String picShort3; 		//评价中图URL
	
	private String picSmall3; 		//评价小图URL
	
	private String pic4;
	
	private String picShort4; 		//评价中图URL
	
	private String picSmall4; 		//评价小图URL
	
	private String pic5;
	
	private String picShort5; 		//评价中图URL
	
	private String picSmall5; 		//评价小图URL
	
	/**
	 * From pic6 to pic10 there is only one URL per picture, with no medium, small or status field.
	 */
	private String pic6;
	
	private String pic7;
	
	private String pic8;
	
	private String pic9;
	
	private String pic10;
	
	/**
	 * Boxed, so null until set, whereas ExperienceReply keeps its audit status as a primitive int
	 * that starts at 0.
	 */
	private Integer auditStatus;
	
	private Integer auditOperatorId;
	
	private String auditOperatorName;
	
	private Date auditTime;
	
	/**
	 * Starts at 1, so an object built here and never given a site type reports 1, not 0.
	 */
	private int siteType = 1;
	
	/**
	 * Primitive int, so it reads 0 until set; any int is accepted, with no check that it is 0 or
	 * 1.
	 */
	private int hasAppendShine;
	
	public Integer getAuditOperatorId() {
		return auditOperatorId;
	}

	public String getAuditOperatorName() {
		return auditOperatorName;
	}

	public Integer getAuditStatus() {
		return auditStatus;
	}

	public Date getAuditTime() {
		return auditTime;
	}

	public int getHasAppendShine() {
		return hasAppendShine;
	}

	public Long getPgmInfoId() {
		return pgmInfoId;
	}

	public String getPic1() {
		return pic1;
	}

	/**
	 * Alphabetical order puts pic10 between pic1 and pic2; the setters follow the same order.
	 */
	public String getPic10() {
		return pic10;
	}

	public String getPic2() {
		return pic2;
	}

	public String getPic3() {
		return pic3;
	}

	public String getPic4() {
		return pic4;
	}

	public String getPic5() {
		return pic5;
	}

	public String getPic6() {
		return pic6;
	}

	public String getPic7() {
		return pic7;
	}

	public String getPic8() {
		return pic8;
	}

	public String getPic9() {
		return pic9;
	}

	public String getPicShort1() {
		return picShort1;
	}

	public String getPicShort2() {
		return picShort2;
	}

	public String getPicShort3() {
		return picShort3;
	}

	public String getPicShort4() {
		return picShort4;
	}

	public String getPicShort5() {
		return picShort5;
	}

	public String getPicSmall1() {
		return picSmall1;
	}

	public String getPicSmall2() {
		return picSmall2;
	}

	public String getPicSmall3() {
		return picSmall3;
	}

	public String getPicSmall4() {
		return picSmall4;
	}

	public String getPicSmall5() {
		return picSmall5;
	}

	/**
	 * Each status getter may return null, since the five status fields are boxed and have no
	 * initializer.
	 */
	public Integer getPicStats1() {
		return picStats1;
	}

	public Integer getPicStats2() {
		return picStats2;
	}

	public Integer getPicStats3() {
		return picStats3;
	}

	public Integer getPicStats4() {
		return picStats4;
	}

	public Integer getPicStats5() {
		return picStats5;
	}

	public Long getProductExperienceId() {
		return productExperienceId;
	}

	public int getSiteType() {
		return siteType;
	}

	public void setAuditOperatorId(Integer auditOperatorId) {
		this.auditOperatorId = auditOperatorId;
	}

	public void setAuditOperatorName(String auditOperatorName) {
		this.auditOperatorName = auditOperatorName;
	}

	public void setAuditStatus(Integer auditStatus) {
		this.auditStatus = auditStatus;
	}

	public void setAuditTime(Date auditTime) {
		this.auditTime = auditTime;
	}

	public void setHasAppendShine(int hasAppendShine) {
		this.hasAppendShine = hasAppendShine;
	}

	public void setPgmInfoId(Long pgmInfoId) {
		this.pgmInfoId = pgmInfoId;
	}

	public void setPic1(String pic1) {
		this.pic1 = pic1;
	}

	/**
	 * Sits next to setPic1 for the same alphabetical reason as getPic10.
	 */
	public void setPic10(String pic10) {
		this.pic10 = pic10;
	}

	public void setPic2(String pic2) {
		this.pic2 = pic2;
	}

	public void setPic3(String pic3) {
		this.pic3 = pic3;
	}

	public void setPic4(String pic4) {
		this.pic4 = pic4;
	}

	public void setPic5(String pic5) {
		this.pic5 = pic5;
	}

	public void setPic6(String pic6) {
		this.pic6 = pic6;
	}

	public void setPic7(String pic7) {
		this.pic7 = pic7;
	}

	public void setPic8(String pic8) {
		this.pic8 = pic8;
	}

	public void setPic9(String pic9) {
		this.pic9 = pic9;
	}

	public void setPicShort1(String picShort1) {
		this.picShort1 = picShort1;
	}

	public void setPicShort2(String picShort2) {
		this.picShort2 = picShort2;
	}

	public void setPicShort3(String picShort3) {
		this.picShort3 = picShort3;
	}

	public void setPicShort4(String picShort4) {
		this.picShort4 = picShort4;
	}

	public void setPicShort5(String picShort5) {
		this.picShort5 = picShort5;
	}

	public void setPicSmall1(String picSmall1) {
		this.picSmall1 = picSmall1;
	}

	public void setPicSmall2(String picSmall2) {
		this.picSmall2 = picSmall2;
	}

	public void setPicSmall3(String picSmall3) {
		this.picSmall3 = picSmall3;
	}

	public void setPicSmall4(String picSmall4) {
		this.picSmall4 = picSmall4;
	}

	public void setPicSmall5(String picSmall5) {
		this.picSmall5 = picSmall5;
	}

	public void setPicStats1(Integer picStats1) {
		this.picStats1 = picStats1;
	}

	public void setPicStats2(Integer picStats2) {
		this.picStats2 = picStats2;
	}

	public void setPicStats3(Integer picStats3) {
		this.picStats3 = picStats3;
	}

	public void setPicStats4(Integer picStats4) {
		this.picStats4 = picStats4;
	}

	public void setPicStats5(Integer picStats5) {
		this.picStats5 = picStats5;
	}

	public void setProductExperienceId(Long productExperienceId) {
		this.productExperienceId = productExperienceId;
	}

	public void setSiteType(int siteType) {
		this.siteType = siteType;
	}
}
