/*
 * Describes one home promotion entry: banner picture and size, titles, promotion ids and type, a
 * link, logo, keyword, HTML content, and lists of products and groupons. Only some fields have
 * setters. keyword, the banner width and height, htmlContent, isSupportApp and hotProductType have
 * getters only, so the methods here never change them from their defaults: null for reference
 * types and 0 for ints.
 */
package com.prinevo.mobile.vo.home;

import com.prinevo.mobile.vo.groupon.GrouponVO;
import com.prinevo.mobile.vo.product.ProductVO;

import java.io.Serializable;
import java.util.List;

public class HomePromotionDetailVO implements Serializable{

    private static final long serialVersionUID = 3211976896117763559L;
    
    private String bannerPicture;
	private String title;
	private String subTitle;
	private String threeTitles;
	private Long promotionId;
	private Long promotionLevelId;
	private Long promotionType;
	private String promotionLink;
	/**
	 * Spelled prodcutVOList, and the accessors use the same spelling (getProdcutVOList,
	 * setProdcutVOList), so callers must match it exactly.
	 */
	private List<ProductVO> prodcutVOList;
	private List<GrouponVO> grouponVOList;
	private String logoPic;
	/**
	 * An int, so an unset type reads as 0; promotionType above is a separate boxed Long that reads
	 * as null when unset.
	 */
	private int type;
	private String keyword;
	/**
	 * Width and height are plain ints, so a value of 0 cannot be told apart from never set.
	 */
	private int bannerPictureWidth;
	private int bannerPictureHeight;
	private String htmlContent;
	/**
	 * An int flag rather than a boolean; unset it reads as 0, and the shown code gives no meaning
	 * to other values.
	 */
	private int isSupportApp;
	/**
	 * A boxed Integer, so unlike the int fields it reads as null when unset.
	 */
	private Integer hotProductType;
    
	public String getBannerPicture() {
		return bannerPicture;
	}
	public void setBannerPicture(String bannerPicture) {
		this.bannerPicture = bannerPicture;
	}
	public String getTitle() {
		return title;
	}
	public int getType() {
        return type;
    }
    public void setType(int type) {
        this.type = type;
    }
    public void setTitle(String title) {
		this.title = title;
	}
	public String getSubTitle() {
		return subTitle;
	}
	public void setSubTitle(String subTitle) {
		this.subTitle = subTitle;
	}
	public Long getPromotionId() {
		return promotionId;
	}
	public void setPromotionId(Long promotionId) {
		this.promotionId = promotionId;
	}
	public Long getPromotionLevelId() {
		return promotionLevelId;
	}
	public void setPromotionLevelId(Long promotionLevelId) {
		this.promotionLevelId = promotionLevelId;
	}

	public Long getPromotionType() {
		return promotionType;
	}
	public void setPromotionType(Long promotionType) {
		this.promotionType = promotionType;
	}
	public List<ProductVO> getProdcutVOList() {
		return prodcutVOList;
	}
	public void setProdcutVOList(List<ProductVO> prodcutVOList) {
		this.prodcutVOList = prodcutVOList;
	}
	public List<GrouponVO> getGrouponVOList() {
		return grouponVOList;
	}
	public void setGrouponVOList(List<GrouponVO> grouponVOList) {
		this.grouponVOList = grouponVOList;
	}
	public String getPromotionLink() {
		return promotionLink;
	}
	public void setPromotionLink(String promotionLink) {
		this.promotionLink = promotionLink;
	}

	public String getLogoPic() {
		return logoPic;
	}
	public void setLogoPic(String logoPic) {
		this.logoPic = logoPic;
	}
	public String getThreeTitles() {
		return threeTitles;
	}
	public void setThreeTitles(String threeTitles) {
		this.threeTitles = threeTitles;
	}
	public String getKeyword() {
		return keyword;
	}
	public int getBannerPictureWidth() {
		return bannerPictureWidth;
	}
	public int getBannerPictureHeight() {
		return bannerPictureHeight;
	}
	public String getHtmlContent() {
		return htmlContent;
	}
	public int getIsSupportApp() {
		return isSupportApp;
	}
	public Integer getHotProductType() {
		return hotProductType;
	}

}
