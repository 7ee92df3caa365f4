/*
 * Serializable tag display record holding a name, an icon image, a target URL, a food-temperature
 * text, a type code and a difference value, all filled through setters.
 */
package com.mivilor.main.app.groupon.vo;

import java.io.Serializable;

public class TagVo implements Serializable {
	private static final long serialVersionUID = 2675691476757698937L;
	/**
	 * This is a primitive int, so it reads 0 when never set, unlike the boxed type field, which
	 * reads null.
	 */
	private int difference;
	private String goURL;
	private String iconImg;
	private String name;
	private String tempratureFood;
	private Integer type;

	public int getDifference() {
		return difference;
	}

	public String getGoURL() {
		return goURL;
	}

	public String getIconImg() {
		return iconImg;
	}

	public String getName() {
		return name;
	}

	public String getTempratureFood() {
		return tempratureFood;
	}

	public Integer getType() {
		return type;
	}

	public void setDifference(final int difference) {
		this.difference = difference;
	}

	public void setGoURL(final String goURL) {
		this.goURL = goURL;
	}

	public void setIconImg(final String iconImg) {
		this.iconImg = iconImg;
	}

	public void setName(final String name) {
		this.name = name;
	}

	public void setTempratureFood(final String tempratureFood) {
		this.tempratureFood = tempratureFood;
	}

	public void setType(final Integer type) {
		this.type = type;
	}

}
