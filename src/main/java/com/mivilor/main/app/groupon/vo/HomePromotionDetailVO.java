/*
 * Describes one home-page promotion floor: titles, promotion ids and type codes, style and app
 * link, hot flags, brand discount and logo, a banner picture with its pixel size, keyword,
 * tracker, link and HTML content, plus the ProductVO and GrouponVO lists shown in it. It is a
 * serializable bean whose setters store values as given; the int fields start at 0 and the boxed
 * and object fields at null.
 */
package com.mivilor.main.app.groupon.vo;

import java.io.Serializable;
import java.util.List;

public class HomePromotionDetailVO implements Serializable{
	/**
	 * Fixed so serialized floors stay compatible; when present, the GrouponVO and ProductVO
	 * elements of the two lists are serialized along with the floor.
	 */
	private static final long serialVersionUID = 3211976896117763559L;
	
	/**
	 *　促销楼层标题
	 */
	private String title;
	
	/**
	 *	促销子标题 
	 */
	private String subTitle;

	/**
	 *  促销id
	 */
	private Long promotionId;

	/**
	 * 促销级别id
	 */
	private Long promotionLevelId;

	/**
	 * A boxed Long code kept apart from the int type field below; the two are set and read
	 * independently.
	 */
	private Long promotionType;
	
	/**
	 *　促销类型
	 */
	private int type;
    //风格
	private Integer style;
    //协议
	private String appLinkUrl;
	/**
	 *　是否为新商品标签
	 */
	private String hot;

    /**
     * Written only by the Boolean overload of setHot.
     */
    private Boolean isHot;
    //商品推荐标识
	private Integer hotProductType;
	/**
	 *　三个标题
	 */

	private String threeTitles;
	
	/**
	 *　是否是品牌折扣
	 */
	private Double brandGroupDiscounts;
	
	/**
	 *　品牌logo图片
	 */
	private String  brandGroupPicUrl;

	/**
	 *　商品列表
	 */
	private List<ProductVO> prodcutVOList;

	/**
	 *　活动列表
	 */
	private List<GrouponVO> grouponVOList;


	/**
	 * Primitive, so it reads 0 rather than null when never set; the same holds for
	 * bannerPictureWidth.
	 */
	private int bannerPictureHeight;

	private int bannerPictureWidth;

	/**
	 * 楼层背景图
	 */
	private String bannerPicture;

    /**
	 * 楼层对应的关键字
	 */
    private String keyword;
    
    /**
	 * 楼层对应的标识
	 */
    private String tracker;

    /**
	 * 楼层链接
	 */
    private String promotionLink;

    private String logoPic;

    private String htmlContent;

	/**
	 * Primitive int, so a floor built without setIsSupportApp reports 0.
	 */
	private int isSupportApp;

	public String getAppLinkUrl() {
		return appLinkUrl;
	}

	public String getBannerPicture() {
		return bannerPicture;
	}

	public int getBannerPictureHeight() {
		return bannerPictureHeight;
	}

	public int getBannerPictureWidth() {
		return bannerPictureWidth;
	}

	public Double getBrandGroupDiscounts() {
		return brandGroupDiscounts;
	}

	public String getBrandGroupPicUrl() {
		return brandGroupPicUrl;
	}

	public List<GrouponVO> getGrouponVOList() {
		return grouponVOList;
	}

	/**
	 * Returns only the String hot; the value passed to setHot(Boolean) is kept in isHot and is not
	 * seen here.
	 */
	public String getHot() {
		return hot;
	}

	public Integer getHotProductType() {
		return hotProductType;
	}

	public String getHtmlContent() {
		return htmlContent;
	}

	public int getIsSupportApp() {
		return isSupportApp;
	}

	public String getKeyword() {
		return keyword;
	}

	public String getLogoPic() {
		return logoPic;
	}

	/**
	 * Returns the stored list itself, so changes the caller makes to it show through this floor.
	 */
	public List<ProductVO> getProdcutVOList() {
		return prodcutVOList;
	}

	public Long getPromotionId() {
		return promotionId;
	}

	public Long getPromotionLevelId() {
		return promotionLevelId;
	}

	public String getPromotionLink() {
		return promotionLink;
	}

	public Long getPromotionType() {
		return promotionType;
	}

	public Integer getStyle() {
		return style;
	}

	public String getSubTitle() {
		return subTitle;
	}

	public String getThreeTitles() {
		return threeTitles;
	}

	public String getTitle() {
		return title;
	}

	public String getTracker() {
		return tracker;
	}

	/**
	 * Returns 0 for a new floor, since type is a primitive int.
	 */
	public int getType() {
		return type;
	}

	public void setAppLinkUrl(String appLinkUrl) {
		this.appLinkUrl = appLinkUrl;
	}

	public void setBannerPicture(String bannerPicture) {
		this.bannerPicture = bannerPicture;
	}

	public void setBannerPictureHeight(int bannerPictureHeight) {
		this.bannerPictureHeight = bannerPictureHeight;
	}

	public void setBannerPictureWidth(int bannerPictureWidth) {
		this.bannerPictureWidth = bannerPictureWidth;
	}

	public void setBrandGroupDiscounts(Double brandGroupDiscounts) {
		this.brandGroupDiscounts = brandGroupDiscounts;
	}

	public void setBrandGroupPicUrl(String brandGroupPicUrl) {
		this.brandGroupPicUrl = brandGroupPicUrl;
	}

	public void setGrouponVOList(List<GrouponVO> grouponVOList) {
		this.grouponVOList = grouponVOList;
	}

	/**
	 * The Boolean overload stores into isHot, not hot; a bare setHot(null) does not compile
	 * because both overloads match, so a null must be cast to Boolean or String.
	 */
	public void setHot(Boolean hot) {
		isHot = hot;
	}

	/**
	 * Stores the String into hot and leaves isHot as it was.
	 */
	public void setHot(String hot) {
		this.hot = hot;
	}

	public void setHotProductType(Integer hotProductType) {
		this.hotProductType = hotProductType;
	}

	public void setHtmlContent(String htmlContent) {
		this.htmlContent = htmlContent;
	}

	/**
	 * Any int is accepted; no range is checked.
	 */
	public void setIsSupportApp(int isSupportApp) {
		this.isSupportApp = isSupportApp;
	}

	public void setKeyword(String keyword) {
		this.keyword = keyword;
	}

	public void setLogoPic(String logoPic) {
		this.logoPic = logoPic;
	}

	public void setProdcutVOList(List<ProductVO> prodcutVOList) {
		this.prodcutVOList = prodcutVOList;
	}

	public void setPromotionId(Long promotionId) {
		this.promotionId = promotionId;
	}

	public void setPromotionLevelId(Long promotionLevelId) {
		this.promotionLevelId = promotionLevelId;
	}

	public void setPromotionLink(String promotionLink) {
		this.promotionLink = promotionLink;
	}

	public void setPromotionType(Long promotionType) {
		this.promotionType = promotionType;
	}

	public void setStyle(Integer style) {
		this.style = style;
	}

	public void setSubTitle(String subTitle) {
		this.subTitle = subTitle;
	}

	public void setThreeTitles(String threeTitles) {
		this.threeTitles = threeTitles;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setTracker(String tracker) {
		this.tracker = tracker;
	}

	public void setType(int type) {
		this.type = type;
	}
}
