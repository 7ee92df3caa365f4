/*
 * Represents one advertisement banner (its images, titles, links, product and promotion
 * references, schedule and tracking fields) and turns a tap on it into navigation. Apart from the
 * accessors, jumpToPage is the only behavior. It picks a route from advType and appLinkUrl, fills
 * the caller's map with navigation parameters, then either starts an activity or hands the link to
 * UrlRouter. The map passed in is changed in place, so its new entries stay visible to the caller
 * afterward. Every field is a boxed or reference type with no initializer, so each starts null.
 */
package com.mivilor.main.app.nativecms.o2o.vo;

import android.content.Context;

import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.util.UrlRouter;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class ThunderBannerVO implements Serializable {

	private static final long serialVersionUID = 7971850104083557337L;

	/**
	 * 客户端跳转链接
	 */
	private String appLinkUrl;

	/**
	 * 广告类型
	 */
	private Integer advType;

	/**
	 * 对应的广告地域码
	 */
	private String advertiseRegionalCode;

	/**
	 * 结束时间
	 */
	private Date endTime;

	/**
	 * 图片地址，手机端
	 */
	private String imageUrl;

	/**
	 * 图片地址，平板端
	 */
	private String imageUrlWide;

	/**
	 * 广告图片显示的顺序
	 */
	private Integer index;

	/**
	 * 是否纪录统计
	 */
	private Integer isRecordTracker;

	/**
	 * 链接地址
	 */
	private String linkUrl;

	/**
	 * 用于记录唯一的ID
	 */
	private Long pmId;

	/**
	 * 商品的实际Code
	 */
	private String productCode;

	/**
	 * 商品Id
	 */
	private Long productId;

	/**
	 * 请求广告的地域码
	 */
	private Long regionalId;

	/**
	 * 保留字段
	 */
	private String reserved;

	/**
	 * 搜索关键字
	 */
	private String searchName;

	/**
	 * 广告的配置ID
	 */
	private Long sourceId;

	/**
	 * 开始时间
	 */
	private Date startTime;

	/**
	 * 广告的样式
	 */
	private Integer style;

	/**
	 * 统计追踪代码
	 */
	private String tc;

	/**
	 * 广告标题1
	 */
	private String title1;

	/**
	 * 广告标题2
	 */
	private String title2;

	/**
	 * 广告标题3
	 */
	private String title3;

	/**
	 * 促销ID
	 */
	private String promotionId;

	/**
	 * 传输的目标类型
	 */
	private Integer platformId;

	/**
	 * 无线端类型
	 */
	private Integer wirelessType;

	public Integer getAdvType() {
		return advType;
	}

	public String getAdvertiseRegionalCode() {
		return advertiseRegionalCode;
	}

	public String getAppLinkUrl() {
		return appLinkUrl;
	}

	public Date getEndTime() {
		return endTime;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public String getImageUrlWide() {
		return imageUrlWide;
	}

	public Integer getIndex() {
		return index;
	}

	public Integer getIsRecordTracker() {
		return isRecordTracker;
	}

	public String getLinkUrl() {
		return linkUrl;
	}

	public Integer getPlatformId() {
		return platformId;
	}

	public Long getPmId() {
		return pmId;
	}

	public String getProductCode() {
		return productCode;
	}

	public Long getProductId() {
		return productId;
	}

	public String getPromotionId() {
		return promotionId;
	}

	public Long getRegionalId() {
		return regionalId;
	}

	public String getReserved() {
		return reserved;
	}

	public String getSearchName() {
		return searchName;
	}

	public Long getSourceId() {
		return sourceId;
	}

	public Date getStartTime() {
		return startTime;
	}

	public Integer getStyle() {
		return style;
	}

	public String getTc() {
		return tc;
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

	/**
	 * Tests the branches in order and takes the first match: type 36, then type 37, then a link
	 * carrying JSON parameters, else the link is opened as a URL. The type tests call equals on a
	 * fixed Integer, so a null advType falls through to the link branches instead of throwing.
	 */
	public void jumpToPage(Context context, HashMap hashMap) {
		if (Integer.valueOf(36).equals(advType)) {

			// Drops the first character and the last two of promotionId to get the category id;
			// for example, "c1234ab" (length 7) gives substring(1, 5) = "1234". promotionId must
			// be non-null and at least 3 characters long, or this line throws.
			hashMap.put("naviCategoryId", promotionId.substring(1, promotionId.length() - 2));
			// The banner's first title is sent as the category name, so the id and the name reach
			// the started activity together.
			hashMap.put("naviCategoryName", getTitle1());
			context.startActivity(AppContext.createIntent("", "", hashMap));

		} else if (Integer.valueOf(37).equals(advType)) {

			// searchName is stored as it is; HashMap accepts null values, so a null name becomes a
			// null entry rather than an error.
			hashMap.put("keyword", searchName);
			context.startActivity(AppContext.createIntent("", "", hashMap));

		} else if (appLinkUrl != null && appLinkUrl.startsWith("")) {

			// 链接中携带的 JSON 参数逐个放入跳转参数
			String params = appLinkUrl.substring(appLinkUrl.indexOf("") + 1);
			// A parse failure is caught here, so on bad JSON any keys copied before the error stay
			// in the map and the activity below is still started.
			try {
				JSONObject jsonObjectEntry = new JSONObject(params);
				Iterator iterator = jsonObjectEntry.keys();

				while (iterator.hasNext()) {
					// Each JSON key becomes a map key with its value read as a string; a key
					// already in the caller's map is overwritten.
					String key = iterator.next().toString();
					hashMap.put(key, jsonObjectEntry.getString(key));
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
			context.startActivity(AppContext.createIntent("", "", hashMap));

		} else {

			// Fallback for every other banner. The context is cast to MainActivity before the
			// call, so any other Context type throws ClassCastException here.
			UrlRouter.openUrl((MainActivity) context, appLinkUrl, "raybuy");

		}
	}

	public void setAdvType(Integer advType) {
		this.advType = advType;
	}

	public void setAdvertiseRegionalCode(String advertiseRegionalCode) {
		this.advertiseRegionalCode = advertiseRegionalCode;
	}

	public void setAppLinkUrl(String appLinkUrl) {
		this.appLinkUrl = appLinkUrl;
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

	public void setIndex(Integer index) {
		this.index = index;
	}

	public void setIsRecordTracker(Integer isRecordTracker) {
		this.isRecordTracker = isRecordTracker;
	}

	public void setLinkUrl(String linkUrl) {
		this.linkUrl = linkUrl;
	}

	public void setPlatformId(Integer platformId) {
		this.platformId = platformId;
	}

	public void setPmId(Long pmId) {
		this.pmId = pmId;
	}

	public void setProductCode(String productCode) {
		this.productCode = productCode;
	}

	public void setProductId(Long productId) {
		this.productId = productId;
	}

	public void setPromotionId(String promotionId) {
		this.promotionId = promotionId;
	}

	public void setRegionalId(Long regionalId) {
		this.regionalId = regionalId;
	}

	public void setReserved(String reserved) {
		this.reserved = reserved;
	}

	public void setSearchName(String searchName) {
		this.searchName = searchName;
	}

	public void setSourceId(Long sourceId) {
		this.sourceId = sourceId;
	}

	public void setStartTime(Date startTime) {
		this.startTime = startTime;
	}

	public void setStyle(Integer style) {
		this.style = style;
	}

	public void setTc(String tc) {
		this.tc = tc;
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
