package com.prinevo.shoppingmobileinterface.vo.checkout;

import java.io.Serializable;

/**
 * Serializable invoice request. needInvoice, invoiceType and titleType are int codes that default
 * to 0, and this class does not define their meanings.
 */
public class MobileVirtualInvoice implements Serializable {

    private static final long serialVersionUID = -4462033249912328166L;

    /**
     * An int, not a boolean, so more than two states can be stored.
     */
    private int needInvoice;

    private int invoiceType;

    private int titleType;

    private String invoiceTitle;

    private String invoiceContent;

    /**
     * Null until set, so code that reads the receiver must check for null.
     */
    private MobileInvoiceReceiver invoiceReceiver;

    /**
     * @return the invoiceContent
     */
    public String getInvoiceContent() {
        return invoiceContent;
    }

    /**
     * @return the invoiceReceiver
     */
    public MobileInvoiceReceiver getInvoiceReceiver() {
        return invoiceReceiver;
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
    public int getInvoiceType() {
        return invoiceType;
    }

    /**
     * @return the needInvoice
     */
    public int getNeedInvoice() {
        return needInvoice;
    }

    /**
     * @return the titleType
     */
    public int getTitleType() {
        return titleType;
    }

    /**
     * @param invoiceContent
     *            the invoiceContent to set
     */
    public void setInvoiceContent(String invoiceContent) {
        this.invoiceContent = invoiceContent;
    }

    /**
     * @param invoiceReceiver
     *            the invoiceReceiver to set
     */
    public void setInvoiceReceiver(MobileInvoiceReceiver invoiceReceiver) {
        this.invoiceReceiver = invoiceReceiver;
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
    public void setInvoiceType(int invoiceType) {
        this.invoiceType = invoiceType;
    }

    /**
     * @param needInvoice
     *            the needInvoice to set
     */
    public void setNeedInvoice(int needInvoice) {
        this.needInvoice = needInvoice;
    }

    /**
     * @param titleType
     *            the titleType to set
     */
    public void setTitleType(int titleType) {
        this.titleType = titleType;
    }

}
