/*
 * Carries one delivery record linked to an order as a serializable bean: its code, status,
 * operation type, timestamp, tracking number, carrier contact details and a tracking link.
 * Accessors read and write each field directly, with no checks and no derived values.
 */
package com.prinevo.myyhdservice.interfaces.outputvo.order.mobile;

import java.io.Serializable;
import java.util.Date;

public class MyMobileOrderStatusHeaderVo implements Serializable {
    private static final long serialVersionUID = 3555778968496527167L;

    /**
     * id and soId are primitive longs, so they read 0 when unset and cannot hold null; the other
     * numeric fields are boxed and start null.
     */
    private long id;

    /**
     * Unlike the Long soId in the order detail bean, this one is a primitive, so passing a null
     * Long to its setter throws a NullPointerException on unboxing.
     */
    private long soId;
    
    private String doHeaderCode;
    
    private Integer doStatus;

    private Integer operateType;

    /**
     * Holds the Date reference given to the setter, so changes made to that Date object afterwards
     * show through here.
     */
    private Date so2DoTime;

    private String expressNbr;

    private Long mcsiteid;

    private Long distId;

    private String distSuppCompName;

    private String distSuppLinkMan;

    private String distSuppAddr;

    private String distSuppMobile;

    private String distSuppPhone;
    
    /**
     * 物流链接地址
     */
    private String queryUrl;

	public Long getDistId() {
		return distId;
	}

	public String getDistSuppAddr() {
		return distSuppAddr;
	}

	public String getDistSuppCompName() {
		return distSuppCompName;
	}

	public String getDistSuppLinkMan() {
		return distSuppLinkMan;
	}

	public String getDistSuppMobile() {
		return distSuppMobile;
	}

	public String getDistSuppPhone() {
		return distSuppPhone;
	}

	public String getDoHeaderCode() {
		return doHeaderCode;
	}

	public Integer getDoStatus() {
		return doStatus;
	}

	public String getExpressNbr() {
		return expressNbr;
	}

	public long getId() {
		return id;
	}

	public Long getMcsiteid() {
		return mcsiteid;
	}

	public Integer getOperateType() {
		return operateType;
	}

	public String getQueryUrl() {
		return queryUrl;
	}

	public Date getSo2DoTime() {
		return so2DoTime;
	}

	public long getSoId() {
		return soId;
	}

	/**
	 * Takes a boxed Long, so null is accepted and stored.
	 */
	public void setDistId(Long distId) {
		this.distId = distId;
	}

	public void setDistSuppAddr(String distSuppAddr) {
		this.distSuppAddr = distSuppAddr;
	}

	public void setDistSuppCompName(String distSuppCompName) {
		this.distSuppCompName = distSuppCompName;
	}

	public void setDistSuppLinkMan(String distSuppLinkMan) {
		this.distSuppLinkMan = distSuppLinkMan;
	}

	public void setDistSuppMobile(String distSuppMobile) {
		this.distSuppMobile = distSuppMobile;
	}

	public void setDistSuppPhone(String distSuppPhone) {
		this.distSuppPhone = distSuppPhone;
	}

	public void setDoHeaderCode(String doHeaderCode) {
		this.doHeaderCode = doHeaderCode;
	}

	public void setDoStatus(Integer doStatus) {
		this.doStatus = doStatus;
	}

	public void setExpressNbr(String expressNbr) {
		this.expressNbr = expressNbr;
	}

	/**
	 * Takes a primitive, so a caller holding a null Long gets a NullPointerException when the
	 * value unboxes.
	 */
	public void setId(long id) {
		this.id = id;
	}

	public void setMcsiteid(Long mcsiteid) {
		this.mcsiteid = mcsiteid;
	}

	public void setOperateType(Integer operateType) {
		this.operateType = operateType;
	}

	public void setQueryUrl(String queryUrl) {
		this.queryUrl = queryUrl;
	}

	public void setSo2DoTime(Date so2DoTime) {
		this.so2DoTime = so2DoTime;
	}

	public void setSoId(long soId) {
		this.soId = soId;
	}

}
