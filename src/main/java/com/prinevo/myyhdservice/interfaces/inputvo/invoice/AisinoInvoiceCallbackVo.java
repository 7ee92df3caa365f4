package com.prinevo.myyhdservice.interfaces.inputvo.invoice;

import java.io.Serializable;

public class AisinoInvoiceCallbackVo implements Serializable {
    /**
     * Every field is a String stored exactly as given. There is no trimming, no null check and no
     * verifySuccess, unlike HaierInvoiceCallbackVo.
     */
    private static final long serialVersionUID = -5692308890521008093L;

    private String invoiceDDH;

    private String invoiceEWM;

    private String invoiceFPQQLSH;

    /**
     * Accessor names repeat the field names with their underscores, as in getInvoiceFPZL_DM. Bean
     * introspection therefore sees the property as invoiceFPZL_DM, and renaming a field or
     * accessor changes the name that mappers bind to.
     */
    private String invoiceFPZL_DM;

    private String invoiceFP_DM;

    private String invoiceFP_HM;

    private String invoiceFWM;

    private String invoiceKPLSH;

    private String invoiceKPLX;

    private String invoicePDF_FILE;

    /**
     * securityCode is a plain String. toString is not overridden, so logging this object prints
     * only the class name and hash code, not any field value.
     */
    private String securityCode;

    /**
     * @return the invoiceDDH
     */
    public String getInvoiceDDH() {
        return invoiceDDH;
    }

    /**
     * @return the invoiceEWM
     */
    public String getInvoiceEWM() {
        return invoiceEWM;
    }

    /**
     * @return the invoiceFPQQLSH
     */
    public String getInvoiceFPQQLSH() {
        return invoiceFPQQLSH;
    }

    /**
     * @return the invoiceFPZL_DM
     */
    public String getInvoiceFPZL_DM() {
        return invoiceFPZL_DM;
    }

    /**
     * @return the invoiceFP_DM
     */
    public String getInvoiceFP_DM() {
        return invoiceFP_DM;
    }

    /**
     * @return the invoiceFP_HM
     */
    public String getInvoiceFP_HM() {
        return invoiceFP_HM;
    }

    /**
     * @return the invoiceFWM
     */
    public String getInvoiceFWM() {
        return invoiceFWM;
    }

    /**
     * @return the invoiceKPLSH
     */
    public String getInvoiceKPLSH() {
        return invoiceKPLSH;
    }

    /**
     * @return the invoiceKPLX
     */
    public String getInvoiceKPLX() {
        return invoiceKPLX;
    }

    /**
     * @return the invoicePDF_FILE
     */
    public String getInvoicePDF_FILE() {
        return invoicePDF_FILE;
    }

    /**
     * @return the securityCode
     */
    public String getSecurityCode() {
        return securityCode;
    }

    /**
     * @param invoiceDDH
     *            the invoiceDDH to set
     */
    public void setInvoiceDDH(String invoiceDDH) {
        // Setters do not trim, so leading or trailing spaces reach whatever reads the getters.
        this.invoiceDDH = invoiceDDH;
    }

    /**
     * @param invoiceEWM
     *            the invoiceEWM to set
     */
    public void setInvoiceEWM(String invoiceEWM) {
        this.invoiceEWM = invoiceEWM;
    }

    /**
     * @param invoiceFPQQLSH
     *            the invoiceFPQQLSH to set
     */
    public void setInvoiceFPQQLSH(String invoiceFPQQLSH) {
        this.invoiceFPQQLSH = invoiceFPQQLSH;
    }

    /**
     * @param invoiceFPZL_DM
     *            the invoiceFPZL_DM to set
     */
    public void setInvoiceFPZL_DM(String invoiceFPZL_DM) {
        this.invoiceFPZL_DM = invoiceFPZL_DM;
    }

    /**
     * @param invoiceFP_DM
     *            the invoiceFP_DM to set
     */
    public void setInvoiceFP_DM(String invoiceFP_DM) {
        this.invoiceFP_DM = invoiceFP_DM;
    }

    /**
     * @param invoiceFP_HM
     *            the invoiceFP_HM to set
     */
    public void setInvoiceFP_HM(String invoiceFP_HM) {
        this.invoiceFP_HM = invoiceFP_HM;
    }

    /**
     * @param invoiceFWM
     *            the invoiceFWM to set
     */
    public void setInvoiceFWM(String invoiceFWM) {
        this.invoiceFWM = invoiceFWM;
    }

    /**
     * @param invoiceKPLSH
     *            the invoiceKPLSH to set
     */
    public void setInvoiceKPLSH(String invoiceKPLSH) {
        this.invoiceKPLSH = invoiceKPLSH;
    }

    /**
     * @param invoiceKPLX
     *            the invoiceKPLX to set
     */
    public void setInvoiceKPLX(String invoiceKPLX) {
        this.invoiceKPLX = invoiceKPLX;
    }

    /**
     * @param invoicePDF_FILE
     *            the invoicePDF_FILE to set
     */
    public void setInvoicePDF_FILE(String invoicePDF_FILE) {
        this.invoicePDF_FILE = invoicePDF_FILE;
    }

    /**
     * @param securityCode
     *            the securityCode to set
     */
    public void setSecurityCode(String securityCode) {
        this.securityCode = securityCode;
    }

}
