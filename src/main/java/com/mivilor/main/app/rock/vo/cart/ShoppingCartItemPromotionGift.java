/*
 * Describes one gift offered by a promotion: product and merchant ids, name and picture, quantity,
 * original price, a product type code and a sold-out flag. It also holds a reference back to the
 * ShoppingCartItemPromotion that grants the gift. ShoppingCart lists these under selectAllGifts
 * and selectOneGifts.
 */
package com.mivilor.main.app.rock.vo.cart;

import java.io.Serializable;
import java.math.BigDecimal;

public class ShoppingCartItemPromotionGift implements Serializable {

	private static final long serialVersionUID = -986745789857234495L;
	
	private long productId;
	private long pmId;
	private long merchantId;
	private String name;
	private String pic;
	private int num;
	/**
	 * Starts null, so the gift has no price unless a caller supplies one.
	 */
	private BigDecimal originalPrice;
	private int productType;
	private boolean soldOut;
	/**
	 * Stored by reference, so several gifts can share one promotion object and see its changes.
	 */
	private ShoppingCartItemPromotion promotion;

	public long getMerchantId() {
		return merchantId;
	}

	public String getName() {
		return name;
	}

	public int getNum() {
		return num;
	}

	public BigDecimal getOriginalPrice() {
		return originalPrice;
	}

	public String getPic() {
		return pic;
	}

	public long getPmId() {
		return pmId;
	}

	public long getProductId() {
		return productId;
	}

	public int getProductType() {
		return productType;
	}

	public ShoppingCartItemPromotion getPromotion() {
		return promotion;
	}

	public boolean isSoldOut() {
		return soldOut;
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
