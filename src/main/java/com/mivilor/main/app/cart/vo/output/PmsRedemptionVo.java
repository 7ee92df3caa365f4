/*
 * Serializable value object holding one promotional item's ids, prices, display URLs and purchase
 * flags, filled and read through plain getters and setters with no validation. The price fields
 * and canBuyFlag carry non-null defaults, so a freshly built instance already has zero prices and
 * counts as purchasable. The only method with logic is toString, which prints a subset of the
 * fields.
 */
package com.mivilor.main.app.cart.vo.output;

import java.io.Serializable;
import java.math.BigDecimal;

public class PmsRedemptionVo implements Serializable {
	
	/**
	 * Fixed stream identifier for Java serialization; changing it makes instances serialized under
	 * the old value fail to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = -5401304237085075403L;
	
	private Long promotionLevelId;// 赠品或礼品卡唯一编号
	private Long promotionId;// 促销活动id
	private Long productId;// 商品id
	private Long merchantId;// 商家Id
	/**
	 * The three price fields start at BigDecimal.ZERO, so their getters return zero rather than
	 * null until set; the setters accept null and would replace that default.
	 */
	private BigDecimal price = BigDecimal.ZERO;//商品优惠价格
	private BigDecimal normalPrice = BigDecimal.ZERO;// 原价
	private BigDecimal marketPrice = BigDecimal.ZERO;// 市场价
	private String pictureURL;// 图片路径
	private String picture160URL;
	private String productName;
	private String productDetailUrl;// 商品详情页地址
	private String hotProductUrlForWinSys;// 图书明星单品url
	
	private boolean soldOut;// 是否售罄
	/**
	 * Starts true, so a new instance counts as purchasable until setCanBuyFlag(false) is called.
	 */
	private boolean canBuyFlag = true;// 是否可以购买
	
	/**
	 * productType and isRedeem are plain ints that default to 0 and accept any value; nothing here
	 * checks their range.
	 */
	private int productType;
	private int isRedeem;
	
	private boolean mainSeriesProduct = false;// 是否是主系列商品
	
	/**
	 * Boxed Integer, so it stays null until set and toString then prints "null" for it.
	 */
	private Integer shoppingCount;
	private Long pmInfoId;
	private String tcCode;//商品和组合关系
	private String tceCode;//活动关系
	
	public String getHotProductUrlForWinSys() {
		return hotProductUrlForWinSys;
	}
	public int getIsRedeem() {
		return isRedeem;
	}
	public BigDecimal getMarketPrice() {
		return marketPrice;
	}
	public Long getMerchantId() {
		return merchantId;
	}
	public BigDecimal getNormalPrice() {
		return normalPrice;
	}
	public String getPicture160URL() {
		return picture160URL;
	}
	public String getPictureURL() {
		return pictureURL;
	}
	public Long getPmInfoId() {
		return pmInfoId;
	}
	public BigDecimal getPrice() {
		return price;
	}
	public String getProductDetailUrl() {
		return productDetailUrl;
	}
	public Long getProductId() {
		return productId;
	}
	public String getProductName() {
		return productName;
	}
	public int getProductType() {
		return productType;
	}
	public Long getPromotionId() {
		return promotionId;
	}
	public Long getPromotionLevelId() {
		return promotionLevelId;
	}
	public Integer getShoppingCount() {
		return shoppingCount;
	}
	public String getTcCode() {
		return tcCode;
	}
	public String getTceCode() {
		return tceCode;
	}
	public boolean isCanBuyFlag() {
		return canBuyFlag;
	}
	public boolean isMainSeriesProduct() {
		return mainSeriesProduct;
	}
	public boolean isSoldOut() {
		return soldOut;
	}
	public void setCanBuyFlag(boolean canBuyFlag) {
		this.canBuyFlag = canBuyFlag;
	}
	public void setHotProductUrlForWinSys(String hotProductUrlForWinSys) {
		this.hotProductUrlForWinSys = hotProductUrlForWinSys;
	}
	public void setIsRedeem(int isRedeem) {
		this.isRedeem = isRedeem;
	}
	public void setMainSeriesProduct(boolean mainSeriesProduct) {
		this.mainSeriesProduct = mainSeriesProduct;
	}
	public void setMarketPrice(BigDecimal marketPrice) {
		this.marketPrice = marketPrice;
	}
	public void setMerchantId(Long merchantId) {
		this.merchantId = merchantId;
	}
	public void setNormalPrice(BigDecimal normalPrice) {
		this.normalPrice = normalPrice;
	}
	/**
	 * The parameter differs from the field only in letter case, so the assignment reaches the
	 * field without a this qualifier.
	 */
	public void setPicture160URL(String picture160url) {
		picture160URL = picture160url;
	}
	public void setPictureURL(String pictureURL) {
		this.pictureURL = pictureURL;
	}
	public void setPmInfoId(Long pmInfoId) {
		this.pmInfoId = pmInfoId;
	}
	public void setPrice(BigDecimal price) {
		this.price = price;
	}
	public void setProductDetailUrl(String productDetailUrl) {
		this.productDetailUrl = productDetailUrl;
	}
	public void setProductId(Long productId) {
		this.productId = productId;
	}
	public void setProductName(String productName) {
		this.productName = productName;
	}
	public void setProductType(int productType) {
		this.productType = productType;
	}
	public void setPromotionId(Long promotionId) {
		this.promotionId = promotionId;
	}
	public void setPromotionLevelId(Long promotionLevelId) {
		this.promotionLevelId = promotionLevelId;
	}
	public void setShoppingCount(Integer shoppingCount) {
		this.shoppingCount = shoppingCount;
	}
	public void setSoldOut(boolean soldOut) {
		this.soldOut = soldOut;
	}
	public void setTcCode(String tcCode) {
		this.tcCode = tcCode;
	}
	public void setTceCode(String tceCode) {
		this.tceCode = tceCode;
	}
	@Override
	public String toString() {
		// Only promotionLevelId, promotionId, productId, merchantId, price and shoppingCount
		// appear in the output, so two instances that differ in any other field print identically.
		return "PmsRedemptionVo [promotionLevelId=" + promotionLevelId
				+ ", promotionId=" + promotionId + ", productId=" + productId
				+ ", merchantId=" + merchantId + ", price=" + price
				+ ", shoppingCount=" + shoppingCount + "]";
	}
	
	
	
}
