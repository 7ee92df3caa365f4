/*
 * Describes one promotion label for the detail page: link and image URLs, label text, a tag code
 * and a big-promotion type, with getters and setters only.
 */
package com.mivilor.main.app.detail.vo;

import java.io.Serializable;

public class PromotionLabelVo implements Serializable {

	private static final long serialVersionUID = 7204170119233637949L;

	private String goURL;
    
    private String imageURL;
    
    private String labelDesc; //标签内容 或 抢购中，明日抢购
    
    private String tagCode; //bigsale 为抢购标签，其它为普通标签
    
    /**
     * Boxed and explicitly null, so an absent promotion type stays distinct from any numeric type,
     * including 0.
     */
    private Integer bigPromoType = null;//大促活动类型

	public Integer getBigPromoType() {
		return bigPromoType;
	}

	public String getGoURL() {
		return goURL;
	}

	public String getImageURL() {
		return imageURL;
	}

	public String getLabelDesc() {
		return labelDesc;
	}

	public String getTagCode() {
		return tagCode;
	}

	public void setBigPromoType(Integer bigPromoType) {
		this.bigPromoType = bigPromoType;
	}

	public void setGoURL(String goURL) {
		this.goURL = goURL;
	}

	public void setImageURL(String imageURL) {
		this.imageURL = imageURL;
	}

	public void setLabelDesc(String labelDesc) {
		this.labelDesc = labelDesc;
	}

	public void setTagCode(String tagCode) {
		this.tagCode = tagCode;
	}
    
    
 



}
