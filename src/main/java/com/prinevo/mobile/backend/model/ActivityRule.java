/*
 * Mutable holder for an activity rule record: an id, the rule text, a name, start and end times,
 * and a second name stored alongside them. Each field has a plain getter and setter, and nothing
 * is validated.
 */
package com.prinevo.mobile.backend.model;

import java.util.Date;

public class ActivityRule {
	/**
	 * The id is a primitive long, so a rule whose id was never set reads as 0 rather than null.
	 */
	private long id;
	private String rule;
	private String name;
	private Date starttime;
	private Date endtime;
	private String expiredname;

	public Date getEndtime() {
		return endtime;
	}

	public String getExpiredname() {
		return expiredname;
	}
	
	public long getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getRule() {
		return rule;
	}

	public Date getStarttime() {
		return starttime;
	}
	
	public void setEndtime(Date endtime) {
		this.endtime = endtime;
	}
	
	public void setExpiredname(String expiredname) {
		this.expiredname = expiredname;
	}

	public void setId(long id) {
		this.id = id;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setRule(String rule) {
		this.rule = rule;
	}

	public void setStarttime(Date starttime) {
		this.starttime = starttime;
	}
}
