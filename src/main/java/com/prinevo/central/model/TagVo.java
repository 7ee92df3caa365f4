/*
 * Holds a tag's name, type, icon image and temperature text; the two-argument constructor fills
 * only name and type, leaving the other two null.
 */
package com.prinevo.central.model;

import java.io.Serializable;

public class TagVo implements Serializable {
	private static final long serialVersionUID = 1L;

	private String iconImg;
	private Integer type;
	private String tempratureFood;
	private String name;

	public String getIconImg() {
		return iconImg;
	}

	public Integer getType() {
		return type;
	}

	public String getTempratureFood() {
		return tempratureFood;
	}

	public String getName() {
		return name;
	}

	public TagVo() {
	}

	public TagVo(String name, Integer type) {
		this.name = name;
		this.type = type;
	}
}
