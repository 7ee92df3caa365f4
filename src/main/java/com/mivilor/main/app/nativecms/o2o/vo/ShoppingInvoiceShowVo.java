/*
 * Holds the switches that decide which invoice options the checkout page shows: whether
 * value-added-tax invoices are offered, which extra options and catalogue entries appear, whether
 * the invoice section is shown at all, and whether DSV items are present. Every flag starts false,
 * so a fresh instance hides the invoice section.
 */
package com.mivilor.main.app.nativecms.o2o.vo;

import java.io.Serializable;

/**
 * <p>发票的展示信息
 *
 */
public class ShoppingInvoiceShowVo implements Serializable
{
    private static final long serialVersionUID = 6225575124959442660L;
    
    /**
     * 订单中产品是否能开增税票
     */
    private boolean isCanVAT = false;
    
    /**
     * 非增值税发票列表中，是否比普通发票多增加了一种有条件的分风格的发票
     * 展示--是否增加如下选项：不开发票,分类商品目录,选购商品详情
     */
    private boolean isContainMust = false;
    
    /**
     * 展示--是否显示发票信息
     */
    private boolean isShowInvoice = false;
    
    /**
     * 是否包含普发票公通商品目录
     */
    private boolean isContainComm = false;
    
    /**
     * 是否包含电子DSV券
     */
    private boolean isContainDSV = false;
    
    /**
     * Unlike the other four flags, this one uses isX/setX accessor names, while the rest use
     * getIsX/setIsX. Bean-style property names therefore differ in form, as containDSV versus
     * isCanVAT.
     */
    public boolean isContainDSV()
    {
        return isContainDSV;
    }

    public void setContainDSV(boolean isContainDSV)
    {
        this.isContainDSV = isContainDSV;
    }

    public boolean getIsCanVAT() {
		return isCanVAT;
	}
	public boolean getIsContainComm() {
		return isContainComm;
	}
	public boolean getIsContainMust() {
		return isContainMust;
	}
	public boolean getIsShowInvoice() {
		return isShowInvoice;
	}
	
	public void setIsCanVAT(boolean isCanVAT) {
		this.isCanVAT = isCanVAT;
	}
	public void setIsContainComm(boolean isContainComm) {
		this.isContainComm = isContainComm;
	}
	public void setIsContainMust(boolean isContainMust) {
		this.isContainMust = isContainMust;
	}
	public void setIsShowInvoice(boolean isShowInvoice) {
		this.isShowInvoice = isShowInvoice;
	}
}
