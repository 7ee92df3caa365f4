/*
 * Serializable bean for one purchasable variant of a group-buy: group-buy, payment and main and
 * sub product ids, a sales channel, a price, a colour and a size, plus a purchase count and an
 * upper sale limit. All fields are nullable wrappers; only stockAvailable has a default, 1, so a
 * freshly built instance reads as in stock until told otherwise.
 */
package com.mivilor.main.app.pay.model;

import java.io.Serializable;

/**
 * GrouponSerialVO
 */
public class GrouponSerialVO implements Serializable {

	private static final long serialVersionUID = 8342823331248694044L;

	/**
	 * The record's own id, separate from grouponId and the two product ids.
	 */
	private Long id;

	/**
	 * 团购ID
	 */
	private Long grouponId;
	/**
	 * 支付ID
	 */
	private Long pmId;
	/**
	 * 商品ID
	 */
	private Long mainProductId;
	/**
	 * 子商品ID
	 */
	private Long subProductId;
	/**
	 * 已购次数
	 */
	private Integer boughtNum;
	/**
	 * 分销渠道
	 */
	private Long channelId;
	/**
	 * 上限售卖数量
	 */
	private Integer upperSaleNum;
	/**
	 * 是否有库存
	 */
	private Integer stockAvailable = 1;
	/**
	 * 价格
	 */
	private Double price;
	/**
	 * 颜色
	 */
	private String productColor;
	/**
	 * 大小
	 */
	private String productSize;

	/**
	 * boughtNum and upperSaleNum are independent Integers; comparing them, for example 3 bought
	 * against a limit of 5, needs both non-null before unboxing or it throws NullPointerException.
	 */
	public Integer getBoughtNum() {
		return boughtNum;
	}

	public Long getChannelId() {
		return channelId;
	}

	public Long getGrouponId() {
		return grouponId;
	}

	public Long getId() {
		return id;
	}

	public Long getMainProductId() {
		return mainProductId;
	}

	public Long getPmId() {
		return pmId;
	}

	/**
	 * Price as a Double, so binary floating point: 0.1 + 0.2 gives 0.30000000000000004, and null
	 * means no price was set.
	 */
	public Double getPrice() {
		return price;
	}

	public String getProductColor() {
		return productColor;
	}

	public String getProductSize() {
		return productSize;
	}

	/**
	 * Starts at 1 rather than null, but setStockAvailable(null) can still store null, so code that
	 * unboxes this must guard against it.
	 */
	public Integer getStockAvailable() {
		return stockAvailable;
	}

	public Long getSubProductId() {
		return subProductId;
	}

	public Integer getUpperSaleNum() {
		return upperSaleNum;
	}

	public void setBoughtNum(Integer boughtNum) {
		this.boughtNum = boughtNum;
	}

	public void setChannelId(Long channelId) {
		this.channelId = channelId;
	}

	public void setGrouponId(Long grouponId) {
		this.grouponId = grouponId;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setMainProductId(Long mainProductId) {
		this.mainProductId = mainProductId;
	}

	public void setPmId(Long pmId) {
		this.pmId = pmId;
	}

	public void setPrice(Double price) {
		this.price = price;
	}

	public void setProductColor(String productColor) {
		this.productColor = productColor;
	}

	public void setProductSize(String productSize) {
		this.productSize = productSize;
	}

	/**
	 * Accepts any Integer, including null or values other than 0 and 1; nothing here limits the
	 * range.
	 */
	public void setStockAvailable(Integer stockAvailable) {
		this.stockAvailable = stockAvailable;
	}

	public void setSubProductId(Long subProductId) {
		this.subProductId = subProductId;
	}

	public void setUpperSaleNum(Integer upperSaleNum) {
		this.upperSaleNum = upperSaleNum;
	}
}
