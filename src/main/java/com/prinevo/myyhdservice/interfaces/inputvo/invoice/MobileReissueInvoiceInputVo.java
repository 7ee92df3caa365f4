package com.prinevo.myyhdservice.interfaces.inputvo.invoice;

import com.prinevo.myyhdservice.interfaces.mobile.inputvo.MyyhdMobileInputVo;

/**
 * Request to reissue the invoice of one order from a mobile caller. Unset fields keep these
 * defaults: invoiceSource 2, sendType 1 (paper), needDetailInvoice 0 and invoiceType 0.
 */
public class MobileReissueInvoiceInputVo  extends MyyhdMobileInputVo {
	/**
	 * Changing this value makes streams written with the old value fail to deserialize with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = 8948508608419373267L;	
	/**
	 * 订单ID
	 */
	private Long orderId;	
	/**
	 * 订单号码
	 */
	private String orderCode;	
	/**
	 * 发票抬头类型：1个人，2企业
	 */
	private Integer titleType;	
	/**
	 * 单位名称
	 */
	private String invoiceTitle;
	/**
	 * 发票内容（不随发票抬头类型变化，只以单位存储）
	 */
	private String invoiceContent;
	/**
	 * 操作人ID
	 */
	private Long operatorId;	
	/**
	 * 发票来源（1支持中间层调用，2支持外部调用）
	 */
	private Integer invoiceSource=2;	
	/**
	 * 0：电子,1：纸质
	 */
	private Integer sendType=1;	
	/**
	 * 是否同时开商品明细发票 1：商品明细，0：不是商品明细(默认不是)
	 */
	private int needDetailInvoice=0;	
	/**
	 * 开发票类型：0，始终发配送单(默认)，1，有发票发发票，无发票发配送单，3，有发票发发票，无发票不发配送单
	 */
	private Integer invoiceType=0;	
	/**
	 * 发票接收地址
	 */
	private InvoiceReceiverVo invoiceReceiverVo;

	/**
	 * @return the orderId
	 */
	public Long getOrderId() {
		return orderId;
	}
	/**
	 * @return the orderCode
	 */
	public String getOrderCode() {
		return orderCode;
	}
	/**
	 * @return the titleType
	 */
	public Integer getTitleType() {
		return titleType;
	}
	/**
	 * @return the invoiceTitle
	 */
	public String getInvoiceTitle() {
		return invoiceTitle;
	}
	/**
	 * @return the invoiceContent
	 */
	public String getInvoiceContent() {
		return invoiceContent;
	}
	/**
	 * @return the operatorId
	 */
	public Long getOperatorId() {
		return operatorId;
	}
	/**
	 * @return the invoiceSource
	 */
	public Integer getInvoiceSource() {
		// Returns 2 unless a caller overwrote it. A null passed to the setter is returned as null,
		// not as the default.
		return invoiceSource;
	}
	/**
	 * @return the sendType
	 */
	public Integer getSendType() {
		return sendType;
	}
	/**
	 * @return the needDetailInvoice
	 */
	public int getNeedDetailInvoice() {
		// This is a primitive int, so it is never null. It reads 0 (no detail invoice) until set.
		return needDetailInvoice;
	}
	/**
	 * @return the invoiceType
	 */
	public Integer getInvoiceType() {
		return invoiceType;
	}
	/**
	 * @return the invoiceReceiverVo
	 */
	public InvoiceReceiverVo getInvoiceReceiverVo() {
		return invoiceReceiverVo;
	}
	/**
	 * @param orderId the orderId to set
	 */
	public void setOrderId(Long orderId) {
		this.orderId = orderId;
	}
	/**
	 * @param orderCode the orderCode to set
	 */
	public void setOrderCode(String orderCode) {
		this.orderCode = orderCode;
	}
	/**
	 * @param titleType the titleType to set
	 */
	public void setTitleType(Integer titleType) {
		this.titleType = titleType;
	}
	/**
	 * @param invoiceTitle the invoiceTitle to set
	 */
	public void setInvoiceTitle(String invoiceTitle) {
		this.invoiceTitle = invoiceTitle;
	}
	/**
	 * @param invoiceContent the invoiceContent to set
	 */
	public void setInvoiceContent(String invoiceContent) {
		this.invoiceContent = invoiceContent;
	}
	/**
	 * @param operatorId the operatorId to set
	 */
	public void setOperatorId(Long operatorId) {
		this.operatorId = operatorId;
	}
	/**
	 * @param invoiceSource the invoiceSource to set
	 */
	public void setInvoiceSource(Integer invoiceSource) {
		// Accepts null, which replaces the default of 2.
		this.invoiceSource = invoiceSource;
	}
	/**
	 * @param sendType the sendType to set
	 */
	public void setSendType(Integer sendType) {
		// Accepts null, which replaces the default of 1.
		this.sendType = sendType;
	}
	/**
	 * @param needDetailInvoice the needDetailInvoice to set
	 */
	public void setNeedDetailInvoice(int needDetailInvoice) {
		this.needDetailInvoice = needDetailInvoice;
	}
	/**
	 * @param invoiceType the invoiceType to set
	 */
	public void setInvoiceType(Integer invoiceType) {
		// Accepts null, which replaces the default of 0.
		this.invoiceType = invoiceType;
	}
	/**
	 * @param invoiceReceiverVo the invoiceReceiverVo to set
	 */
	public void setInvoiceReceiverVo(InvoiceReceiverVo invoiceReceiverVo) {
		this.invoiceReceiverVo = invoiceReceiverVo;
	}
}
