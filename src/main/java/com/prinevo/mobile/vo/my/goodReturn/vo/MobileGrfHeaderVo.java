/*
 * Gathers one return or exchange request for the mobile layer into a serializable bean. It holds
 * identifiers, the receiver address as ID and name pairs, reason and status codes, amounts, dates,
 * courier details, picture URLs, a list of MobileGrfDetailVo lines and a list of
 * MobileReturnSoItemVo entries. Seven Boolean action flags start false, and nothing in the class
 * sets them, so they stay false until a caller does. Every accessor stores or returns its value
 * unchanged, so lists and Date objects are shared rather than copied. Code fields are plain
 * Integers with no checks, and planFetchDate is the only field besides the flags with a starting
 * value.
 */
package com.prinevo.mobile.vo.my.goodReturn.vo;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * On deserialization the field initializers do not run: the flags and planFetchDate take whatever
 * the stream holds, and fields missing from an older stream read as null, not false or the current
 * time.
 */
public class MobileGrfHeaderVo implements Serializable {
    /**
     * Must stay fixed for existing serialized streams to load; any change makes them fail with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 4878787026392567645L;
    /**
     * 退换货单 ID
     */
    private Long grfId;
    /**
     * 退换货单编号
     */
    private String grfCode;
    /**
     * 订单 ID
     */
    private Long soId;
    /**
     * 客户订单号
     */
    private String soCode;
    /**
     * 申请日期
     */
    private Date applyDate;
    /**
     * 申请原因
     */
    private String applyRemark;
    /**
     * 收货人姓名
     */
    private String receiverName;
    /**
     * 收货人电话
     */
    private String receiverPhone;
    /**
     * 退货地 收货人所在省 ID
     */
    private Long receiverProvinceId;
    /**
     * 退货地 收货人所在省名称
     */
    private String goodReceiverProvince;
    /**
     * 退货地 收货人所在市ID
     */
    private Long receiverCityId;
    /**
     * 退货地 收货人所在市名称
     */
    private String receiverCity;
    /**
     * 退货地 收货人所在区县ID
     */
    private Long receiverCountyId;
    /**
     * 退货地 收货人所在区县
     */
    private String receiverCounty;
    /**
     * 退货地 收货人所在位置ID
     */
    private Long receiverAreaId;
    /**
     * 退货地 收货人所在位置
     */
    private String receiverArea;
    /**
     * 退货地 收货人地址
     */
    private String receiverAddress;
    /**
     * 原因描述
     */
    private String reasonMsg;
    /**
     * 原因类型
     */
    private Integer reasonType;
    /**
     * 退换货单状态
     */
    private Integer grfStatus;
    /**
     * 退款金额
     */
    private Double receiveAmount;
    /**
     * 订单金额
     */
    private Double orderAmount;
    /**
     * 配送费用
     */
    private Double deliveryFee;
    /**
     * 商家的备注
     */
    private String merchantRemark;
    /**
     * 卖家备注
     */
    private String merchantMark;
    /**
     * 买家寄回退货单时间
     */
    private Date sendBackDate;
    /**
     * 退货审核确认日期
     */
    private Date approveDate;
    /**
     * 计划取件时间
     */
    private Date planFetchDate = new Date();
    /**
     * 快递名称
     */
    private String expressName;

    /**
     * 寄回运单号
     */
    private String expressNbr;

    /**
     * 物流配送信息
     */
    private String deliveryInfo;

    /**
     * 申诉标记 0:不可申诉，1:可申诉，2:已申诉
     */
    private Integer appealFlag;

    /**
     * 申诉类型 1:一号店第三方快递，2:一号店自有快递
     */
    private Integer appealType;

    /**
     * 退货方式类型 08:快递到付+换新商品; 20：快递到付; 21：本人送货 22：上门取件; 23：物流配送中心收件;
     * 24：一号店自送商家; 26：顺丰快递; 27：上门换新
     */
    private Integer returnMethodType;

    /**
     * 电器商站点类型 1：电器商站点，0：一号店站点
     */
    private Integer siteType;

    /**
     * 操作类型,0:一般情况,1:重复退换货申请(原因为"其他"),2:重复退换货申请(原因为商品质量问题),3:退货失败后,重新申请,可进行退款到账户余额
     */
    private Integer operateType;

    /**
     * 原因失败
     */
    private Integer reasonFailure;

    /**
     * 原因失败，备注说明
     */
    private String failureRemark;

    /**
     * 图片地址列表
     */
    List<String> picUrlList;

    /**
     * Package-private, like picUrlList and mobileReturnSoItemVoList, so classes in this package
     * can read or replace it without the accessors; the accessors add no checks, so both routes
     * act the same. Starts null, not empty.
     */
    List<MobileGrfDetailVo> mobileGrfDetailVoList;
    /**
     * Kept independent of the detail list; the class does not match entries of one list to those
     * of the other.
     */
    List<MobileReturnSoItemVo> mobileReturnSoItemVoList;

    /**
     * 是否是全订单退货
     */
    private Integer isWholeOrderReturn;

    /**
     * 是否由物流进行退货操作
     */
    private Integer isProcessWithLogistic;

    /**
     * 是否有赠品或非普通商品
     */
    private Integer isMissIngProduct;

    /**
     * 是否代收货,0:否，1:是
     */
    private Integer isAgent;

    /**
     * 退货是否进行了转件处理(服务支持转件请求,供应商进行了转件处理。)
     * 0:未转件处理；1：已转件处理
     */
    private Integer transferStatus;

    // 此次退货单，是否可以发货商品
    private Boolean isCanSendGoodProduct = false;

    // 此次退货单，是否可以撤销退换货申请单
    private Boolean isCanCancelReturnApply = false;

    // 此次退货单，是否可以修改退换货申请单
    private Boolean isPrineVoModifyReturnApply = false;

    // 此次退货单，是否可以申诉
    private Boolean isCanArbitrate = false;

    //一号店是否可以撤销本次的退货申请
    private Boolean isPrineVoReCreateReturnApply = false;

    // 一号店能否修改退货申请单
    private Boolean isYiMallModifyReturnApply = false;

    // 此次退货单，是否可以申请完结
    private Boolean isCanApprove = false;


    public Long getGrfId() {
        return grfId;
    }

    public void setGrfId(Long grfId) {
        this.grfId = grfId;
    }

    public String getGrfCode() {
        return grfCode;
    }

    public void setGrfCode(String grfCode) {
        this.grfCode = grfCode;
    }

    public Long getSoId() {
        return soId;
    }

    public void setSoId(Long soId) {
        this.soId = soId;
    }

    public String getSoCode() {
        return soCode;
    }

    public void setSoCode(String soCode) {
        this.soCode = soCode;
    }

    /**
     * Returns the stored Date itself, so calling setTime on the result changes this object's
     * applyDate; sendBackDate, approveDate and planFetchDate behave the same way.
     */
    public Date getApplyDate() {
        return applyDate;
    }

    public void setApplyDate(Date applyDate) {
        this.applyDate = applyDate;
    }

    public String getApplyRemark() {
        return applyRemark;
    }

    public void setApplyRemark(String applyRemark) {
        this.applyRemark = applyRemark;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public String getReceiverPhone() {
        return receiverPhone;
    }

    public void setReceiverPhone(String receiverPhone) {
        this.receiverPhone = receiverPhone;
    }

    /**
     * Each address level is an ID and a name set separately, and nothing keeps
     * goodReceiverProvince in step with receiverProvinceId, so a caller changing one must change
     * the other itself.
     */
    public Long getReceiverProvinceId() {
        return receiverProvinceId;
    }

    public void setReceiverProvinceId(Long receiverProvinceId) {
        this.receiverProvinceId = receiverProvinceId;
    }

    public String getGoodReceiverProvince() {
        return goodReceiverProvince;
    }

    public void setGoodReceiverProvince(String goodReceiverProvince) {
        this.goodReceiverProvince = goodReceiverProvince;
    }

    public Long getReceiverCityId() {
        return receiverCityId;
    }

    public void setReceiverCityId(Long receiverCityId) {
        this.receiverCityId = receiverCityId;
    }

    public String getReceiverCity() {
        return receiverCity;
    }

    public void setReceiverCity(String receiverCity) {
        this.receiverCity = receiverCity;
    }

    public Long getReceiverCountyId() {
        return receiverCountyId;
    }

    public void setReceiverCountyId(Long receiverCountyId) {
        this.receiverCountyId = receiverCountyId;
    }

    public String getReceiverCounty() {
        return receiverCounty;
    }

    public void setReceiverCounty(String receiverCounty) {
        this.receiverCounty = receiverCounty;
    }

    public Long getReceiverAreaId() {
        return receiverAreaId;
    }

    public void setReceiverAreaId(Long receiverAreaId) {
        this.receiverAreaId = receiverAreaId;
    }

    public String getReceiverArea() {
        return receiverArea;
    }

    public void setReceiverArea(String receiverArea) {
        this.receiverArea = receiverArea;
    }

    public String getReceiverAddress() {
        return receiverAddress;
    }

    public void setReceiverAddress(String receiverAddress) {
        this.receiverAddress = receiverAddress;
    }

    public String getReasonMsg() {
        return reasonMsg;
    }

    public void setReasonMsg(String reasonMsg) {
        this.reasonMsg = reasonMsg;
    }

    /**
     * Reason and status codes are open Integers; any value, null included, is accepted, and the
     * meaning of each code lives outside this class.
     */
    public Integer getReasonType() {
        return reasonType;
    }

    public void setReasonType(Integer reasonType) {
        this.reasonType = reasonType;
    }

    public Integer getGrfStatus() {
        return grfStatus;
    }

    public void setGrfStatus(Integer grfStatus) {
        this.grfStatus = grfStatus;
    }

    /**
     * receiveAmount, orderAmount and deliveryFee are independent Doubles; none is computed from
     * the others here, and each reads null until set.
     */
    public Double getReceiveAmount() {
        return receiveAmount;
    }

    public void setReceiveAmount(Double receiveAmount) {
        this.receiveAmount = receiveAmount;
    }

    public Double getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(Double orderAmount) {
        this.orderAmount = orderAmount;
    }

    /**
     * merchantRemark and merchantMark are distinct fields; writing one does not touch the other.
     */
    public String getMerchantRemark() {
        return merchantRemark;
    }

    public void setMerchantRemark(String merchantRemark) {
        this.merchantRemark = merchantRemark;
    }

    public String getMerchantMark() {
        return merchantMark;
    }

    public void setMerchantMark(String merchantMark) {
        this.merchantMark = merchantMark;
    }

    public Date getSendBackDate() {
        return sendBackDate;
    }

    public void setSendBackDate(Date sendBackDate) {
        this.sendBackDate = sendBackDate;
    }

    public Date getApproveDate() {
        return approveDate;
    }

    public void setApproveDate(Date approveDate) {
        this.approveDate = approveDate;
    }

    /**
     * expressName and expressNbr are not checked together, so either may be null while the other
     * is set.
     */
    public String getExpressName() {
        return expressName;
    }

    public void setExpressName(String expressName) {
        this.expressName = expressName;
    }

    public String getExpressNbr() {
        return expressNbr;
    }

    public void setExpressNbr(String expressNbr) {
        this.expressNbr = expressNbr;
    }

    /**
     * Stores the code as given without range checks. Comparing the result with an int literal
     * unboxes it and throws NullPointerException while the flag is unset.
     */
    public Integer getAppealFlag() {
        return appealFlag;
    }

    public void setAppealFlag(Integer appealFlag) {
        this.appealFlag = appealFlag;
    }

    public Integer getAppealType() {
        return appealType;
    }

    public void setAppealType(Integer appealType) {
        this.appealType = appealType;
    }

    public Integer getReturnMethodType() {
        return returnMethodType;
    }

    public void setReturnMethodType(Integer returnMethodType) {
        this.returnMethodType = returnMethodType;
    }

    public Integer getSiteType() {
        return siteType;
    }

    public void setSiteType(Integer siteType) {
        this.siteType = siteType;
    }

    /**
     * The operateType codes are not tied to reasonFailure or failureRemark in this class; all
     * three are set independently.
     */
    public Integer getOperateType() {
        return operateType;
    }

    public void setOperateType(Integer operateType) {
        this.operateType = operateType;
    }

    /**
     * This and the other Integer flags (isProcessWithLogistic, isMissIngProduct, isAgent,
     * transferStatus) start null, unlike the Boolean action flags, which start false, so a reader
     * must handle null as its own case before comparing with 0 or 1.
     */
    public Integer getIsWholeOrderReturn() {
        return isWholeOrderReturn;
    }

    public void setIsWholeOrderReturn(Integer isWholeOrderReturn) {
        this.isWholeOrderReturn = isWholeOrderReturn;
    }

    public Integer getIsProcessWithLogistic() {
        return isProcessWithLogistic;
    }

    public void setIsProcessWithLogistic(Integer isProcessWithLogistic) {
        this.isProcessWithLogistic = isProcessWithLogistic;
    }

    public Integer getIsMissIngProduct() {
        return isMissIngProduct;
    }

    public void setIsMissIngProduct(Integer isMissIngProduct) {
        this.isMissIngProduct = isMissIngProduct;
    }

    public Integer getIsAgent() {
        return isAgent;
    }

    public void setIsAgent(Integer isAgent) {
        this.isAgent = isAgent;
    }

    public Integer getTransferStatus() {
        return transferStatus;
    }

    public void setTransferStatus(Integer transferStatus) {
        this.transferStatus = transferStatus;
    }

    /**
     * Separate from the reasonFailure on each MobileGrfDetailVo; setting it changes no detail
     * line.
     */
    public Integer getReasonFailure() {
        return reasonFailure;
    }

    public void setReasonFailure(Integer reasonFailure) {
        this.reasonFailure = reasonFailure;
    }

    public String getFailureRemark() {
        return failureRemark;
    }

    public void setFailureRemark(String failureRemark) {
        this.failureRemark = failureRemark;
    }

    /**
     * Unless setPlanFetchDate is called, this returns the moment the instance was constructed,
     * because the field is initialized with new Date(); setting null clears it.
     */
    public Date getPlanFetchDate() {
        return planFetchDate;
    }

    public void setPlanFetchDate(Date planFetchDate) {
        this.planFetchDate = planFetchDate;
    }

    public Double getDeliveryFee() {
        return deliveryFee;
    }

    public void setDeliveryFee(Double deliveryFee) {
        this.deliveryFee = deliveryFee;
    }

    /**
     * Null until set, so callers iterating the result must check for null or set an empty list
     * first.
     */
    public List<MobileGrfDetailVo> getMobileGrfDetailVoList() {
        return mobileGrfDetailVoList;
    }

    public void setMobileGrfDetailVoList(
            List<MobileGrfDetailVo> mobileGrfDetailVoList) {
        this.mobileGrfDetailVoList = mobileGrfDetailVoList;
    }

    public List<MobileReturnSoItemVo> getMobileReturnSoItemVoList() {
        return mobileReturnSoItemVoList;
    }

    public void setMobileReturnSoItemVoList(
            List<MobileReturnSoItemVo> mobileReturnSoItemVoList) {
        this.mobileReturnSoItemVoList = mobileReturnSoItemVoList;
    }


    public List<String> getPicUrlList() {
        return picUrlList;
    }

    public void setPicUrlList(List<String> picUrlList) {
        this.picUrlList = picUrlList;
    }

    public String getDeliveryInfo() {
        return deliveryInfo;
    }

    public void setDeliveryInfo(String deliveryInfo) {
        this.deliveryInfo = deliveryInfo;
    }

    /**
     * JavaBeans introspection turns getIsCanSendGoodProduct into a property named
     * isCanSendGoodProduct, matching the field, so renaming either the accessor or the field
     * changes the property name that bean-based mappers see.
     */
    public Boolean getIsCanSendGoodProduct() {
        return isCanSendGoodProduct;
    }

    public void setIsCanSendGoodProduct(Boolean isCanSendGoodProduct) {
        this.isCanSendGoodProduct = isCanSendGoodProduct;
    }

    public Boolean getIsCanCancelReturnApply() {
        return isCanCancelReturnApply;
    }

    public void setIsCanCancelReturnApply(Boolean isCanCancelReturnApply) {
        this.isCanCancelReturnApply = isCanCancelReturnApply;
    }

    /**
     * Starts false and is not derived from grfStatus or any other field here, like the other
     * action flags, so it reflects only what a caller set.
     */
    public Boolean getIsPrineVoModifyReturnApply() {
        return isPrineVoModifyReturnApply;
    }

    public void setIsPrineVoModifyReturnApply(Boolean isPrineVoModifyReturnApply) {
        this.isPrineVoModifyReturnApply = isPrineVoModifyReturnApply;
    }

    public Boolean getIsCanArbitrate() {
        return isCanArbitrate;
    }

    public void setIsCanArbitrate(Boolean isCanArbitrate) {
        this.isCanArbitrate = isCanArbitrate;
    }

    public Boolean getIsPrineVoReCreateReturnApply() {
        return isPrineVoReCreateReturnApply;
    }

    public void setIsPrineVoReCreateReturnApply(
            Boolean isPrineVoReCreateReturnApply) {
        this.isPrineVoReCreateReturnApply = isPrineVoReCreateReturnApply;
    }

    public Boolean getIsYiMallModifyReturnApply() {
        return isYiMallModifyReturnApply;
    }

    public void setIsYiMallModifyReturnApply(Boolean isYiMallModifyReturnApply) {
        this.isYiMallModifyReturnApply = isYiMallModifyReturnApply;
    }

    /**
     * Accepts null in place of the false default, and an if test on the result then throws
     * NullPointerException when it unboxes.
     */
    public Boolean getIsCanApprove() {
        return isCanApprove;
    }

    public void setIsCanApprove(Boolean isCanApprove) {
        this.isCanApprove = isCanApprove;
    }
}
