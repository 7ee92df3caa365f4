/*
 * Serializable gift record tied to a promotion, with plain getters and setters. It holds the
 * record and promotion ids, the product id, name, quantity and picture, and an expiry date.
 */
package com.mivilor.main.app.mystore.vo;

import java.io.Serializable;
import java.util.Date;

public class UserPresent implements Serializable {
	private static final long serialVersionUID = 1L;
    /**
     * Starts as false rather than null, so getIsHavaPMInfo returns false until it is set; the
     * setter can still store null.
     */
    private Boolean isHavaPMInfo = false;//是否有活动
    private Long id;// ID
    private Long pmInfoId;// 赠品促销信息ID
    private Long productId;// 商品编号
    private String productCName;//商品名称
    /**
     * Boxed Integer and Long fields start null, so callers must check before unboxing.
     */
    private Integer productNum;// 商品数量
    /**
     * The same Date reference is stored and returned, so changing it from outside changes this
     * record.
     */
    private Date expiredDate;// 失效时期
    /**
     * Public, so it can be assigned directly as well as through setProductPic.
     */
    public String productPic;//商品图片
    
	public Date getExpiredDate() {
		return expiredDate;
	}

	public Long getId() {
		return id;
	}

	public Boolean getIsHavaPMInfo() {
		return isHavaPMInfo;
	}

	public Long getPmInfoId() {
		return pmInfoId;
	}

	public String getProductCName() {
		return productCName;
	}

	public Long getProductId() {
		return productId;
	}

	public Integer getProductNum() {
		return productNum;
	}

	public String getProductPic() {
		return productPic;
	}

	public void setExpiredDate(Date expiredDate) {
		this.expiredDate = expiredDate;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setIsHavaPMInfo(Boolean isHavaPMInfo) {
		this.isHavaPMInfo = isHavaPMInfo;
	}

	public void setPmInfoId(Long pmInfoId) {
		this.pmInfoId = pmInfoId;
	}

	public void setProductCName(String productCName) {
		this.productCName = productCName;
	}

	public void setProductId(Long productId) {
		this.productId = productId;
	}

	public void setProductNum(Integer productNum) {
		this.productNum = productNum;
	}

	public void setProductPic(String productPic) {
		this.productPic = productPic;
	}

	
}
