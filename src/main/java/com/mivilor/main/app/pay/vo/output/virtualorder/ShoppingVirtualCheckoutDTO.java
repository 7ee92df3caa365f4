/*
 * Carries the result of a virtual-goods checkout back to the client: order id and code, total due,
 * products, invoice data and its allowed contents, payment method groups, receivers, an agreement
 * flag and any checkout error. It adds these fields to ShoppingOutputBaseVo and only stores and
 * returns them through getters and setters.
 */
package com.mivilor.main.app.pay.vo.output.virtualorder;

import com.mivilor.main.app.pay.vo.output.checkout.ShoppingOutputBaseVo;
import com.mivilor.main.app.pay.vo.input.virtualorder.ShoppingVirtualInvoice;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingCheckoutResult;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingPaymentMethodGroup;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingReceiverDTO;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingSimpleProduct;

import java.math.BigDecimal;
import java.util.List;

public class ShoppingVirtualCheckoutDTO extends ShoppingOutputBaseVo {
    private static final long serialVersionUID = -1909481493939426343L;
    
    /**
     * A Long, so it stays null until set, unlike the int agreement flag.
     */
    private Long orderId; //订单的id
    private String orderCode; //订单的编码
    /**
     * Starts as BigDecimal.ZERO so an unset total reads as zero instead of null; setTotalAmount
     * can still replace it with null.
     */
    private BigDecimal totalAmount = BigDecimal.ZERO; //订单应付总额
    private List<ShoppingSimpleProduct> products;  	//商品信息
    private ShoppingVirtualInvoice invoice; //发票信息
    private List<String> invoiceContents; //发票内容
    /**
     * Setters for this and the other lists keep the passed reference, so later changes to the
     * caller's list show through the getters.
     */
    private List<ShoppingPaymentMethodGroup> paymentMethods; //支付方式相关的数据
    /**
     * The wildcard accepts a ShoppingCheckoutResult of any payload type, and readers get no typed
     * payload without a cast.
     */
    private ShoppingCheckoutResult<?> checkoutError; //错误信息
    private String callUuId;
    //是否显示协议的标志
    private int showAgreementFlag;
    
    private List<ShoppingReceiverDTO> receivers; //收货人

    public String getCallUuId() {
        return callUuId;
    }

    public ShoppingCheckoutResult<?> getCheckoutError() {
        return checkoutError;
    }

    public ShoppingVirtualInvoice getInvoice() {
        return invoice;
    }

    public List<String> getInvoiceContents() {
        return invoiceContents;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public Long getOrderId() {
        return orderId;
    }

    public List<ShoppingPaymentMethodGroup> getPaymentMethods() {
        return paymentMethods;
    }

    public List<ShoppingSimpleProduct> getProducts() {
        return products;
    }

    public List<ShoppingReceiverDTO> getReceivers() {
        return receivers;
    }

    public int getShowAgreementFlag() {
        return showAgreementFlag;
    }
    
    public BigDecimal getTotalAmount() {
        return totalAmount;
    }
    
    public void setCallUuId(String callUuId) {
        this.callUuId = callUuId;
    }

    public void setCheckoutError(ShoppingCheckoutResult<?> checkoutError) {
        this.checkoutError = checkoutError;
    }
    
    public void setInvoice(ShoppingVirtualInvoice invoice) {
        this.invoice = invoice;
    }
    
    public void setInvoiceContents(List<String> invoiceContents) {
        this.invoiceContents = invoiceContents;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }
    
    public void setPaymentMethods(List<ShoppingPaymentMethodGroup> paymentMethods) {
        this.paymentMethods = paymentMethods;
    }
    
    public void setProducts(List<ShoppingSimpleProduct> products) {
        this.products = products;
    }
    
    public void setReceivers(List<ShoppingReceiverDTO> receivers) {
        this.receivers = receivers;
    }
    
    public void setShowAgreementFlag(int showAgreementFlag) {
        this.showAgreementFlag = showAgreementFlag;
    }
    
    public void setTotalAmount(BigDecimal totalAmount) {
        this.totalAmount = totalAmount;
    }
}
