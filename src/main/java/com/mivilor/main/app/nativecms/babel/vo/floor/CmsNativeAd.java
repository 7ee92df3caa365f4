/*
 * Holds one advertisement as plain mutable state: an image address with its original and
 * configured sizes, a link with its type code, a title, a weight, a target user group, and ids
 * tying it to an ad group and a sub-group. Each getter returns its field exactly as set, and each
 * setter overwrites it without checks, so nulls and out-of-range codes pass through unchanged.
 * CmsNativeAdVO wraps one instance in its entity field, and lists of those wrappers sit inside
 * CmsNativeSubGroupVO.
 */
package com.mivilor.main.app.nativecms.babel.vo.floor;

import com.mivilor.main.app.nativecms.babel.vo.AbsColumnVO;

import java.io.Serializable;

/*
* 对应后台实体，cms_native_ad表
* */
public class CmsNativeAd extends AbsColumnVO implements Serializable {
    /**
     * 广告描述
     * */
    private String  adComment;
    /**
     * 对应广告分组的Id
     * */
    private Long adGroupId;
    /**
     * 是否展示权限
     * */
    private Integer hasPms;
    /**
     * 链接，后台输入的为相对链接，要从前端正确解析
     * */
    private String linkUrl;
    /**
     * 图片原始高
     * */
    private Integer originalHeight;
    /**
     * 图片原始宽
     * */
    private Integer originalWidth;
    /**
     * 图片地址
     * */
    private String picUrl;
    /**
     * 设置高度
     * */
    private Integer setupHeight;
    /**
     * 设置宽度
     * */
    private Integer setupWidth;
    /**
     * 子分区Id
     * */
    private Long subGroupId;
    /**
     * 标题
     * */
    private String  title;
    /**
     * 链接类型，1表示url，3表示专题ID 4：商品ID  1000：活动ID
     * */
    private Integer urlType;
    /**
     * 归属用户
     * */
    private String userDirection;
    /**
     * 权重
     * */
    private Integer weight;
	public String getAdComment() {
		return adComment;
	}
	/**
	 * Together with subGroupId, this places the ad under a CmsNativeAdGroup and a
	 * CmsNativeSubGroup; nothing here checks that the two ids agree with each other.
	 */
	public Long getAdGroupId() {
		return adGroupId;
	}
	/**
	 * The flag is an Integer here, while CmsNativeProduct holds a Boolean under the same name, so
	 * code that handles both kinds must convert; null is possible as well.
	 */
	public Integer getHasPms() {
		return hasPms;
	}
	public String getLinkUrl() {
		return linkUrl;
	}
	public Integer getOriginalHeight() {
		return originalHeight;
	}
	public Integer getOriginalWidth() {
		return originalWidth;
	}
	public String getPicUrl() {
		return picUrl;
	}
	public Integer getSetupHeight() {
		return setupHeight;
	}
	public Integer getSetupWidth() {
		return setupWidth;
	}
	public Long getSubGroupId() {
		return subGroupId;
	}
	public String getTitle() {
		return title;
	}
	/**
	 * Returns the raw code, which can be null or a value outside the listed codes, so callers that
	 * branch on it need a default branch.
	 */
	public Integer getUrlType() {
		return urlType;
	}
	public String getUserDirection() {
		return userDirection;
	}
	/**
	 * Boxed and null until set; sorting or adding weights as int unboxes the value and throws
	 * NullPointerException for null.
	 */
	public Integer getWeight() {
		return weight;
	}
	public void setAdComment(String adComment) {
		this.adComment = adComment;
	}
	public void setAdGroupId(Long adGroupId) {
		this.adGroupId = adGroupId;
	}
	public void setHasPms(Integer hasPms) {
		this.hasPms = hasPms;
	}
	public void setLinkUrl(String linkUrl) {
		this.linkUrl = linkUrl;
	}
	public void setOriginalHeight(Integer originalHeight) {
		this.originalHeight = originalHeight;
	}
	public void setOriginalWidth(Integer originalWidth) {
		this.originalWidth = originalWidth;
	}
	public void setPicUrl(String picUrl) {
		this.picUrl = picUrl;
	}
	public void setSetupHeight(Integer setupHeight) {
		this.setupHeight = setupHeight;
	}
	public void setSetupWidth(Integer setupWidth) {
		this.setupWidth = setupWidth;
	}
	public void setSubGroupId(Long subGroupId) {
		this.subGroupId = subGroupId;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	/**
	 * Stores any Integer, including null, with no range check.
	 */
	public void setUrlType(Integer urlType) {
		this.urlType = urlType;
	}
	public void setUserDirection(String userDirection) {
		this.userDirection = userDirection;
	}
	public void setWeight(Integer weight) {
		this.weight = weight;
	}
    
    
}
