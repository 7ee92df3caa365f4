/*
 * Serializable, getter-only wrapper for a list-type service reply: the items of type R, a server
 * message and a total count.
 */
package com.mivilor.main.app.mystore.model.order;

import java.io.Serializable;
import java.util.List;

/**
 * 服务结果VO(列表)
 *
 * @param <R> 由序列化字符串的类型确定
 */
public class MyyhdServiceListResult<R> implements Serializable {

    private static final long serialVersionUID = 8682886490090041175L;

    /** 结果集 */
    private List<R> resultList;
    /** 服务端提示信息 */
    private String serviceResultMsg;
    /** 总条目数 */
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
