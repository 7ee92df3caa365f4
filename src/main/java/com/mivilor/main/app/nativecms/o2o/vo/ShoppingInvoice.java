/*
 * Holds one invoice choice for checkout: whether an invoice is wanted, its type, title, title
 * type, electronic flag and detail flags. Each value is read and written through plain accessors,
 * with no checks or rules across fields. A fresh instance means no invoice wanted, type 2, title
 * type 0, not electronic, with item detail wanted.
 */
package com.mivilor.main.app.nativecms.o2o.vo;

import java.io.Serializable;

public class ShoppingInvoice implements Serializable{
	private static final long serialVersionUID = 4833880971455922986L;
	/**
	 * Free-text invoice content; stays null until setContent is called.
	 */
	private String content;
	/**
	 * 是否要发票
	 */
	private boolean isNeed = false;
	/**
	 * 可用增票类型
	 */
	private boolean needCommon = false;
	/**
	 * 是否需要全部商品详情明细开票
	 */
	private boolean isNeedDetail = true;
	private String title;//发票抬头--企业发票通用抬头信息
	
	/**
	 * Boxed, so after setInvoiceType(null) getInvoiceType returns null rather than the default 2.
	 */
	private Integer invoiceType = 2;//发票类型--1普通发票 2增值税发票
	private int titleType = 0;//发票抬头类型--0个人 1单位 3儿童消费
	/**
	 * Kept as an int flag, unlike the boolean electronic field on ShoppingInvoiceDTO; nothing here
	 * links the two.
	 */
	private int electronic = 0;//是否需要电子发票
	private String electronicInvoiceMobile = ""; //电子发票购买邮箱
	/**
	 * Written by both setIsSavedByUser and setSavedByUser, and the two setters have the same
	 * effect.
	 */
	private boolean isSavedByUser; //是否已被用户使用保存
	/**
	 * Stored apart from isNeedDetail: the two default to 0 and true and are never synced.
	 */
	private int needProductDetail; //是否需要商品明细
	
	public String getContent() {
		return content;
	}
	public int getElectronic() {
		return electronic;
	}
	public String getElectronicInvoiceMobile() {
		return electronicInvoiceMobile;
	}
	public Integer getInvoiceType() {
		return invoiceType;
	}
	public boolean getIsSavedByUser() {
		return isSavedByUser;
	}
	public int getNeedProductDetail() {
		return needProductDetail;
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
		return needCommon;
	}
	public boolean isNeedDetail() {
		return isNeedDetail;
	}
	
	public void setContent(String content) {
		this.content = content;
	}
	public void setElectronic(int electronic) {
		this.electronic = electronic;
	}
	public void setElectronicInvoiceMobile(String electronicInvoiceMobile) {
		this.electronicInvoiceMobile = electronicInvoiceMobile;
	}
	public void setInvoiceType(Integer invoiceType) {
		this.invoiceType = invoiceType;
	}
	/**
	 * Same effect as setSavedByUser below; both assign isSavedByUser.
	 */
	public void setIsSavedByUser(boolean isSavedByUser) {
		this.isSavedByUser = isSavedByUser;
	}
	public void setNeed(boolean isNeed) {
		this.isNeed = isNeed;
	}
	public void setNeedCommon(boolean needCommon) {
		this.needCommon = needCommon;
	}
	public void setNeedDetail(boolean isNeedDetail) {
		this.isNeedDetail = isNeedDetail;
	}
	public void setNeedProductDetail(int needProductDetail) {
		this.needProductDetail = needProductDetail;
	}
	public void setSavedByUser(boolean isSavedByUser) {
		this.isSavedByUser = isSavedByUser;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public void setTitleType(int titleType) {
		this.titleType = titleType;
	}	
	
}
