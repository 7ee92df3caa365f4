package com.prinevo.myyhdservice.interfaces.inputvo.invoice;

import java.io.Serializable;

/**
 * 类文件描述：	接收发票信息类
 * 类完整路径：com.prinevo.myyhdservice.interfaces.inputvo.invoice.InvoiceReceiverVo
 */
public class InvoiceReceiverVo implements Serializable {
    /**
     * All fields are free-form Strings. Email, mobile, phone and post code get no format check and
     * no trimming here.
     */
    private static final long serialVersionUID = -308146622647894748L;

    // 接收发票详细地址
    private String invoiceReceiveAddress;

    // 接收发票电子邮件
    private String invoiceReceiveEmail;

    // 接收发票手机号
    private String invoiceReceiveMobile;

    // 接收发票人
    private String invoiceReceiveName;

    // 接收发票电话
    private String invoiceReceivePhone;

    // 接收发票邮政编码
    private String invoiceReceivePost;

    /**
     * @return the invoiceReceiveAddress
     */
    public String getInvoiceReceiveAddress() {
        // This class requires none of its fields, and all of them start as null.
        return invoiceReceiveAddress;
    }

    /**
     * @return the invoiceReceiveEmail
     */
    public String getInvoiceReceiveEmail() {
        // toString is not overridden, so logging this object shows none of these contact details.
        return invoiceReceiveEmail;
    }

    /**
     * @return the invoiceReceiveMobile
     */
    public String getInvoiceReceiveMobile() {
        return invoiceReceiveMobile;
    }

    /**
     * @return the invoiceReceiveName
     */
    public String getInvoiceReceiveName() {
        return invoiceReceiveName;
    }

    /**
     * @return the invoiceReceivePhone
     */
    public String getInvoiceReceivePhone() {
        return invoiceReceivePhone;
    }

    /**
     * @return the invoiceReceivePost
     */
    public String getInvoiceReceivePost() {
        return invoiceReceivePost;
    }

    /**
     * @param invoiceReceiveAddress
     *            the invoiceReceiveAddress to set
     */
    public void setInvoiceReceiveAddress(String invoiceReceiveAddress) {
        this.invoiceReceiveAddress = invoiceReceiveAddress;
    }

    /**
     * @param invoiceReceiveEmail
     *            the invoiceReceiveEmail to set
     */
    public void setInvoiceReceiveEmail(String invoiceReceiveEmail) {
        this.invoiceReceiveEmail = invoiceReceiveEmail;
    }

    /**
     * @param invoiceReceiveMobile
     *            the invoiceReceiveMobile to set
     */
    public void setInvoiceReceiveMobile(String invoiceReceiveMobile) {
        this.invoiceReceiveMobile = invoiceReceiveMobile;
    }

    /**
     * @param invoiceReceiveName
     *            the invoiceReceiveName to set
     */
    public void setInvoiceReceiveName(String invoiceReceiveName) {
        this.invoiceReceiveName = invoiceReceiveName;
    }

    /**
     * @param invoiceReceivePhone
     *            the invoiceReceivePhone to set
     */
    public void setInvoiceReceivePhone(String invoiceReceivePhone) {
        this.invoiceReceivePhone = invoiceReceivePhone;
    }

    /**
     * @param invoiceReceivePost
     *            the invoiceReceivePost to set
     */
    public void setInvoiceReceivePost(String invoiceReceivePost) {
        this.invoiceReceivePost = invoiceReceivePost;
    }
}
