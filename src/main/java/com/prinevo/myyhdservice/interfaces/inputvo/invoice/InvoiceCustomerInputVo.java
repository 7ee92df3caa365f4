package com.prinevo.myyhdservice.interfaces.inputvo.invoice;

import java.io.Serializable;

/**
 * 类文件描述：创建发票类
 * 类完整路径：com.prinevo.myyhdservice.interfaces.inputvo.invoice.InvoiceCustomerInputVo
 */
public class InvoiceCustomerInputVo implements Serializable {
    /**
     * Only sendType has a default, 1. The other wrapper fields start as null, and
     * needDetailInvoice, a primitive int, starts at 0.
     */
    private static final long serialVersionUID = 6916923970911629659L;
    private Long endUserId;
    private String orderCode;

    /**
     * 发票类型
     */
    private Integer invoiceType;
    /**
     * 发票抬头
     */
    private String invoiceTitle;
    /**
     * 发票抬头类型
     */
    private Integer titleType;
    /**
     * 发票内容
     */
    private String invoiceContent;
    /**
     * 发送方式，默认为1
     */
    private Integer sendType = 1;

    /**
     * 接收发票的手机和email
     */
    private InvoiceReceiverVo invoiceReceiverVo;

    /**
     * invoiceSource has no default and no check; it stays null until set.
     */
    private Integer invoiceSource;


    /**
     * orderId sits beside orderCode. Nothing here requires either one or keeps the two consistent.
     */
    private Long orderId;

    /**
     * 是否需要明细发票
     */
    private int needDetailInvoice;
    /**
     * 操作员id
     */
    private Long operatorId;
    /**
     * @return the orderId
     */
    public Long getOrderId() {
        return orderId;
    }

    /**
     * @return the endUserId
     */
    public Long getEndUserId() {
        return endUserId;
    }

    /**
     * @return the invoiceContent
     */
    public String getInvoiceContent() {
        return invoiceContent;
    }

    /**
     * @return the invoiceReceiverVo
     */
    public InvoiceReceiverVo getInvoiceReceiverVo() {
        // Returns the stored receiver object itself, so a caller that changes it also changes this
        // request. Returns null when unset.
        return invoiceReceiverVo;
    }

    /**
     * @return the invoiceSource
     */
    public Integer getInvoiceSource() {
        return invoiceSource;
    }

    /**
     * @return the invoiceTitle
     */
    public String getInvoiceTitle() {
        return invoiceTitle;
    }

    /**
     * @return the invoiceType
     */
    public Integer getInvoiceType() {
        return invoiceType;
    }

    /**
     * @return the needDetailInvoice
     */
    public int getNeedDetailInvoice() {
        // Cannot be null; an unset value reads as 0.
        return needDetailInvoice;
    }

    /**
     * @return the orderCode
     */
    public String getOrderCode() {
        return orderCode;
    }

    /**
     * @return the sendType
     */
    public Integer getSendType() {
        // Returns 1 unless the setter was called. setSendType(null) stores null and does not
        // restore the default.
        return sendType;
    }

    /**
     * @return the titleType
     */
    public Integer getTitleType() {
        return titleType;
    }

    /**
     * @param orderId
     *            the orderId to set
     */
    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    /**
     * @param endUserId
     *            the endUserId to set
     */
    public void setEndUserId(Long endUserId) {
        this.endUserId = endUserId;
    }

    /**
     * @param invoiceContent
     *            the invoiceContent to set
     */
    public void setInvoiceContent(String invoiceContent) {
        this.invoiceContent = invoiceContent;
    }

    /**
     * @param invoiceReceiverVo
     *            the invoiceReceiverVo to set
     */
    public void setInvoiceReceiverVo(InvoiceReceiverVo invoiceReceiverVo) {
        this.invoiceReceiverVo = invoiceReceiverVo;
    }

    /**
     * @param invoiceSource
     *            the invoiceSource to set
     */
    public void setInvoiceSource(Integer invoiceSource) {
        this.invoiceSource = invoiceSource;
    }

    /**
     * @param invoiceTitle
     *            the invoiceTitle to set
     */
    public void setInvoiceTitle(String invoiceTitle) {
        this.invoiceTitle = invoiceTitle;
    }

    /**
     * @param invoiceType
     *            the invoiceType to set
     */
    public void setInvoiceType(Integer invoiceType) {
        this.invoiceType = invoiceType;
    }

    /**
     * @param needDetailInvoice
     *            the needDetailInvoice to set
     */
    public void setNeedDetailInvoice(int needDetailInvoice) {
        this.needDetailInvoice = needDetailInvoice;
    }

    /**
     * @param orderCode
     *            the orderCode to set
     */
    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    /**
     * @param sendType
     *            the sendType to set
     */
    public void setSendType(Integer sendType) {
        this.sendType = sendType;
    }

    /**
     * @param titleType
     *            the titleType to set
     */
    public void setTitleType(Integer titleType) {
        this.titleType = titleType;
    }

    /**
     * operatorId is a wrapper type, so it is null when unset.
     */
    public Long getOperatorId() {
        return operatorId;
    }

    public void setOperatorId(Long operatorId) {
        this.operatorId = operatorId;
    }

}
