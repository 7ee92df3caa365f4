/*
 * Holds one attribute's rating breakdown: an id, a name, an overall average, three numbered groups
 * of class, title, description and average, two further averages and a total. It is a serializable
 * bean with no logic; values are read back exactly as set, and no getter computes one field from
 * another.
 */
package com.mivilor.main.app.comment.vo;

import java.io.Serializable;

public class CommentLabelRatioVO implements Serializable{

	private static final long serialVersionUID = -2653922008489918139L;
	
	private Long attributeId;
	private String name;
	/**
	 * The unnumbered average has no initializer, so it reads null until setAttributeAverage runs.
	 */
	private Integer attributeAverage;
	/**
	 * Each numbered group of class, title, description and average is set field by field; nothing
	 * here keeps the four fields of one group in step.
	 */
	private String attributeClass1;
	private String title1;
	private String description1;
	/**
	 * Starts at 0 rather than null, so getAttributeAverage1 gives 0 when no setter ran; passing
	 * null to the setter still stores null.
	 */
	private Integer attributeAverage1 = 0;
	private String attributeClass2;
	private String title2;
	private String description2;
	/**
	 * Defaults to 0, the same as the first group's average.
	 */
	private Integer attributeAverage2 = 0;
	private String attributeClass3;
	private String title3;
	private String description3;
	private Integer attributeAverage3 = 0;
	/**
	 * Averages 4 and 5 belong to no title or description group and, unlike averages 1 to 3, start
	 * null.
	 */
	private Integer attributeAverage4;
	private Integer attributeAverage5;
	
	private Integer total; //评价总条数
	
	public Long getAttributeId() {
		return attributeId;
	}
	public String getName() {
		return name;
	}
	public String getAttributeClass1() {
		return attributeClass1;
	}
	public String getTitle1() {
		return title1;
	}
	public String getDescription1() {
		return description1;
	}
	public Integer getAttributeAverage1() {
		return attributeAverage1;
	}
	public String getAttributeClass2() {
		return attributeClass2;
	}
	public String getTitle2() {
		return title2;
	}
	public String getDescription2() {
		return description2;
	}
	public Integer getAttributeAverage2() {
		return attributeAverage2;
	}
	public String getAttributeClass3() {
		return attributeClass3;
	}
	public String getTitle3() {
		return title3;
	}
	public String getDescription3() {
		return description3;
	}
	public Integer getAttributeAverage3() {
		return attributeAverage3;
	}
	public Integer getTotal() {
		return total;
	}
	public void setAttributeId(Long attributeId) {
		this.attributeId = attributeId;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setAttributeClass1(String attributeClass1) {
		this.attributeClass1 = attributeClass1;
	}
	public void setTitle1(String title1) {
		this.title1 = title1;
	}
	public void setDescription1(String description1) {
		this.description1 = description1;
	}
	public void setAttributeAverage1(Integer attributeAverage1) {
		this.attributeAverage1 = attributeAverage1;
	}
	public void setAttributeClass2(String attributeClass2) {
		this.attributeClass2 = attributeClass2;
	}
	public void setTitle2(String title2) {
		this.title2 = title2;
	}
	public void setDescription2(String description2) {
		this.description2 = description2;
	}
	public void setAttributeAverage2(Integer attributeAverage2) {
		this.attributeAverage2 = attributeAverage2;
	}
	public void setAttributeClass3(String attributeClass3) {
		this.attributeClass3 = attributeClass3;
	}
	public void setTitle3(String title3) {
		this.title3 = title3;
	}
	public void setDescription3(String description3) {
		this.description3 = description3;
	}
	public void setAttributeAverage3(Integer attributeAverage3) {
		this.attributeAverage3 = attributeAverage3;
	}
	public void setTotal(Integer total) {
		this.total = total;
	}
	/**
	 * Accessors for averages 4 and 5 and for the plain average sit after total, out of field
	 * order.
	 */
	public Integer getAttributeAverage4() {
		return attributeAverage4;
	}
	public Integer getAttributeAverage5() {
		return attributeAverage5;
	}
	public void setAttributeAverage4(Integer attributeAverage4) {
		this.attributeAverage4 = attributeAverage4;
	}
	public void setAttributeAverage5(Integer attributeAverage5) {
		this.attributeAverage5 = attributeAverage5;
	}
	public Integer getAttributeAverage() {
		return attributeAverage;
	}
	public void setAttributeAverage(Integer attributeAverage) {
		this.attributeAverage = attributeAverage;
	}
	
}
