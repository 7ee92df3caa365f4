/*
 * Serializable description of a view: an id, a name, a style, a rule string, a type and a size,
 * plus the containers it holds and a user-type value.
 */
package com.mivilor.main.app.groupon.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ViewVO implements Serializable {
	private static final long serialVersionUID = 1449114604220792603L;
	/**
	 * Starts as an empty list, so getContainers returns a non-null list unless setContainers is
	 * passed null; the getter hands out the live list, so adding to it changes this view.
	 */
	private List<ContainerVO> containers = new ArrayList<ContainerVO>();
	private long id;
	private String name;
	private Long preciseUserType;
	private String rule;
	/**
	 * Stored independently of containers; nothing here keeps it equal to containers.size().
	 */
	private int size;
	private String style;
	private int type;

	public List<ContainerVO> getContainers() {
		return containers;
	}

	public long getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public Long getPreciseUserType() {
		return preciseUserType;
	}

	public String getRule() {
		return rule;
	}

	public int getSize() {
		return size;
	}

	public String getStyle() {
		return style;
	}

	public int getType() {
		return type;
	}

	public void setContainers(final List<ContainerVO> containers) {
		this.containers = containers;
	}

	public void setId(final long id) {
		this.id = id;
	}

	public void setName(final String name) {
		this.name = name;
	}

	public void setPreciseUserType(final Long preciseUserType) {
		this.preciseUserType = preciseUserType;
	}

	public void setRule(final String rule) {
		this.rule = rule;
	}

	public void setSize(final int size) {
		this.size = size;
	}

	public void setStyle(final String style) {
		this.style = style;
	}

	public void setType(final int type) {
		this.type = type;
	}
}
