/*
 * Describes one groupon variant: its ids, price, color and size text, how many were sold,
 * available stock and a purchase cap. stockAvailable starts at 1 and every other field starts
 * null, so a fresh instance reports stock until a caller sets it. The price is a Double, which
 * holds a binary approximation; for example, 0.1 + 0.2 gives 0.30000000000000004.
 */
package com.mivilor.main.app.rock.vo.coupon;

import java.io.Serializable;

public class GrouponSerialVO implements Serializable{
	
	private static final long serialVersionUID = 8342823331248694044L;

	/**
	 * 已售数量
	 */
	private Integer boughtNum;
	
	private Long channelId;
	
	private Long grouponId;
	
	private Long id;
	
	private Long mainProductId;
	
	private Long pmId;
	
	private Double price;
	
	private String productColor;
	
	private String productSize;
	
	/**
	 * 库存
	 */
	private Integer stockAvailable=1;
	
	private Long subProductId;
	
	/**
	 * 促销限购数量
	 */
	private Integer upperSaleNum;

	/**
	 * Returns a boxed Integer that is null until set; unboxing it into an int then throws
	 * NullPointerException.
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
	 * Starts at 1 rather than null; setStockAvailable(null) makes unboxing this value throw
	 * NullPointerException.
	 */
	public Integer getStockAvailable() {
		return stockAvailable;
	}

	public Long getSubProductId() {
		return subProductId;
	}

	/**
	 * Null until set, so a null value here is not the same as a cap of 0.
	 */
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
