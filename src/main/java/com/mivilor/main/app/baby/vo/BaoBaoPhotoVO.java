/*
 * Carries one photo in a photo activity. It holds the photo and its uploader with phone and user
 * id, the activity and its start and end, the rank and vote count, a comment, a delete flag, two
 * other Integer flags and a detail page url. Unlike every other field, hasVote and isOwener start
 * at 0, so a new object already reports 0 for both. The accessors read and write their fields
 * directly, with no checks.
 */
package com.mivilor.main.app.baby.vo;

import java.io.Serializable;
import java.util.Date;

public class BaoBaoPhotoVO implements Serializable {

	private static final long serialVersionUID = 305367238111658290L;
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
	 * 状态
	 */
	private Integer  status;
	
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
	private Long photorank ;
	
	/**
	 * 票数
	 */
	private Long voteNum ;
	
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
	
	
	/**
	 * 是否已投票
	 */
	private Integer hasVote = 0;
	
	/**
	 * 是否是自己
	 */
	private Integer isOwener = 0;
	/**
	 * 评论
	 */
	private String photeComment ;
	
	/**
	 * 电话
	 */
	private String phone;
	
	/**
	 * 用户id
	 */
	private Long  userId;
	
	/**
	 * Unlike hasVote and isOwener, isDelete has no initializer, so it reads back null until it is
	 * set.
	 */
	private Integer isDelete;
	
	/**
	 * 详情页url
	 */
	private String h5url ;
	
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
	/**
	 * Returns 0 on a new object, but setHasVote accepts null, so null can still come back after a
	 * set.
	 */
	public Integer getHasVote() {
		return hasVote;
	}
	public Long getId() {
		return id;
	}
	public String getImgUrl() {
		return imgUrl;
	}
	public Integer getIsDelete() {
		return isDelete;
	}
	public Integer getIsOwener() {
		return isOwener;
	}
	/**
	 * The phone is held as a String, so leading zeros or a plus sign are kept exactly as given.
	 */
	public String getPhone() {
		return phone;
	}
	/**
	 * The bean properties here are photeComment and, for rank, photorank, as the getter names give
	 * them. Mapping by property name has to use these forms.
	 */
	public String getPhoteComment() {
		return photeComment;
	}
	public Long getPhotoId() {
		return photoId;
	}
	public String getPhotoTitle() {
		return photoTitle;
	}
	public Long getPhotorank() {
		return photorank;
	}
	public Date getStartTime() {
		return startTime;
	}
	public Integer getStatus() {
		return status;
	}
	public Date getUploadTime() {
		return uploadTime;
	}
	public Long getUserId() {
		return userId;
	}
	public String getUserName() {
		return userName;
	}
	/**
	 * A boxed Long that stays null until set. Unboxing it before then throws a
	 * NullPointerException.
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
	public void setHasVote(Integer hasVote) {
		this.hasVote = hasVote;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public void setImgUrl(String imgUrl) {
		this.imgUrl = imgUrl;
	}
	public void setIsDelete(Integer isDelete) {
		this.isDelete = isDelete;
	}
	public void setIsOwener(Integer isOwener) {
		this.isOwener = isOwener;
	}
	public void setPhone(String phone) {
		this.phone = phone;
	}
	public void setPhoteComment(String photeComment) {
		this.photeComment = photeComment;
	}
	public void setPhotoId(Long photoId) {
		this.photoId = photoId;
	}
	public void setPhotoTitle(String photoTitle) {
		this.photoTitle = photoTitle;
	}
	public void setPhotorank(Long photorank) {
		this.photorank = photorank;
	}
	public void setStartTime(Date startTime) {
		this.startTime = startTime;
	}
	public void setStatus(Integer status) {
		this.status = status;
	}
	public void setUploadTime(Date uploadTime) {
		this.uploadTime = uploadTime;
	}
	public void setUserId(Long userId) {
		this.userId = userId;
	}
	public void setUserName(String userName) {
		this.userName = userName;
	}
	public void setVoteNum(Long voteNum) {
		this.voteNum = voteNum;
	}
	/**
	 * Although this pair sits after the other accessors, the bean property is still h5url, so
	 * placement has no effect on name-based mapping.
	 */
	public String getH5url() {
		return h5url;
	}
	public void setH5url(String h5url) {
		this.h5url = h5url;
	}
	
}
