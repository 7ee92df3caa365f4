/*
 * Bundles the invoice data checkout needs for one order: display switches in
 * ShoppingInvoiceShowVo, the value-added-tax buyer details, the order-level ShoppingInvoice, and
 * the copy shown on each split sub-order. A string ties the bundle to its order. Every field
 * starts null or false and is set only through the accessors.
 */
package com.mivilor.main.app.nativecms.o2o.vo;

import java.io.Serializable;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingVatInvoiceUser;

public class ShoppingInvoiceDTO implements Serializable
{ 
	private static final long serialVersionUID = -2006874639510721302L;
	
	/**
	 * Its own boolean, separate from the int electronic field inside the ShoppingInvoice objects
	 * held below.
	 */
	private boolean electronic;
    private String invoiceContentStr;//明细备注
    private ShoppingInvoiceShowVo invoiceShowVo;//是否显示信息
  /*增值税 */
    private ShoppingVatInvoiceUser vatInvoiceUser;
    private ShoppingInvoice invoices;// 订单级别发票信息
    /**
     * The setters store the references they are given, so if the same ShoppingInvoice is passed to
     * both, a change made through one field shows through the other.
     */
    private ShoppingInvoice invoicesCommDisplay;// 拆单显示将订单层级的发票信息直接赋值到每个拆子单中
    private String orderRundomString;// 用来标记此发票信息属于哪个订单
    
    public boolean isElectronic()
    {
        return electronic;
    }
    
    public void setElectronic(boolean electronic)
    {
        this.electronic = electronic;
    }
    
    public String getInvoiceContentStr()
    {
        return invoiceContentStr;
    }
    
    public void setInvoiceContentStr(String invoiceContentStr)
    {
        this.invoiceContentStr = invoiceContentStr;
    }
    
    public ShoppingInvoiceShowVo getInvoiceShowVo()
    {
        return invoiceShowVo;
    }
    
    public void setInvoiceShowVo(ShoppingInvoiceShowVo invoiceShowVo)
    {
        this.invoiceShowVo = invoiceShowVo;
    }
    
    public ShoppingVatInvoiceUser getVatInvoiceUser()
    {
        return vatInvoiceUser;
    }

    public void setVatInvoiceUser(ShoppingVatInvoiceUser vatInvoiceUser)
    {
        this.vatInvoiceUser = vatInvoiceUser;
    }
    
    public ShoppingInvoice getInvoices() {
		return invoices;
	}

	public void setInvoices(ShoppingInvoice invoices) {
		this.invoices = invoices;
	}

	public ShoppingInvoice getInvoicesCommDisplay() {
		return invoicesCommDisplay;
	}

	public void setInvoicesCommDisplay(ShoppingInvoice invoicesCommDisplay) {
		this.invoicesCommDisplay = invoicesCommDisplay;
	}

	public String getOrderRundomString() {
		return orderRundomString;
	}

	public void setOrderRundomString(String orderRundomString) {
		this.orderRundomString = orderRundomString;
	}
	
	
}
