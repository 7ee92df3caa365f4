/*
 * Serializable result object carrying a result string, a notice message, a task code, an
 * order-condition type and two BigDecimal amounts: a total condition and an amount already bought.
 * It only stores what callers set. It does not compare the two amounts or derive the result from
 * them.
 */
package com.prinevo.myyhdservice.interfaces.inputvo.task;

import java.io.Serializable;
import java.math.BigDecimal;

public class MyyhdSendUserCouponOutput implements Serializable {

    /**
     * The serialVersionUID is the literal 1L rather than a generated value, and it must stay the
     * same for already-serialized instances to load.
     */
    private static final long serialVersionUID = 1L;
    
    private String result;
    
    private String noticeInfo;
    
    private BigDecimal totalCondition;
    
    private BigDecimal boughtTotal;
    
    private Integer orderConditionType;
    
    private String taskCode;

    public BigDecimal getBoughtTotal() {
        return boughtTotal;
    }

    public String getNoticeInfo() {
        return noticeInfo;
    }

    public Integer getOrderConditionType() {
        return orderConditionType;
    }

    public String getResult() {
        return result;
    }

    public String getTaskCode() {
        return taskCode;
    }

    public BigDecimal getTotalCondition() {
        return totalCondition;
    }

    public void setBoughtTotal(BigDecimal boughtTotal) {
        this.boughtTotal = boughtTotal;
    }

    public void setNoticeInfo(String noticeInfo) {
        this.noticeInfo = noticeInfo;
    }

    public void setOrderConditionType(Integer orderConditionType) {
        this.orderConditionType = orderConditionType;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setTaskCode(String taskCode) {
        this.taskCode = taskCode;
    }

    public void setTotalCondition(BigDecimal totalCondition) {
        this.totalCondition = totalCondition;
    }
    
    

    
    

}
