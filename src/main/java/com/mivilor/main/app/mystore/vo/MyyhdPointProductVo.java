/*
 * Serializable value object carrying one product's ids, name, picture URL, three BigDecimal
 * amounts and an Integer limit, with plain getters and setters and no logic linking the fields.
 */
package com.mivilor.main.app.mystore.vo;

import java.io.Serializable;
import java.math.BigDecimal;

public class MyyhdPointProductVo implements Serializable{
	 
	 /**
	  * Fixed serialization version; changing it makes instances serialized under the old value
	  * fail to deserialize.
	  */
	 private static final long serialVersionUID = 1L;
	 private  Long pmInfoId;
	 
	 private  Long productId;
	 
	 private  String productName;
	 
	 private  String productPicUrl;
	 
	 /**
	  * BigDecimal keeps amounts exact; compare these with compareTo, since equals also checks
	  * scale, so 2.0 and 2.00 are not equal.
	  */
	 private  BigDecimal yhdPrice;
	 
	 /**
	  * Wrapper type, so it is null until set, and unboxing a null getCanUseLimit result into an
	  * int throws NullPointerException.
	  */
	 private  Integer canUseLimit;
	 
	 private  BigDecimal exchangePoint;
	 
	 private  BigDecimal exchangePrice;
	
	public Integer getCanUseLimit() {
		return canUseLimit;
	}
	public BigDecimal getExchangePoint() {
		return exchangePoint;
	}
	public BigDecimal getExchangePrice() {
		return exchangePrice;
	}
	public Long getPmInfoId() {
		return pmInfoId;
	}
	public Long getProductId() {
		return productId;
	}
	public String getProductName() {
		return productName;
	}
	public String getProductPicUrl() {
		return productPicUrl;
	}
	public BigDecimal getYhdPrice() {
		return yhdPrice;
	}
	public void setCanUseLimit(Integer canUseLimit) {
		this.canUseLimit = canUseLimit;
	}
	public void setExchangePoint(BigDecimal exchangePoint) {
		this.exchangePoint = exchangePoint;
	}
	public void setExchangePrice(BigDecimal exchangePrice) {
		this.exchangePrice = exchangePrice;
	}
	public void setPmInfoId(Long pmInfoId) {
		this.pmInfoId = pmInfoId;
	}
	public void setProductId(Long productId) {
		this.productId = productId;
	}
	public void setProductName(String productName) {
		this.productName = productName;
	}
	public void setProductPicUrl(String productPicUrl) {
		this.productPicUrl = productPicUrl;
	}
	public void setYhdPrice(BigDecimal yhdPrice) {
		this.yhdPrice = yhdPrice;
	}	 

}
