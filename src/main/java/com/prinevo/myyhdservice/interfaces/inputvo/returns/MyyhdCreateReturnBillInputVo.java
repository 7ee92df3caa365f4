/*
 * Request object for submitting a return or exchange application for one order. To the inherited
 * mobile input fields it adds the order ID and an intermediate-table ID, the reason type and
 * remark, a fetch date, the return method, picture URLs and a list of per-item detail objects.
 * Getters and setters pass values straight through with no checks, so unset fields are null.
 */
package com.prinevo.myyhdservice.interfaces.inputvo.returns;

import com.prinevo.myyhdservice.interfaces.enums.invoker.InvokerSource;
import com.prinevo.myyhdservice.interfaces.mobile.inputvo.MyyhdMobileInputVo;

import java.util.List;

/**
 * 发起退货申请接口请求vo
 */

public class MyyhdCreateReturnBillInputVo extends MyyhdMobileInputVo {

	private static final long serialVersionUID = -6561943597242858105L;
	/**
     *  退货申请时间
     */
    private String applyFetchDate;
    
    /**
     * 退货原因id号
     */
    private Integer applyReasonType;
    
    /**
     * 退货原因描述
     */
    private String applyRemark;
    
    /**
     * 创建的退货单列表
     */
    private List<MyyhdCreateReturnDetailBillVo> createGrfDetailBillList;
    
    /**
     * //渠道名
     */
    private InvokerSource invokerSource;
  
    /**
     * //申请方式 1:申请退货 2:申请换货
     */
    private Integer operateType;
    
    /**
     * // 订单ID
     */
    private Long orderId;
  
    /**
     * // 批量添加退货图片
     */
    private List<String> picUrlList;
  
    /**
     * // 退货方式
     */
    private Integer returnMethodType;
   
    /**
     * // submoseqId中间表的id  
     */
    private Long soId;

	public String getApplyFetchDate() {
		return applyFetchDate;
	}

	public Integer getApplyReasonType() {
		return applyReasonType;
	}

	public String getApplyRemark() {
		return applyRemark;
	}

	/**
	 * Returns the stored list reference, not a copy, so a caller that adds or removes detail items
	 * changes this request's contents.
	 */
	public List<MyyhdCreateReturnDetailBillVo> getCreateGrfDetailBillList() {
		return createGrfDetailBillList;
	}

	public InvokerSource getInvokerSource() {
		return invokerSource;
	}

	/**
	 * Any Integer is accepted here; nothing rejects a value other than the two listed in the field
	 * comment, and null is allowed.
	 */
	public Integer getOperateType() {
		return operateType;
	}

	public Long getOrderId() {
		return orderId;
	}

	public List<String> getPicUrlList() {
		return picUrlList;
	}

	public Integer getReturnMethodType() {
		return returnMethodType;
	}

	public Long getSoId() {
		return soId;
	}

	/**
	 * The fetch date is kept as a String, so no date format is parsed or checked at this point.
	 */
	public void setApplyFetchDate(String applyFetchDate) {
		this.applyFetchDate = applyFetchDate;
	}

	public void setApplyReasonType(Integer applyReasonType) {
		this.applyReasonType = applyReasonType;
	}

	public void setApplyRemark(String applyRemark) {
		this.applyRemark = applyRemark;
	}

	public void setCreateGrfDetailBillList(
			List<MyyhdCreateReturnDetailBillVo> createGrfDetailBillList) {
		this.createGrfDetailBillList = createGrfDetailBillList;
	}

	public void setInvokerSource(InvokerSource invokerSource) {
		this.invokerSource = invokerSource;
	}

	public void setOperateType(Integer operateType) {
		this.operateType = operateType;
	}

	public void setOrderId(Long orderId) {
		this.orderId = orderId;
	}

	/**
	 * Stores the caller's list as given, so a null list stays null rather than becoming empty.
	 */
	public void setPicUrlList(List<String> picUrlList) {
		this.picUrlList = picUrlList;
	}

	public void setReturnMethodType(Integer returnMethodType) {
		this.returnMethodType = returnMethodType;
	}

	public void setSoId(Long soId) {
		this.soId = soId;
	}
    
    
    
    
    
}
