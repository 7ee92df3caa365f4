/*
 * Holds one printed line of an invoice: product name and type, unit price, quantity, unit, line
 * amount, row position and page, tied to its invoice by invoiceId. Plain getters and setters move
 * values in and out, and clone gives a field-by-field copy.
 */
package com.prinevo.myyhdservice.interfaces.outputvo.invoice;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * @description  开票明细，记录具体的商品信息，包括商品名称、单价、数量和金额；
 * 一张发票可能包含多条明细，通过pageNum字段标记明细所在的页。
 */
public class InvoiceDetail implements Serializable, Cloneable {

	private static final long serialVersionUID = -4480703566100989815L;

	/**
	 * ID
	 */
	private Long id;
	
	/**
	 * 所属发票ID
	 */
	private Long invoiceId;


	/**
	 * 发票产品名称
	 */
	private String productSpecName;

	/**
	 * 发票产品类型
	 */
	private Integer productSpecType;


	/**
	 * 发票产品单价
	 */
	private BigDecimal price;

	/**
	 * 发票产品数量
	 */
	private Integer count;

	/**
	 * 发票产品单位
	 */
	private String unit;

	/**
	 * 发票产品总金额
	 */
	private BigDecimal amount;

	/**
	 * 产品在发票上显示的行号
	 */
	private Integer sort;

	/**
	 * 页码
	 */
	private Integer pageNum;

	private String clientIp;

	private String serverIp;


	/**
	 * 浅克隆，克隆失败时返回null
	 */
	@Override
	public Object clone(){
		InvoiceDetail invoiceDetail = null;
		try {
			// Object.clone copies each field reference, and every field is a Long, Integer, String
			// or BigDecimal, all immutable, so the copy can be changed through its setters without
			// touching the original.
			invoiceDetail = (InvoiceDetail) super.clone();
		} catch (CloneNotSupportedException e) {
		}
		return invoiceDetail;
	}

	public BigDecimal getAmount() {
		return amount;
	}


	public String getClientIp() {
		return clientIp;
	}


	public Integer getCount() {
		return count;
	}


	public Long getId() {
		return id;
	}


	public Long getInvoiceId() {
		return invoiceId;
	}


	public Integer getPageNum() {
		return pageNum;
	}


	public BigDecimal getPrice() {
		return price;
	}


	public String getProductSpecName() {
		return productSpecName;
	}


	public Integer getProductSpecType() {
		return productSpecType;
	}

	public String getServerIp() {
		return serverIp;
	}

	public Integer getSort() {
		return sort;
	}

	public String getUnit() {
		return unit;
	}

	/**
	 * Stored as given; nothing here derives it from price and count, so a caller that sets price
	 * 2.50 and count 4 must also set amount 10.00 itself.
	 */
	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

	public void setClientIp(String clientIp) {
		this.clientIp = clientIp;
	}

	public void setCount(Integer count) {
		this.count = count;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setInvoiceId(Long invoiceId) {
		this.invoiceId = invoiceId;
	}

	/**
	 * No range check is made, so null, zero or a negative page is kept as given.
	 */
	public void setPageNum(Integer pageNum) {
		this.pageNum = pageNum;
	}

	public void setPrice(BigDecimal price) {
		this.price = price;
	}

	public void setProductSpecName(String productSpecName) {
		this.productSpecName = productSpecName;
	}

	public void setProductSpecType(Integer productSpecType) {
		this.productSpecType = productSpecType;
	}

	public void setServerIp(String serverIp) {
		this.serverIp = serverIp;
	}

	public void setSort(Integer sort) {
		this.sort = sort;
	}

	public void setUnit(String unit) {
		this.unit = unit;
	}
}
