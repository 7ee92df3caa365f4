/*
 * Gathers what is shown for one return or exchange request: the request and order identifiers,
 * status, reason, pickup details, product lines, progress steps and picture links. Callers fill it
 * through setters and read it through getters. No field is derived from another, so the total in
 * returnSkuNum and the product list agree only if whoever fills the object keeps them in step. The
 * nested MyyhdReturnSendBackVo, MyyhdReturnDetailVo and MyyhdReturnProgressVo must stay
 * Serializable for the whole header to serialize.
 */
package com.prinevo.myyhdservice.interfaces.outputvo.returns;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MyyhdReturnHeaderVo implements Serializable {

	private static final long								serialVersionUID	= -5813320378749984759L;

	/**
	 * A String, unlike createTime, so it carries whatever text the filler produced and is not
	 * checked as a date.
	 */
	private String											applyFetchDate;													// 期望取件时间

	private String											applyRemark;

	/**
	 * The getter and setter pass the same mutable Date, so changing it elsewhere alters this
	 * object.
	 */
	private Date											createTime;

	private String											grfCode;														// 带Z退换货单号

	private Long											grfId;

	private Integer											grfStatus;

	private MyyhdReturnSendBackVo							myyhdSendBackVo;												// 退货取件单数据，换货需要此单数据

	private Integer											operateType;

	private Double											orderAmount;													// 订单金额

	/**
	 * Not initialised, so this is null until set, unlike returnProductDetailList.
	 */
	private List<String>									picUrlList;

	private String											reasonMsg;														// 原因描述

	private Integer											reasonType;														// 原因类型

	private Integer											returnMethodType;												// 换货方法（快递/自提）

	/**
	 * Starts as an empty ArrayList so readers can iterate without a null check; passing null to
	 * the setter removes that guarantee.
	 */
	private List<MyyhdReturnDetailVo>						returnProductDetailList				= new ArrayList<MyyhdReturnDetailVo>();	// 退换货的商品信息

	/**
	 * Null until set; readers must check before iterating.
	 */
	private List<MyyhdReturnProgressVo>						returnProgressVoList;

	/**
	 * Primitive and set on its own: it defaults to 0 and is not recalculated from
	 * returnProductDetailList.
	 */
	private int												returnSkuNum;													// 退货商品总数

	private String											soCode;															// 原始订单号

	private Long											soId;

	public String getApplyFetchDate() {
		return applyFetchDate;
	}

	public String getApplyRemark() {
		return applyRemark;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public String getGrfCode() {
		return grfCode;
	}

	public Long getGrfId() {
		return grfId;
	}

	public Integer getGrfStatus() {
		return grfStatus;
	}

	public MyyhdReturnSendBackVo getMyyhdSendBackVo() {
		return myyhdSendBackVo;
	}

	public Integer getOperateType() {
		return operateType;
	}

	public Double getOrderAmount() {
		return orderAmount;
	}

	public List<String> getPicUrlList() {
		return picUrlList;
	}

	public String getReasonMsg() {
		return reasonMsg;
	}

	public Integer getReasonType() {
		return reasonType;
	}

	public Integer getReturnMethodType() {
		return returnMethodType;
	}

	/**
	 * Returns the live list, so adding to it changes this header.
	 */
	public List<MyyhdReturnDetailVo> getReturnProductDetailList() {
		return returnProductDetailList;
	}

	public List<MyyhdReturnProgressVo> getReturnProgressVoList() {
		return returnProgressVoList;
	}

	public int getReturnSkuNum() {
		return returnSkuNum;
	}

	public String getSoCode() {
		return soCode;
	}

	public Long getSoId() {
		return soId;
	}

	public void setApplyFetchDate(String applyFetchDate) {
		this.applyFetchDate = applyFetchDate;
	}

	public void setApplyRemark(String applyRemark) {
		this.applyRemark = applyRemark;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	public void setGrfCode(String grfCode) {
		this.grfCode = grfCode;
	}

	public void setGrfId(Long grfId) {
		this.grfId = grfId;
	}

	public void setGrfStatus(Integer grfStatus) {
		this.grfStatus = grfStatus;
	}

	public void setMyyhdSendBackVo(MyyhdReturnSendBackVo myyhdSendBackVo) {
		this.myyhdSendBackVo = myyhdSendBackVo;
	}

	public void setOperateType(Integer operateType) {
		this.operateType = operateType;
	}

	public void setOrderAmount(Double orderAmount) {
		this.orderAmount = orderAmount;
	}

	public void setPicUrlList(List<String> picUrlList) {
		this.picUrlList = picUrlList;
	}

	public void setReasonMsg(String reasonMsg) {
		this.reasonMsg = reasonMsg;
	}

	public void setReasonType(Integer reasonType) {
		this.reasonType = reasonType;
	}

	public void setReturnMethodType(Integer returnMethodType) {
		this.returnMethodType = returnMethodType;
	}

	/**
	 * Stores the given list itself without copying; a list type that is not Serializable would
	 * make serializing the header fail.
	 */
	public void setReturnProductDetailList(List<MyyhdReturnDetailVo> returnProductDetailList) {
		this.returnProductDetailList = returnProductDetailList;
	}

	public void setReturnProgressVoList(List<MyyhdReturnProgressVo> returnProgressVoList) {
		this.returnProgressVoList = returnProgressVoList;
	}

	public void setReturnSkuNum(int returnSkuNum) {
		this.returnSkuNum = returnSkuNum;
	}

	public void setSoCode(String soCode) {
		this.soCode = soCode;
	}

	public void setSoId(Long soId) {
		this.soId = soId;
	}

}
