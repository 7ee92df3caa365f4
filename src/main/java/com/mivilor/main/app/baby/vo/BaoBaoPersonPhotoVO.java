/*
 * Describes one photo entry in a photo activity. It holds link ids, upload time, user name,
 * activity name and status, image url, title, rank, vote count, photo status and the activity's
 * start and end. It overlaps with BaoBaoPhotoVO, but keeps its photo state in photoStatus and its
 * rank in photeRank, where that class uses status and photorank. Every field starts null, and each
 * accessor only reads or writes its field.
 */
package com.mivilor.main.app.baby.vo;

import java.io.Serializable;
import java.util.Date;

public class BaoBaoPersonPhotoVO implements Serializable {

	/**
	 * Fixed so that serialized copies stay loadable as long as field names and types are kept.
	 */
	private static final long serialVersionUID = 5996766530481217281L;
	/**
	 * id
	 */
	private Long id ;

	/**
	 * 活动id  
	 */
	private Long activityId ;
	
	/**
	 * 图片id
	 */
	private Long photoId ;
	
	
	/**
	 * 上传时间
	 */
	private Date uploadTime;
	/**
	 * 用户名
	 */
	private String userName ;
	
	/**
	 * 活动名称
	 */
	private String activityName ;
	
	/**
	 * 照片url
	 */
	private String imgUrl ;
	
	/**
	 * 照片标题
	 */
	private String photoTitle ;
	
	/**
	 * 宝宝（图片）排名
	 */
	private Long photeRank ;
	
	/**
	 * 票数
	 */
	private Long voteNum ;
	
	/**
	 * 照片状态
	 */
	private Integer photoStatus ;
	
	/**
	 * 开始时间
	 */
	private Date startTime ;
	
	/**
	 * 结束时间
	 */
	private Date endTime ;
	
	/**
	 * 活动状态
	 */
	private Integer activityStatus;
		
	public Long getActivityId() {
		return activityId;
	}
	public String getActivityName() {
		return activityName;
	}
	public Integer getActivityStatus() {
		return activityStatus;
	}
	public Date getEndTime() {
		return endTime;
	}
	public Long getId() {
		return id;
	}
	public String getImgUrl() {
		return imgUrl;
	}
	/**
	 * The JavaBeans property here is photeRank, taken from the getter name. Code that maps by
	 * property name must use this form here and photorank for BaoBaoPhotoVO.
	 */
	public Long getPhoteRank() {
		return photeRank;
	}
	public Long getPhotoId() {
		return photoId;
	}
	public Integer getPhotoStatus() {
		return photoStatus;
	}
	public String getPhotoTitle() {
		return photoTitle;
	}
	public Date getStartTime() {
		return startTime;
	}
	/**
	 * uploadTime is a Date of its own. No check ties it to the activity's startTime and endTime.
	 */
	public Date getUploadTime() {
		return uploadTime;
	}
	public String getUserName() {
		return userName;
	}
	/**
	 * voteNum is a boxed Long that stays null until set, so unbox it only after a null check.
	 */
	public Long getVoteNum() {
		return voteNum;
	}
	public void setActivityId(Long activityId) {
		this.activityId = activityId;
	}
	public void setActivityName(String activityName) {
		this.activityName = activityName;
	}
	public void setActivityStatus(Integer activityStatus) {
		this.activityStatus = activityStatus;
	}
	public void setEndTime(Date endTime) {
		this.endTime = endTime;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public void setImgUrl(String imgUrl) {
		this.imgUrl = imgUrl;
	}
	public void setPhoteRank(Long photeRank) {
		this.photeRank = photeRank;
	}
	public void setPhotoId(Long photoId) {
		this.photoId = photoId;
	}
	public void setPhotoStatus(Integer photoStatus) {
		this.photoStatus = photoStatus;
	}
	public void setPhotoTitle(String photoTitle) {
		this.photoTitle = photoTitle;
	}
	public void setStartTime(Date startTime) {
		this.startTime = startTime;
	}
	public void setUploadTime(Date uploadTime) {
		this.uploadTime = uploadTime;
	}
	public void setUserName(String userName) {
		this.userName = userName;
	}
	public void setVoteNum(Long voteNum) {
		this.voteNum = voteNum;
	}
	
}
