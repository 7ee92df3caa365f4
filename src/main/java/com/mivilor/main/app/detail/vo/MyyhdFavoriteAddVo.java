/*
 * Serializable bundle of identifiers: product, merchant, category, top category and pmInfoId, plus
 * the top category's name. It only stores values through plain getters and setters.
 */
package com.mivilor.main.app.detail.vo;

import java.io.Serializable;

public class MyyhdFavoriteAddVo  implements Serializable{
    private  static  final long serialVersionUID = 432813683013361712L;
    /**
     * All ids are boxed Long, so any of them may be null when a caller leaves it unset.
     */
    private Long productId;
    private Long merchantId;
    private Long categoryId;
    private Long topCategoryId;
    private Long pmInfoId;
    private String topCategoryName;
	public Long getCategoryId() {
		return categoryId;
	}
	public Long getMerchantId() {
		return merchantId;
	}
	public Long getPmInfoId() {
		return pmInfoId;
	}
	public Long getProductId() {
		return productId;
	}
	public Long getTopCategoryId() {
		return topCategoryId;
	}
	public String getTopCategoryName() {
		return topCategoryName;
	}
	public void setCategoryId(Long categoryId) {
		this.categoryId = categoryId;
	}
	public void setMerchantId(Long merchantId) {
		this.merchantId = merchantId;
	}
	public void setPmInfoId(Long pmInfoId) {
		this.pmInfoId = pmInfoId;
	}
	public void setProductId(Long productId) {
		this.productId = productId;
	}
	public void setTopCategoryId(Long topCategoryId) {
		this.topCategoryId = topCategoryId;
	}
	public void setTopCategoryName(String topCategoryName) {
		this.topCategoryName = topCategoryName;
	}
    
}
