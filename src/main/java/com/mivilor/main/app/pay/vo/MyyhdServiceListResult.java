/*
 * A generic list result with a service message and a total count. PayBankTypeToken fills it with
 * pay bank items inside a ResultVO.
 */
package com.mivilor.main.app.pay.vo;

import java.io.Serializable;
import java.util.List;

public class MyyhdServiceListResult<R> implements Serializable {

    private static final long serialVersionUID = -2125746971127904848L;
    private List<R> resultList;
    private String serviceResultMsg;
    /**
     * Kept separately from resultList, so it need not equal that list's size.
     */
    private long totalNum;

    public List<R> getResultList() {
        return resultList;
    }

    public String getServiceResultMsg() {
        return serviceResultMsg;
    }

    public long getTotalNum() {
        return totalNum;
    }

    public void setResultList(List<R> resultList) {
        this.resultList = resultList;
    }

    public void setServiceResultMsg(String serviceResultMsg) {
        this.serviceResultMsg = serviceResultMsg;
    }

    public void setTotalNum(long totalNum) {
        this.totalNum = totalNum;
    }
}
