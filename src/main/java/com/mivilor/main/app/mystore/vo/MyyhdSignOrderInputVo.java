/*
 * Carries order codes, order ids, an invoker source and an operator string on top of the fields
 * inherited from MyyhdMobileInputVo, as a plain request object.
 */
package com.mivilor.main.app.mystore.vo;

import com.mivilor.main.app.mystore.model.order.MyyhdMobileInputVo;
import com.prinevo.myyhdservice.interfaces.enums.invoker.InvokerSource;

import java.util.ArrayList;
import java.util.List;

public class MyyhdSignOrderInputVo extends MyyhdMobileInputVo {

    private static final long serialVersionUID = -1350903948011843439L;

    private InvokerSource invokerSource;

    private List<String> orderCodeList;

    private List<Long> orderIdList;

    private String operator;

    /**
     * Starts both lists empty and operator as an empty string, so callers can add to the lists or
     * read operator without a null check until a setter replaces them.
     */
    public MyyhdSignOrderInputVo() {
        this.orderCodeList = new ArrayList<String>();
        this.orderIdList = new ArrayList<Long>();
        this.operator = "";
    }

    public InvokerSource getInvokerSource() {
        return invokerSource;
    }

    public String getOperator() {
        return operator;
    }

    /**
     * Returns the live list, not a copy, so items added through it change this object.
     */
    public List<String> getOrderCodeList() {
        return orderCodeList;
    }

    public List<Long> getOrderIdList() {
        return orderIdList;
    }

    public void setInvokerSource(InvokerSource invokerSource) {
        this.invokerSource = invokerSource;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public void setOrderCodeList(List<String> orderCodeList) {
        this.orderCodeList = orderCodeList;
    }

    public void setOrderIdList(List<Long> orderIdList) {
        this.orderIdList = orderIdList;
    }

}
