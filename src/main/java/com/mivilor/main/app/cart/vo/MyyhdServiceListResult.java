/*
 * Serializable list result with a message and a total count. It has no setters and no
 * field-setting constructor, so a new instance holds a null list, a null message and a totalNum of
 * 0.
 */
package com.mivilor.main.app.cart.vo;

import java.io.Serializable;
import java.util.List;

public class MyyhdServiceListResult<R> implements Serializable {

	private static final long serialVersionUID = 8682886490090041175L;

	private List<R> resultList;

	private String serviceResultMsg;

	private long totalNum;

	public MyyhdServiceListResult() {
	}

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
