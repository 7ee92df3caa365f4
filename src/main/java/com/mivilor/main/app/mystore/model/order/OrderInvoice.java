/*
 * Serializable, getter-only bundle of an order's invoice data: the invoice head, its detail lines
 * and the codes of merged orders. The head and detail types come from the service interface
 * package.
 */
package com.mivilor.main.app.mystore.model.order;

import com.prinevo.myyhdservice.interfaces.outputvo.invoice.InvoiceDetail;
import com.prinevo.myyhdservice.interfaces.outputvo.invoice.InvoiceHead;

import java.io.Serializable;
import java.util.List;

/**
 * 订单对应的发票信息
 *
 */
public class OrderInvoice implements Serializable {


    private static final long serialVersionUID = -6373977637754806120L;

    /** 发票详情 */
    private List<InvoiceDetail> invoiceDetailList;

    /** 发票抬头 */
    private InvoiceHead invoiceHead;

    /** 合并订单号 */
    private List<String> mergeOrderCodeList;


    public List<InvoiceDetail> getInvoiceDetailList() {
        return invoiceDetailList;
    }

    public InvoiceHead getInvoiceHead() {
        return invoiceHead;
    }

    public List<String> getMergeOrderCodeList() {
        return mergeOrderCodeList;
    }

}
