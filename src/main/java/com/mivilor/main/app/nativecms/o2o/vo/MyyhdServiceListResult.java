/*
 * Generic serializable wrapper for a list-returning service: result list, error message and total
 * count. With no setters or constructor declared, they stay null, null and 0 unless filled from
 * outside, such as by deserialization.
 */
package com.mivilor.main.app.nativecms.o2o.vo;

import java.io.Serializable;
import java.util.List;

public class MyyhdServiceListResult<R> implements Serializable {

    private static final long serialVersionUID = 8682886490090041175L;
    //主返回结果参数
    private List<R> resultList;
    //主返回结果错误信息
    private String serviceResultMsg;
    //返回结果数量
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

}
