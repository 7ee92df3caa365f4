/*
 * Holds a mobile request to reissue an invoice for a single order. On top of what
 * MyyhdMobileInputVo carries, it adds invoice settings, the order's id and code, an operator id
 * and a receiver. The constructor presets four of the settings, and any field can then be replaced
 * through its setter before the object is used.
 */
package com.mivilor.main.app.mystore.model.order;

import com.prinevo.myyhdservice.interfaces.inputvo.invoice.InvoiceReceiverVo;

public class MobileReissueInvoiceInputVo extends MyyhdMobileInputVo {

    /**
     * Serialized instances deserialize only against a class with this same value, so it must stay
     * unchanged while older serialized forms exist.
     */
    private static final long serialVersionUID = 8948508608419373267L;
    private Integer invoiceSource;

    private Integer sendType;

    private String invoiceContent;

    private Integer titleType;

    private String invoiceTitle;

    private Long operatorId;

    /**
     * A primitive int, unlike the Integer settings around it, so getNeedDetailInvoice never
     * returns null and a caller cannot mark this value as unset.
     */
    private int needDetailInvoice;

    private Integer invoiceType;

    /**
     * 单个订单id
     */
    private Long orderId;

    /**
     * Set independently of orderId; nothing in this class checks that the code and the id name the
     * same order.
     */
    private String orderCode;

    private InvoiceReceiverVo invoiceReceiverVo;

    /**
     * Fills defaults of invoiceSource 2, sendType 1, needDetailInvoice 0 and invoiceType 0.
     * titleType, invoiceTitle, invoiceContent, operatorId, orderId, orderCode and
     * invoiceReceiverVo stay null until their setters run.
     */
    public MobileReissueInvoiceInputVo() {
        super();
        invoiceSource = 2;
        sendType = 1;
        needDetailInvoice = 0;
        invoiceType = 0;
    }

    public String getInvoiceContent() {
        return invoiceContent;
    }

    public InvoiceReceiverVo getInvoiceReceiverVo() {
        return invoiceReceiverVo;
    }

    public Integer getInvoiceSource() {
        return invoiceSource;
    }

    public String getInvoiceTitle() {
        return invoiceTitle;
    }

    public Integer getInvoiceType() {
        return invoiceType;
    }

    public int getNeedDetailInvoice() {
        return needDetailInvoice;
    }

    public Long getOperatorId() {
        return operatorId;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public Long getOrderId() {
        return orderId;
    }

    public Integer getSendType() {
        return sendType;
    }

    public Integer getTitleType() {
        return titleType;
    }

    public void setInvoiceContent(String invoiceContent) {
        this.invoiceContent = invoiceContent;
    }

    public void setInvoiceReceiverVo(InvoiceReceiverVo invoiceReceiverVo) {
        this.invoiceReceiverVo = invoiceReceiverVo;
    }

    public void setInvoiceSource(Integer invoiceSource) {
        this.invoiceSource = invoiceSource;
    }

    public void setInvoiceTitle(String invoiceTitle) {
        this.invoiceTitle = invoiceTitle;
    }

    public void setInvoiceType(Integer invoiceType) {
        this.invoiceType = invoiceType;
    }

    public void setNeedDetailInvoice(int needDetailInvoice) {
        this.needDetailInvoice = needDetailInvoice;
    }

    public void setOperatorId(Long operatorId) {
        this.operatorId = operatorId;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    public void setSendType(Integer sendType) {
        this.sendType = sendType;
    }

    public void setTitleType(Integer titleType) {
        this.titleType = titleType;
    }
}
