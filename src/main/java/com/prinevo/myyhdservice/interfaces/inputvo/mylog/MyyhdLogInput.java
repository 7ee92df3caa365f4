package com.prinevo.myyhdservice.interfaces.inputvo.mylog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Log record for one service request. statrtTime and endTime both start as the construction
 * instant, and remoteList starts as an empty ArrayList. These getters therefore return non-null
 * values until a setter passes null.
 */
public class MyyhdLogInput implements Serializable{


	/**
	 * Changing this value breaks deserialization of streams written with the old value.
	 */
	private static final long serialVersionUID = 3295865257621643697L;
	/**
	 * id
	 */
	private Long id;
	/**
	 * 请求的地址
	 */
	private String actionUrl;
	/**
	 * 客户端的ip
	 */
	private String client_ip;
	/**
	 * 服务器的ip
	 */
	private String service_ip;
	/**
	 * 请求开始时间
	 */
	private Date statrtTime=new Date();
	/**
	 * 请求结束时间
	 */
	private Date endTime=new Date();
	/**
	 * lot_id
	 */
	private String lotId;
	/**
	 * 总远程耗时
	 */
	private long remoteTotalTime;
	/**
	 * 当前服务请求一共耗时
	 */
	private long requestTotalTime;
	/**
	 * 结果请求的ut
	 */
	private String ut;
	/**
	 * 请求的账号
	 */
	private String randomSeq;
	/**
	 * 请求所在的线程池
	 */
	private String pool_name;
	/**
	 * 远程接口的调用详细
	 */
	private List<MyyhdLogDetail> remoteList=new ArrayList<MyyhdLogDetail>();
	/**
	 * @return the actionUrl
	 */
	public String getActionUrl() {
		return actionUrl;
	}
	/**
	 * @return the client_ip
	 */
	public String getClient_ip() {
		// The underscored field names make the bean properties client_ip, service_ip and
		// pool_name. Renaming them changes those property names.
		return client_ip;
	}
	/**
	 * @return the endTime
	 */
	public Date getEndTime() {
		// Unless set, this holds the construction time, the same moment as statrtTime, so the
		// default span is about zero.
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
	 * @return the pool_name
	 */
	public String getPool_name() {
		return pool_name;
	}
	/**
	 * @return the randomSeq
	 */
	public String getRandomSeq() {
		return randomSeq;
	}
	/**
	 * @return the remoteList
	 */
	public List<MyyhdLogDetail> getRemoteList() {
		// Returns the live list, not a copy. Callers append MyyhdLogDetail entries through it.
		return remoteList;
	}
	/**
	 * @return the remoteTotalTime
	 */
	public long getRemoteTotalTime() {
		// Primitive long that reads 0 until set. Nothing here sums it from remoteList.
		return remoteTotalTime;
	}
	/**
	 * @return the requestTotalTime
	 */
	public long getRequestTotalTime() {
		return requestTotalTime;
	}
	/**
	 * @return the service_ip
	 */
	public String getService_ip() {
		return service_ip;
	}
	/**
	 * @return the statrtTime
	 */
	public Date getStatrtTime() {
		// The property name follows the spelling statrtTime, so renaming it changes the getter and
		// setter names.
		return statrtTime;
	}
	/**
	 * @return the ut
	 */
	public String getUt() {
		return ut;
	}
	/**
	 * @param actionUrl the actionUrl to set
	 */
	public void setActionUrl(String actionUrl) {
		this.actionUrl = actionUrl;
	}
	/**
	 * @param client_ip the client_ip to set
	 */
	public void setClient_ip(String client_ip) {
		this.client_ip = client_ip;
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
	 * @param pool_name the pool_name to set
	 */
	public void setPool_name(String pool_name) {
		this.pool_name = pool_name;
	}
	/**
	 * @param randomSeq the randomSeq to set
	 */
	public void setRandomSeq(String randomSeq) {
		this.randomSeq = randomSeq;
	}
	/**
	 * @param remoteList the remoteList to set
	 */
	public void setRemoteList(List<MyyhdLogDetail> remoteList) {
		// Replaces the default list. Passing null makes getRemoteList return null, and callers
		// that append then throw NullPointerException.
		this.remoteList = remoteList;
	}
	/**
	 * @param remoteTotalTime the remoteTotalTime to set
	 */
	public void setRemoteTotalTime(long remoteTotalTime) {
		this.remoteTotalTime = remoteTotalTime;
	}
	/**
	 * @param requestTotalTime the requestTotalTime to set
	 */
	public void setRequestTotalTime(long requestTotalTime) {
		this.requestTotalTime = requestTotalTime;
	}
	/**
	 * @param service_ip the service_ip to set
	 */
	public void setService_ip(String service_ip) {
		this.service_ip = service_ip;
	}
	/**
	 * @param statrtTime the statrtTime to set
	 */
	public void setStatrtTime(Date statrtTime) {
		this.statrtTime = statrtTime;
	}
	/**
	 * @param ut the ut to set
	 */
	public void setUt(String ut) {
		this.ut = ut;
	}
	
	
}
