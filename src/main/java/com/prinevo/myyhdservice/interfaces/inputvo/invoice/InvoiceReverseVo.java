package com.prinevo.myyhdservice.interfaces.inputvo.invoice;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 类文件描述：退货单保存发票所需信息
 * 类完整路径：com.prinevo.myyhdservice.interfaces.inputvo.invoice.InvoiceReverseVo
 */
public class InvoiceReverseVo implements Serializable {

    /**
     * An unset isAll reads as false. Both refund amounts and both ids start as null.
     */
    private static final long serialVersionUID = 5681156731050920722L;

    /**
     * 用户ID
     */
    private Long endUserId;

    /**
     * 退货单ID
     */
    private Long grfId;

    /**
     * 按账户退还的金额
     */
    private BigDecimal returnPaidByAccount;

    /**
     * 按其它方式退还的金额
     */
    private BigDecimal returnPaidByOthers;

    /**
     * 订单号
     */
    private String orderCode;

    /**
     * 是否是全额退货
     */
    private boolean isAll;

    /**
     * @return the endUserId
     */
    public Long getEndUserId() {
        return endUserId;
    }

    /**
     * @return the orderCode
     */
    public String getOrderCode() {
        return orderCode;
    }

    /**
     * @return the grfId
     */
    public Long getGrfId() {
        return grfId;
    }

    /**
     * @return the isAll
     */
    public boolean isAll() {
        // The field is named isAll, so the accessors are isAll() and setAll(). Bean tools
        // therefore name the property all, not isAll, and changing either accessor changes that
        // mapping.
        return isAll;
    }

    /**
     * @return the returnPaidByAccount
     */
    public BigDecimal getReturnPaidByAccount() {
        // Both refund amounts may be null. Nothing here requires them to be non-negative or to add
        // up to any total.
        return returnPaidByAccount;
    }

    /**
     * @return the returnPaidByOthers
     */
    public BigDecimal getReturnPaidByOthers() {
        return returnPaidByOthers;
    }

    /**
     * @param endUserId
     *            the endUserId to set
     */
    public void setEndUserId(Long endUserId) {
        this.endUserId = endUserId;
    }

    /**
     * @param orderCode
     *            the orderCode to set
     */
    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    /**
     * @param grfId
     *            the grfId to set
     */
    public void setGrfId(Long grfId) {
        this.grfId = grfId;
    }

    /**
     * @param isAll
     *            the isAll to set
     */
    public void setAll(boolean isAll) {
        this.isAll = isAll;
    }

    /**
     * @param returnPaidByAccount
     *            the returnPaidByAccount to set
     */
    public void setReturnPaidByAccount(BigDecimal returnPaidByAccount) {
        this.returnPaidByAccount = returnPaidByAccount;
    }

    /**
     * @param returnPaidByOthers
     *            the returnPaidByOthers to set
     */
    public void setReturnPaidByOthers(BigDecimal returnPaidByOthers) {
        this.returnPaidByOthers = returnPaidByOthers;
    }
}
