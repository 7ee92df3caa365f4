/*
 * Serializable invoice details for a virtual-goods order: whether an invoice is wanted, paper or
 * electronic form, personal or company title type, the title and content text, and a receiver
 * object from the checkout output package. The setters store values as given and do not check them
 * against one another.
 */
package com.mivilor.main.app.pay.vo.input.virtualorder;

import com.mivilor.main.app.pay.vo.output.checkout.ShoppingInvoiceReceiver;

import java.io.Serializable;

/**
 * 虚拟商品发票信息
 */
public class ShoppingVirtualInvoice implements Serializable{

    /**
     * Fixed serialization id; changing it makes instances serialized earlier unreadable by this
     * class.
     */
    private static final long serialVersionUID = -8549905519439533824L;

    /**
     * 发票内容
     */
    private String invoiceContent;

    /**
     * 发票收件人
     *
     */
    private ShoppingInvoiceReceiver invoiceReceiver;

    /**
     * 发票抬头
     */
    private String invoiceTitle;

    /**
     * 纸质发票：0
     * 电子发票：1
     */
    private int invoiceType;

    /**
     * 是否需要发票
     */
    private int needInvoice;

    /**
     * 个人:0或者单位:1
     */
    private int titleType;

    public String getInvoiceContent() {
        return invoiceContent;
    }

    public ShoppingInvoiceReceiver getInvoiceReceiver() {
        return invoiceReceiver;
    }

    public String getInvoiceTitle() {
        return invoiceTitle;
    }

    /**
     * Returns 0, which the field comment calls paper, when the value was never set, because a
     * primitive int defaults to zero.
     */
    public int getInvoiceType() {
        return invoiceType;
    }

    /**
     * The field is an int flag rather than a boolean and reads 0 when unset; the code gives no
     * mapping for its values.
     */
    public int getNeedInvoice() {
        return needInvoice;
    }

    /**
     * Also defaults to 0, the personal title type, when no setter call is made.
     */
    public int getTitleType() {
        return titleType;
    }

    public void setInvoiceContent(String invoiceContent) {
        this.invoiceContent = invoiceContent;
    }

    public void setInvoiceReceiver(ShoppingInvoiceReceiver invoiceReceiver) {
        this.invoiceReceiver = invoiceReceiver;
    }

    public void setInvoiceTitle(String invoiceTitle) {
        this.invoiceTitle = invoiceTitle;
    }

    public void setInvoiceType(int invoiceType) {
        this.invoiceType = invoiceType;
    }

    public void setNeedInvoice(int needInvoice) {
        this.needInvoice = needInvoice;
    }

    public void setTitleType(int titleType) {
        this.titleType = titleType;
    }

}
