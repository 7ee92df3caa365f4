/*
 * A checkout group for one merchant that adds merchant identity and totals to ShoppingGroupInfo.
 * calculate sums the inherited products into the inherited total price, while totalAmount is set
 * separately from outside.
 */
package com.mivilor.main.app.nativecms.o2o.vo;

import java.math.BigDecimal;

/**
 * 结算页上一个商家的商品清单：商家和它的商品、件数、金额、重量、积分、包裹数。
 * 由结算数据按商家分组得来（O2OCheckoutActivity、O2OProductInventoryActivity），不由服务器返回；
 * 商品、商品行数、优惠和店铺券是 ShoppingGroupInfo 的，清单的商家视图（view/ShopProductsView）按它读商品。
 */
public class MerchantInventory extends ShoppingGroupInfo {

	private long merchantId;

	private String merchantName;

	/** 自营商家 */
	private boolean yhd;

	/** 商家合计，含运费 */
	private BigDecimal totalAmount;

	private BigDecimal totalWeight;

	private BigDecimal totalIntegral;

	private Integer totalPackages;

	/** 商品件数 */
	private int quantity;

	public long getMerchantId() {
		return merchantId;
	}

	public void setMerchantId(long merchantId) {
		this.merchantId = merchantId;
	}

	public void setMerchantName(String merchantName) {
		this.merchantName = merchantName;
	}

	public void setYhd(boolean yhd) {
		this.yhd = yhd;
	}

	public BigDecimal getTotalAmount() {
		return totalAmount;
	}

	public void setTotalAmount(BigDecimal totalAmount) {
		this.totalAmount = totalAmount;
	}

	public void setTotalWeight(BigDecimal totalWeight) {
		this.totalWeight = totalWeight;
	}

	public void setTotalIntegral(BigDecimal totalIntegral) {
		this.totalIntegral = totalIntegral;
	}

	public void setTotalPackages(Integer totalPackages) {
		this.totalPackages = totalPackages;
	}

	public int getQuantity() {
		return quantity;
	}

	public void setQuantity(int quantity) {
		this.quantity = quantity;
	}

	/** 商品总价：各商品行的金额之和 */
	public void calculate() {
		BigDecimal sum = BigDecimal.ZERO;
		for (ShoppingProduct product : getProducts()) {
			sum = sum.add(product.getTotalAmount());
		}
		// The result goes into ShoppingGroupInfo's total price and leaves totalAmount unchanged.
		setTotalPrice(sum);
	}
}
