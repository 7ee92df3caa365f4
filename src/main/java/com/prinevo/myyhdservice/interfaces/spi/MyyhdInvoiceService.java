/*
 * Declares the invoice contract for orders. It creates order-level invoices automatically, from a
 * merge request or from customized input. It also re-creates and replaces ordinary invoices,
 * replaces VAT invoices, reverses and updates invoices, and queries them by order ID or parent
 * order ID. Batch queries return VAT user info keyed by order ID as String or by parent order ID
 * as Long. Every method except the two callbacks takes the older ClientInfo, and each write
 * returns an Integer inside MyyhdServiceResult.
 */
package com.prinevo.myyhdservice.interfaces.spi;

import com.prinevo.myyhdservice.interfaces.inputvo.ClientInfo;
import com.prinevo.myyhdservice.interfaces.inputvo.invoice.AisinoInvoiceCallbackVo;
import com.prinevo.myyhdservice.interfaces.inputvo.invoice.HaierInvoiceCallbackVo;
import com.prinevo.myyhdservice.interfaces.inputvo.invoice.InvoiceCustomerInputVo;
import com.prinevo.myyhdservice.interfaces.inputvo.invoice.InvoiceCustomizeInputVo;
import com.prinevo.myyhdservice.interfaces.inputvo.invoice.InvoiceMergeInputVo;
import com.prinevo.myyhdservice.interfaces.inputvo.invoice.InvoiceOrderInputVo;
import com.prinevo.myyhdservice.interfaces.inputvo.invoice.InvoiceReverseVo;
import com.prinevo.myyhdservice.interfaces.inputvo.invoice.InvoiceUpdateInputVo;
import com.prinevo.myyhdservice.interfaces.outputvo.MyyhdServiceListResult;
import com.prinevo.myyhdservice.interfaces.outputvo.MyyhdServiceResult;
import com.prinevo.myyhdservice.interfaces.outputvo.invoice.OrderInvoice;
import com.prinevo.myyhdservice.interfaces.outputvo.invoice.VatUserInfo;

import java.util.List;
import java.util.Map;

/**
 * Order IDs are Strings in queryOrderInvoice, replaceVatInvoice, queryExistInvoice and
 * batchQueryOrderVatUserInfo. Parent order IDs are Longs in queryInvoiceByParentId and
 * batchQueryOrderVatUserInfoByIds, so callers must keep the two kinds of ID apart.
 * reCreateOrderInvoice and replaceInvoice share the InvoiceCustomerInputVo request type.
 */
public interface MyyhdInvoiceService {
	/**
	 * 客户选择不需要单独开商品发票，系统自动生成订单级发票
	 * @param invoiceOrderInputVo
	 * @return
	 */
	public MyyhdServiceResult<Integer> createOrderInvoice(final InvoiceOrderInputVo invoiceOrderInputVo, final ClientInfo clientInfo);

	/**
	 * 客户选择不需要单独开商品发票，系统自动生成订单级发票,与专门的第三方合并接口createOrderInvoice区分
	 * @param invoiceMergeInputVo
	 * @param clientInfo
	 * @return
	 */
	public MyyhdServiceResult<Integer> createMergeOrderInvoice(final InvoiceMergeInputVo invoiceMergeInputVo, final ClientInfo clientInfo);

	/**
	 * 自定义发票
	 * @param invoiceCustomizeInputVo
	 * @return
	 */
	public MyyhdServiceResult<Integer> customizeCreateOrderInvoice(final InvoiceCustomizeInputVo invoiceCustomizeInputVo, final ClientInfo clientInfo);

	/**
	 * 再次生成普通发票
	 * @param invoiceCustomerInputVo
	 * @return
	 */
	public MyyhdServiceResult<Integer> reCreateOrderInvoice(final InvoiceCustomerInputVo invoiceCustomerInputVo, final ClientInfo clientInfo);

	/**
	 * 更新发票信息
	 * @param invoiceUpdateInputVo
	 * @return
	 */
	public MyyhdServiceResult<Integer> updateInvoice(final InvoiceUpdateInputVo invoiceUpdateInputVo, final ClientInfo clientInfo);

	/**
	 * 查询订单发票列表
	 * @param orderId
	 * @return
	 */
	public MyyhdServiceListResult<OrderInvoice> queryOrderInvoice(final String orderId, final ClientInfo clientInfo);

    /**
     * 替换发票
     * @param invoiceInputVo
     * @return
     */
    public MyyhdServiceResult<Integer> replaceInvoice(final InvoiceCustomerInputVo invoiceInputVo, final ClientInfo clientInfo);

    /**
     * 替换增值税发票
     * @param orderId
     * @return
     */
    public MyyhdServiceResult<Integer> replaceVatInvoice(final String orderId, final ClientInfo clientInfo);

    /**
     * 冲销发票
     * @param invoiceInputVo
     * @return
     */
    public MyyhdServiceResult<Integer> reverseInvoice(final InvoiceReverseVo invoiceInputVo, final ClientInfo clientInfo);

    /**
     * 查询订单已有的发票
     * @param orderId
     * @return
     */
    public MyyhdServiceListResult<OrderInvoice> queryExistInvoice(final String orderId, final ClientInfo clientInfo);

    /**
     * 根据ParentId获取订单和发票信息
     * @param parentOrderId
     * @return
     */
    public MyyhdServiceListResult<OrderInvoice> queryInvoiceByParentId(final Long parentOrderId, final ClientInfo clientInfo);

	/**
	 * 批量查询订单增值税发票用户信息
	 * @param orderIdList
	 * @return
	 */
	public MyyhdServiceResult<Map<String, VatUserInfo>> batchQueryOrderVatUserInfo(final List<String> orderIdList, final ClientInfo clientInfo);

    /**
     * 根据父订单id批量查询订单增值税发票用户信息
     * @param parentOrderIdList
     * @return
     */
    public MyyhdServiceResult<Map<Long, VatUserInfo>> batchQueryOrderVatUserInfoByIds(final List<Long> parentOrderIdList, final ClientInfo clientInfo);


    /**
     * Accepts an invoice callback payload without any client information and returns a String
     * inside MyyhdServiceResult.
     */
    public MyyhdServiceResult<String> aisinoInvoiceCallback(AisinoInvoiceCallbackVo invoiceInputVo);

    /**
     * A second invoice callback with its own payload type, likewise taking no client information
     * and returning a String result.
     */
    public MyyhdServiceResult<String> haierInvoiceCallback(HaierInvoiceCallbackVo invoiceInputVo);
}
