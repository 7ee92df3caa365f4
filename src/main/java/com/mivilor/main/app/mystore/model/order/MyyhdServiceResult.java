/*
 * Serializable wrapper for a single-object service reply: a result of type R plus the server-side
 * ServiceResult, its message and a status string. The payload has only a getter, while the three
 * outcome fields also have setters. Code can therefore record a reply's outcome without touching
 * its result.
 */
package com.mivilor.main.app.mystore.model.order;

import com.prinevo.myyhdservice.interfaces.enums.ServiceResult;

import java.io.Serializable;

/**
 * 服务结果VO
 *
 * @param <R> 由序列化字符串的类型确定
 */
public class MyyhdServiceResult<R> implements Serializable {

    private static final long serialVersionUID = 3037255277491164239L;

    /** 结果对象 */
    private R result;
    /** 服务端结果对象 */
    private ServiceResult serviceResult;
    /** 服务端提示信息 */
    private String serviceResultMsg;
    /** 是否操作成功标识 */
    private String status;


    public R getResult() {
        return result;
    }


    public ServiceResult getServiceResult() {
        return serviceResult;
    }


    public String getServiceResultMsg() {
        return serviceResultMsg;
    }


    public String getStatus() {
        return status;
    }


    public void setServiceResult(ServiceResult serviceResult) {
        this.serviceResult = serviceResult;
    }


    public void setServiceResultMsg(String serviceResultMsg) {
        this.serviceResultMsg = serviceResultMsg;
    }


    public void setStatus(String status) {
        this.status = status;
    }

}
