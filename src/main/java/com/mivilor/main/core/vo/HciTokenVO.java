/*
 * A serializable holder of ten text values, each written through its own setter and null until
 * that setter runs. The class declares no getters, and serialVersionUID 1 fixes the version of its
 * serialized form.
 */
package com.mivilor.main.core.vo;

import java.io.Serializable;

public class HciTokenVO implements Serializable {
	private static final long serialVersionUID = 1L;

	private String e;
	private String aon;
	private String tcc;
	private String tdp;
	private String dc;
	private String av;
	private String nt;
	private String g;
	private String aov;
	private String sd;

	public void setE(String e) {
		this.e = e;
	}

	public void setAon(String aon) {
		this.aon = aon;
	}

	public void setTcc(String tcc) {
		this.tcc = tcc;
	}

	public void setTdp(String tdp) {
		this.tdp = tdp;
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

	public void setAov(String aov) {
		this.aov = aov;
	}

	public void setSd(String sd) {
		this.sd = sd;
	}
}
