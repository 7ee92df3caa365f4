/*
 * Generic serializable wrapper pairing a list of results of type R with a separate total count and
 * a result message.
 */
package com.mivilor.main.app.mystore.vo;

import java.io.Serializable;
import java.util.List;

public class MyyhdServiceListResult<R> implements Serializable{
	private static final long serialVersionUID = -2125746971127904848L;

	/**
	 * Set independently of resultList, so it can differ from resultList.size(), for example a
	 * total of 120 with 20 entries listed.
	 */
	private long totalNum;
	private String serviceResultMsg;
	/**
	 * Null until setResultList is called, which stores the given list reference as is.
	 */
	private List<R> resultList;
	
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
