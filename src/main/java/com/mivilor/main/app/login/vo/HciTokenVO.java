/*
 * A plain holder of ten String fields, each written only through its own setter; there are no
 * getters, so callers must turn numbers into text themselves.
 */
package com.mivilor.main.app.login.vo;

/**
 * 风控参数，序列化为json后加密发送
 */
public class HciTokenVO {

	/** 是否模拟器："1"是，"0"否 */
	private String e;
	/** 设备号 */
	private String dc;
	/** 客户端版本 */
	private String av;
	/** 网络类型 */
	private String nt;
	/** 位置："纬度,经度" */
	private String g;
	/** 系统名称 */
	private String aon;
	/** 系统版本 */
	private String aov;
	/** 页面停留时间(毫秒) */
	private String sd;
	/** 输入计数 */
	private String tcc;
	/** 触摸坐标 */
	private String tdp;

	public void setE(String e) {
		this.e = e;
	}

	public void setDc(String dc) {
		this.dc = dc;
	}

	public void setAv(String av) {
		this.av = av;
	}

	public void setNt(String nt) {
		this.nt = nt;
	}

	public void setG(String g) {
		this.g = g;
	}

	public void setAon(String aon) {
		this.aon = aon;
	}

	public void setAov(String aov) {
		this.aov = aov;
	}

	/**
	 * For example, a stay of 2.5 seconds is set as "2500", from String.valueOf(2500L).
	 */
	public void setSd(String sd) {
		this.sd = sd;
	}

	public void setTcc(String tcc) {
		this.tcc = tcc;
	}

	public void setTdp(String tdp) {
		this.tdp = tdp;
	}
}
