/*
 * Serializable product row of 30 fields of ids, prices, links and flags; every field has a getter,
 * but only price, promotionPrice, maketPrice, cnName, hotProductUrl, productDetailUrl, tc, tce,
 * canBuy, productId, pmId and merchantId have setters, so the rest keep whatever deserialization
 * or reflection put there. HomeProductResult carries lists of it.
 */
package com.mivilor.main.app.home.vo;

import com.mivilor.main.app.detail.vo.PmsFieldProduct;
import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class MobileProductVO implements Serializable {
	private static final long serialVersionUID = 1L;

	private String promotionId;
	/**
	 * Prices are boxed binary Doubles that may be null, and binary sums drift: 0.1 + 0.2 gives
	 * 0.30000000000000004, so round or format before showing or comparing.
	 */
	private Double price;
	private Double promotionPrice;
	private String tc;
	private String tce;
	private String hotProductUrl;
	private String cnName;
	private Double maketPrice;
	private Double promotionSalePercent;
	/**
	 * lpType, addType, opType and productStatus are boxed Integers; compare them with equals or
	 * after a null check, since == on two Integer objects compares identity outside the cached
	 * -128 to 127 range.
	 */
	private Integer lpType;
	/**
	 * getSameProductList returns this list itself, so changes a caller makes to it change this
	 * product.
	 */
	private List<PmsFieldProduct> sameProductList;
	/**
	 * Boxed Boolean: write Boolean.TRUE.equals(getCanBuy()) rather than if (getCanBuy()), which
	 * throws when the value is null.
	 */
	private Boolean canBuy;
	private String tag;
	/**
	 * The ids are boxed Longs and follow the same identity rule: two boxings of 1000L may not be
	 * ==, while equals compares the values.
	 */
	private Long activityId;
	private Long productId;
	/**
	 * getStartTime returns the stored Date, not a copy, so mutating it changes this object.
	 */
	private Date startTime;
	private Long pmId;
	private String hotProductUrlForWinSys;
	private String productDetailUrl;
	private Double dxxPriceDifference;
	private Long merchantId;
	private Double samMemberPrice;
	private Integer addType;
	private Integer shoppingCount;
	private Integer opType;
	private Integer productStatus;
	private String cateName;
	private Long cateId;
	private Double yhdPrice;
	private String productTag;

	public String getPromotionId() {
		return promotionId;
	}

	public Double getPrice() {
		return price;
	}

	public void setPrice(Double price) {
		this.price = price;
	}

	public Double getPromotionPrice() {
		return promotionPrice;
	}

	public void setPromotionPrice(Double promotionPrice) {
		this.promotionPrice = promotionPrice;
	}

	public void setTc(String tc) {
		this.tc = tc;
	}

	public String getTc() {
		return tc;
	}

	public void setTce(String tce) {
		this.tce = tce;
	}

	public String getTce() {
		return tce;
	}

	public String getHotProductUrl() {
		return hotProductUrl;
	}

	public void setHotProductUrl(String hotProductUrl) {
		this.hotProductUrl = hotProductUrl;
	}

	public String getCnName() {
		return cnName;
	}

	public void setCnName(String cnName) {
		this.cnName = cnName;
	}

	public Double getMaketPrice() {
		return maketPrice;
	}

	public void setMaketPrice(Double maketPrice) {
		this.maketPrice = maketPrice;
	}

	public Double getPromotionSalePercent() {
		return promotionSalePercent;
	}

	public Integer getLpType() {
		return lpType;
	}

	public List<PmsFieldProduct> getSameProductList() {
		return sameProductList;
	}

	public Boolean getCanBuy() {
		return canBuy;
	}

	public void setCanBuy(Boolean canBuy) {
		this.canBuy = canBuy;
	}

	public String getTag() {
		return tag;
	}

	public Long getActivityId() {
		return activityId;
	}

	public Long getProductId() {
		return productId;
	}

	public void setProductId(Long productId) {
		this.productId = productId;
	}

	public Date getStartTime() {
		return startTime;
	}

	public Long getPmId() {
		return pmId;
	}

	public void setPmId(Long pmId) {
		this.pmId = pmId;
	}

	public String getHotProductUrlForWinSys() {
		return hotProductUrlForWinSys;
	}

	public String getProductDetailUrl() {
		return productDetailUrl;
	}

	public void setProductDetailUrl(String productDetailUrl) {
		this.productDetailUrl = productDetailUrl;
	}

	public Double getDxxPriceDifference() {
		return dxxPriceDifference;
	}

	public void setMerchantId(Long merchantId) {
		this.merchantId = merchantId;
	}

	public Long getMerchantId() {
		return merchantId;
	}

	public Double getSamMemberPrice() {
		return samMemberPrice;
	}

	public Integer getAddType() {
		return addType;
	}

	public Integer getShoppingCount() {
		return shoppingCount;
	}

	public Integer getOpType() {
		return opType;
	}

	public Integer getProductStatus() {
		return productStatus;
	}

	public String getCateName() {
		return cateName;
	}

	public Long getCateId() {
		return cateId;
	}

	public Double getYhdPrice() {
		return yhdPrice;
	}

	public String getProductTag() {
		return productTag;
	}
}
