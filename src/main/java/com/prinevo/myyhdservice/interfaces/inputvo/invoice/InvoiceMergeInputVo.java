package com.prinevo.myyhdservice.interfaces.inputvo.invoice;

import com.prinevo.myyhdservice.interfaces.outputvo.invoice.InvoiceDetail;

import java.io.Serializable;
import java.util.List;

/**
 * 类文件描述：合并开发票
 * 类完整路径：com.prinevo.myyhdservice.interfaces.inputvo.invoice.InvoiceMergeInputVo
 */
public class InvoiceMergeInputVo implements Serializable {
    /**
     * endUserId here is separate from the one inside invoiceCustomerInputVo, and nothing keeps the
     * two equal.
     */
    private static final long serialVersionUID = 6065090988894356671L;

    private InvoiceCustomerInputVo invoiceCustomerInputVo;

    /**
     * orderCodeList and invoiceDetailList are flat lists with no size link enforced between them.
     * Duplicates and null entries pass through, and both lists are held by reference.
     */
    private List<String> orderCodeList;

    private List<InvoiceDetail> invoiceDetailList;

    private Long endUserId;

    /**
     * @return the endUserId
     */
    public Long getEndUserId() {
        return endUserId;
    }

    /**
     * @return the invoiceCustomerInputVo
     */
    public InvoiceCustomerInputVo getInvoiceCustomerInputVo() {
        return invoiceCustomerInputVo;
    }

    /**
     * @return the invoiceDetailList
     */
    public List<InvoiceDetail> getInvoiceDetailList() {
        return invoiceDetailList;
    }

    /**
     * @return the orderCodeList
     */
    public List<String> getOrderCodeList() {
        return orderCodeList;
    }

    /**
     * @param endUserId
     *            the endUserId to set
     */
    public void setEndUserId(Long endUserId) {
        this.endUserId = endUserId;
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
    public void setInvoiceDetailList(List<InvoiceDetail> invoiceDetailList) {
        this.invoiceDetailList = invoiceDetailList;
    }

    /**
     * @param orderCodeList
     *            the orderCodeList to set
     */
    public void setOrderCodeList(List<String> orderCodeList) {
        this.orderCodeList = orderCodeList;
    }

}
