/*
 * Serializable input bundling one InvoiceCustomerInputVo, which carries the invoice type, title,
 * content, receiver and order data, with a nested list of InvoiceDetail lists. Both accessors
 * store and return the given references unchanged, with no validation or copying. Either may be
 * null, and callers share the lists they pass in.
 */
package com.prinevo.myyhdservice.interfaces.inputvo.invoice;

import com.prinevo.myyhdservice.interfaces.outputvo.invoice.InvoiceDetail;

import java.io.Serializable;
import java.util.List;

/**
 * 类文件描述：定制发票入参
 * 类完整路径：com.prinevo.myyhdservice.interfaces.inputvo.invoice.InvoiceCustomizeInputVo
 */
public class InvoiceCustomizeInputVo implements Serializable {
    private static final long serialVersionUID = 7288527445736978474L;
    private InvoiceCustomerInputVo invoiceCustomerInputVo;
    /**
     * Outer list of inner lists; each inner list is a separate group of InvoiceDetail entries.
     */
    private List<List<InvoiceDetail>> invoiceDetailList;

    /**
     * @return the invoiceCustomerInputVo
     */
    public InvoiceCustomerInputVo getInvoiceCustomerInputVo() {
        return invoiceCustomerInputVo;
    }

    /**
     * @return the invoiceDetailList
     */
    public List<List<InvoiceDetail>> getInvoiceDetailList() {
        return invoiceDetailList;
    }

    /**
     * @param invoiceCustomerInputVo
     *            the invoiceCustomerInputVo to set
     */
    public void setInvoiceCustomerInputVo(InvoiceCustomerInputVo invoiceCustomerInputVo) {
        this.invoiceCustomerInputVo = invoiceCustomerInputVo;
    }

    /**
     * @param invoiceDetailList
     *            the invoiceDetailList to set
     */
    public void setInvoiceDetailList(List<List<InvoiceDetail>> invoiceDetailList) {
        this.invoiceDetailList = invoiceDetailList;
    }

}
