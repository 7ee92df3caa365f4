/*
 * Generic serializable envelope that pairs a ServiceResult status and message with a payload of
 * type R.
 */
package com.mivilor.main.app.search.vo.footprint;

import java.io.Serializable;

/**
 * The result field is not transient, so serializing throws NotSerializableException when the
 * payload's runtime type is not Serializable.
 */
public class MyyhdServiceResult<R> implements Serializable {
	private static final long serialVersionUID = 3037255277491164239L;

	/**
	 * 处理结果状态
	 */
	private ServiceResult serviceResult;

	/**
	 * 处理结果描述
	 */
	private String serviceResultMsg;

	/**
	 * 当serviceResult为success时代表正确的结果
	 */
	private R result;

	/**
	 * 当serviceResult为success时代表正确的结果
	 */
	public R getResult() {
		return result;
	}

	/**
	 * Null until setServiceResult is called.
	 */
	public ServiceResult getServiceResult() {
		return serviceResult;
	}

	public String getServiceResultMsg() {
		return serviceResultMsg;
	}

	public void setServiceResult(ServiceResult serviceResult) {
		this.serviceResult = serviceResult;
	}

	public void setServiceResultMsg(String serviceResultMsg) {
		this.serviceResultMsg = serviceResultMsg;
	}
}
