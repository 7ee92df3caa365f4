package com.prinevo.myyhdservice.interfaces.inputvo.mylog;

import java.io.Serializable;
import java.util.Date;

/**
 * One remote call recorded within a request log. MyyhdLogInput collects these in its remoteList.
 */
public class MyyhdLogDetail implements Serializable {

	/**
	 * Changing this value breaks deserialization of streams written with the old value.
	 */
	private static final long serialVersionUID = 7094831911297118448L;
	/**
	 * id
	 */
	private Long id;
	/**
	 * 操作名称
	 */
	private String actionName;
	/**
	 * 动作开始时间
	 */
	private Date actionStartTime;
	/**
	 * lot_id
	 */
	private String lotId;
	/**
	 * 远程接口的结果 
	 */
	private String remoteResult;
	/**
	 * 耗时
	 */
	private long totleTime;
	/**
	 * 远程接口名称
	 */
	private String remoteService;
	/**
	 * 远程方法
	 */
	private String remoteFunction;
	/**
	 * 请求开始时间
	 */
	private Date startTime;
	/**
	 * 请求结束时间 
	 */
	private Date endTime;
	/**
	 * 请求的账号
	 */
	private String randomSeq;
	/**
	 * @return the actionName
	 */
	public String getActionName() {
		return actionName;
	}
	/**
	 * @return the actionStartTime
	 */
	public Date getActionStartTime() {
		// Returns the stored Date instance itself. Mutating it changes this record.
		return actionStartTime;
	}
	/**
	 * @return the endTime
	 */
	public Date getEndTime() {
		return endTime;
	}
	/**
	 * @return the id
	 */
	public Long getId() {
		return id;
	}
	/**
	 * @return the lotId
	 */
	public String getLotId() {
		return lotId;
	}
	/**
	 * @return the randomSeq
	 */
	public String getRandomSeq() {
		return randomSeq;
	}
	/**
	 * @return the remoteFunction
	 */
	public String getRemoteFunction() {
		return remoteFunction;
	}
	/**
	 * @return the remoteResult
	 */
	public String getRemoteResult() {
		return remoteResult;
	}
	/**
	 * @return the remoteService
	 */
	public String getRemoteService() {
		return remoteService;
	}
	/**
	 * @return the startTime
	 */
	public Date getStartTime() {
		// Returns the stored Date instance itself, like the other Date getters. startTime and
		// endTime have no default and are null until set.
		return startTime;
	}
	/**
	 * @return the totleTime
	 */
	public long getTotleTime() {
		// This is a primitive long, so it reads 0 when never set. The bean property name follows
		// the spelling totleTime, so renaming it changes the mapped property name.
		return totleTime;
	}
	/**
	 * @param actionName the actionName to set
	 */
	public void setActionName(String actionName) {
		this.actionName = actionName;
	}
	/**
	 * @param actionStartTime the actionStartTime to set
	 */
	public void setActionStartTime(Date actionStartTime) {
		this.actionStartTime = actionStartTime;
	}
	/**
	 * @param endTime the endTime to set
	 */
	public void setEndTime(Date endTime) {
		this.endTime = endTime;
	}
	/**
	 * @param id the id to set
	 */
	public void setId(Long id) {
		this.id = id;
	}
	/**
	 * @param lotId the lotId to set
	 */
	public void setLotId(String lotId) {
		this.lotId = lotId;
	}
	/**
	 * @param randomSeq the randomSeq to set
	 */
	public void setRandomSeq(String randomSeq) {
		this.randomSeq = randomSeq;
	}
	/**
	 * @param remoteFunction the remoteFunction to set
	 */
	public void setRemoteFunction(String remoteFunction) {
		this.remoteFunction = remoteFunction;
	}
	/**
	 * @param remoteResult the remoteResult to set
	 */
	public void setRemoteResult(String remoteResult) {
		this.remoteResult = remoteResult;
	}
	/**
	 * @param remoteService the remoteService to set
	 */
	public void setRemoteService(String remoteService) {
		this.remoteService = remoteService;
	}
	/**
	 * @param startTime the startTime to set
	 */
	public void setStartTime(Date startTime) {
		this.startTime = startTime;
	}
	/**
	 * @param totleTime the totleTime to set
	 */
	public void setTotleTime(long totleTime) {
		// No check ties this to startTime and endTime. The value is kept exactly as given.
		this.totleTime = totleTime;
	}
	
}
