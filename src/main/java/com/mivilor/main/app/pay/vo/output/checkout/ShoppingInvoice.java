/*
 * Holds the invoice choices for one checkout as a serializable bean: whether an invoice is wanted,
 * its kind, title type and text, content and delivery details. Every accessor only reads or writes
 * a field, with no checks or derived values. A new instance therefore means no invoice, a
 * value-added rather than ordinary invoice, a personal title and a non-electronic invoice, until
 * setters change those defaults.
 */
package com.mivilor.main.app.pay.vo.output.checkout;

import java.io.Serializable;

public class ShoppingInvoice implements Serializable {
    /**
     * Keeps earlier serialized forms readable as fields are added. Changing it makes those forms
     * fail to deserialize.
     */
    private static final long serialVersionUID = 4833880971455922986L;

    private String  content;
    private boolean isNeed       = false;                       //是否需要发票 true 需要  false为不要
    private boolean isNeedCommon = false;                       //是否开普通发票 false 为 增值发票
    private int     titleType    = 0;                           // 发票抬头 0为个人 1为公司
    private int     electronic   = 0;                          // 是否为电子发票，0为普通发票，1为电子发票
    private String  title;
    /**
     * Starts false. setIsSavedByUser and setSavedByUser both write this one field.
     */
    private boolean isSavedByUser;

    public String getContent() {
        return content;
    }

    public int getElectronic() {
        return electronic;
    }

    public boolean getIsSavedByUser() {
        return this.isSavedByUser;
    }

    public String getTitle() {
        return title;
    }

    public int getTitleType() {
        return titleType;
    }

    public boolean isNeed() {
        return isNeed;
    }

    public boolean isNeedCommon() {
        return isNeedCommon;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setElectronic(int electronic) {
        this.electronic = electronic;
    }

    /**
     * @param isSavedByUser the isSavedByUser to set
     */
    public void setIsSavedByUser(boolean isSavedByUser) {
        this.isSavedByUser = isSavedByUser;
    }

    public void setNeed(boolean isNeed) {
        this.isNeed = isNeed;
    }

    public void setNeedCommon(boolean isNeedCommon) {
        this.isNeedCommon = isNeedCommon;
    }

    /**
     * @param isSavedByUser the isSavedByUser to set
     */
    public void setSavedByUser(boolean isSavedByUser) {
        this.isSavedByUser = isSavedByUser;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleType(int titleType) {
        this.titleType = titleType;
    }

    /** 发票类型：2 普通发票，3 增值税专用发票 */
    private Integer invoiceType;

    /** 电子发票的收票手机 */
    private String electronicInvoiceMobile;

    /** 是否附商品清单：1 需要 */
    private int needProductDetail;

    /** 发票内容：1 详细商品类型 */
    private int needDetail;

    /**
     * Boxed, so it reads null until setInvoiceType is called, unlike the int codes that default to
     * 0. Unboxing it without a null check throws NullPointerException.
     */
    public Integer getInvoiceType() {
        return invoiceType;
    }

    public void setInvoiceType(Integer invoiceType) {
        this.invoiceType = invoiceType;
    }

    public String getElectronicInvoiceMobile() {
        return electronicInvoiceMobile;
    }

    public int getNeedProductDetail() {
        return needProductDetail;
    }

    public int getNeedDetail() {
        return needDetail;
    }
}
