/*
 * A serializable view holding a list of ContainerVO, an int type and a style string. Only getters
 * are declared, and the container list may be null.
 */
package com.mivilor.main.core.vo.home;

import java.io.Serializable;
import java.util.List;

public class ViewVO implements Serializable {
	private static final long serialVersionUID = 1L;

	private List<ContainerVO> containers;
	private int type;
	private String style;

	public List<ContainerVO> getContainers() {
		return containers;
	}

	public int getType() {
		return type;
	}

	public String getStyle() {
		return style;
	}
}
