/*
 * Serializable data holder for one ad entry. It holds image URLs, the link to open on click, three
 * titles, a start and end time, and several code and id fields. Values pass straight through plain
 * getters and setters, with no checks, defaults or conversion, so any field may be null.
 */
package com.mivilor.main.app.exclusivePrice.vo;

import java.io.Serializable;
import java.util.Date;

public class CutPriceAdDetailVO implements Serializable {
	/**
	 * Fixed version number for Java serialization; changing it makes previously serialized
	 * instances fail to deserialize.
	 */
	private static final long serialVersionUID = 1976333811823745537L;
	private String advertiseClassificationCode;
	private String advertisePageCode;
	private String advertisePositionCode;
	private String advertiseRegionalCode;
	/**
	 * Date is mutable and stored by reference, so changing the object returned by getEndTime
	 * changes this ad as well.
	 */
	private Date endTime;
	private String imageUrl;// 广告图片url
	/**
	 * A second image URL kept apart from imageUrl; the gallery adapter reads only imageUrl.
	 */
	private String imageUrlWide;// 广告图片url
	/**
	 * The gallery click listener passes this value to the fragment's openLink.
	 */
	private String linkUrl;// 广告点击跳转的url
	private Integer platformId;
	private Long regionalId;
	private Long sourceId;
	/**
	 * Stored by reference like endTime, so a caller's later change to the passed Date shows
	 * through getStartTime.
	 */
	private Date startTime;
	private String title1;
	private String title2;
	private String title3;
	private Integer wirelessType;

	public String getAdvertiseClassificationCode() {
		return advertiseClassificationCode;
	}

	public String getAdvertisePageCode() {
		return advertisePageCode;
	}

	public String getAdvertisePositionCode() {
		return advertisePositionCode;
	}

	public String getAdvertiseRegionalCode() {
		return advertiseRegionalCode;
	}

	public Date getEndTime() {
		return endTime;
	}

	/**
	 * The gallery adapter passes this to Uri.parse, which throws NullPointerException on null, so
	 * a page can only be built for an ad that has an image URL.
	 */
	public String getImageUrl() {
		return imageUrl;
	}

	public String getImageUrlWide() {
		return imageUrlWide;
	}

	public String getLinkUrl() {
		return linkUrl;
	}

	public Integer getPlatformId() {
		return platformId;
	}

	public Long getRegionalId() {
		return regionalId;
	}

	public Long getSourceId() {
		return sourceId;
	}

	public Date getStartTime() {
		return startTime;
	}

	public String getTitle1() {
		return title1;
	}

	public String getTitle2() {
		return title2;
	}

	public String getTitle3() {
		return title3;
	}

	public Integer getWirelessType() {
		return wirelessType;
	}

	public void setAdvertiseClassificationCode(
			String advertiseClassificationCode) {
		this.advertiseClassificationCode = advertiseClassificationCode;
	}

	public void setAdvertisePageCode(String advertisePageCode) {
		this.advertisePageCode = advertisePageCode;
	}

	public void setAdvertisePositionCode(String advertisePositionCode) {
		this.advertisePositionCode = advertisePositionCode;
	}

	public void setAdvertiseRegionalCode(String advertiseRegionalCode) {
		this.advertiseRegionalCode = advertiseRegionalCode;
	}

	public void setEndTime(Date endTime) {
		this.endTime = endTime;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public void setImageUrlWide(String imageUrlWide) {
		this.imageUrlWide = imageUrlWide;
	}

	public void setLinkUrl(String linkUrl) {
		this.linkUrl = linkUrl;
	}

	public void setPlatformId(Integer platformId) {
		this.platformId = platformId;
	}

	public void setRegionalId(Long regionalId) {
		this.regionalId = regionalId;
	}

	public void setSourceId(Long sourceId) {
		this.sourceId = sourceId;
	}

	public void setStartTime(Date startTime) {
		this.startTime = startTime;
	}

	public void setTitle1(String title1) {
		this.title1 = title1;
	}

	public void setTitle2(String title2) {
		this.title2 = title2;
	}

	public void setTitle3(String title3) {
		this.title3 = title3;
	}

	public void setWirelessType(Integer wirelessType) {
		this.wirelessType = wirelessType;
	}
}
