/*
 * Carries one gift item shown in the shopping cart, as a serializable bean of getters and setters
 * only. Its promotion field links the gift to the ShoppingCartItemPromotion that grants it, so
 * serializing a gift also writes that promotion and its redemption list.
 */
package com.mivilor.main.app.nativecms.o2o.vo;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 在购物车中的数据对象
 * <pre>
 * 购物车中的促销赠品
 * </pre>
 */
public class ShoppingCartItemPromotionGift implements Serializable {

	/**
	 * 序列化ID
	 */
	private static final long serialVersionUID = -986745789857234495L;

	private long merchantId;
	private String name;
	private int num;
	/**
	 * A BigDecimal with no default, so it stays null until set.
	 */
	private BigDecimal originalPrice;
	private String pic;
	private long pmId;
	private long productId;
	private int productType;
	/**
	 * Holds a reference, not a copy, so any change to that promotion object shows through every
	 * gift that points to it.
	 */
	private ShoppingCartItemPromotion promotion;
	private boolean soldOut;

	public long getMerchantId() {
		return this.merchantId;
	}

	public String getName() {
		return this.name;
	}

	public int getNum() {
		return this.num;
	}

	public BigDecimal getOriginalPrice() {
		return this.originalPrice;
	}

	public String getPic() {
		return this.pic;
	}

	public long getPmId() {
		return this.pmId;
	}

	public long getProductId() {
		return this.productId;
	}

	public int getProductType() {
		return this.productType;
	}

	public ShoppingCartItemPromotion getPromotion() {
		return this.promotion;
	}

	public boolean isSoldOut() {
		return this.soldOut;
	}

	public void setMerchantId(long merchantId) {
		this.merchantId = merchantId;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setNum(int num) {
		this.num = num;
	}

	public void setOriginalPrice(BigDecimal originalPrice) {
		this.originalPrice = originalPrice;
	}

	public void setPic(String pic) {
		this.pic = pic;
	}

	public void setPmId(long pmId) {
		this.pmId = pmId;
	}

	public void setProductId(long productId) {
		this.productId = productId;
	}

	public void setProductType(int productType) {
		this.productType = productType;
	}

	public void setPromotion(ShoppingCartItemPromotion promotion) {
		this.promotion = promotion;
	}

	public void setSoldOut(boolean soldOut) {
		this.soldOut = soldOut;
	}

}
