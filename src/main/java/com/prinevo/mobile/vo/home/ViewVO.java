/*
 * One home-page view holding a list of ContainerVO entries plus a name, rule and style text, a
 * boxed user type and a primitive int type.
 */
package com.prinevo.mobile.vo.home;

import java.io.Serializable;
import java.util.List;

public class ViewVO implements Serializable {
	private static final long serialVersionUID = 1L;

	private List<ContainerVO> containers;
	private String name;
	private String rule;
	private String style;
	private Long preciseUserType;
	private int type;

	public List<ContainerVO> getContainers() {
		return containers;
	}

	public String getName() {
		return name;
	}

	public String getRule() {
		return rule;
	}

	public String getStyle() {
		return style;
	}

	public Long getPreciseUserType() {
		return preciseUserType;
	}

	public int getType() {
		return type;
	}
}
