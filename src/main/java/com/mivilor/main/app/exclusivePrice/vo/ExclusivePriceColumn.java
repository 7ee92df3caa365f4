/*
 * Serializable data holder describing one column of the exclusive price page. It holds the
 * column's name, a visibility flag, several type codes, an icon, a count-down value, a weight,
 * ids, and start, end and update times. Every field is a boxed or reference type set and read
 * directly, so any of them may be null.
 */
package com.mivilor.main.app.exclusivePrice.vo;

import java.io.Serializable;
import java.util.Date;

public class ExclusivePriceColumn implements Serializable {
	private Integer aliveType;
	private String columnName;
	private Integer columnNameVisible;
	private Integer columnType;
	/**
	 * Boxed Long, so it may be null; unboxing a null into a long throws NullPointerException.
	 */
	private Long countDown;
	private Integer elementType;
	/**
	 * The three Date fields are kept by reference, so a Date the caller keeps and later changes
	 * changes this column too.
	 */
	private Date endTime;
	private String iconPic;
	private Long id;
	private Long lpId;
	private Integer productType;
	private Date startTime;
	private Integer status;
	private Date updateTime;
	/**
	 * Boxed Integer, so comparing weights needs a null check before unboxing.
	 */
	private Integer weight;

	public Integer getAliveType() {
		return aliveType;
	}

	public String getColumnName() {
		return columnName;
	}

	public Integer getColumnNameVisible() {
		return columnNameVisible;
	}

	public Integer getColumnType() {
		return columnType;
	}

	public Long getCountDown() {
		return countDown;
	}

	public Integer getElementType() {
		return elementType;
	}

	public Date getEndTime() {
		return endTime;
	}

	public String getIconPic() {
		return iconPic;
	}

	public Long getId() {
		return id;
	}

	public Long getLpId() {
		return lpId;
	}

	public Integer getProductType() {
		return productType;
	}

	public Date getStartTime() {
		return startTime;
	}

	public Integer getStatus() {
		return status;
	}

	public Date getUpdateTime() {
		return updateTime;
	}

	public Integer getWeight() {
		return weight;
	}

	public void setAliveType(Integer aliveType) {
		this.aliveType = aliveType;
	}

	public void setColumnName(String columnName) {
		this.columnName = columnName;
	}

	public void setColumnNameVisible(Integer columnNameVisible) {
		this.columnNameVisible = columnNameVisible;
	}

	public void setColumnType(Integer columnType) {
		this.columnType = columnType;
	}

	public void setCountDown(Long countDown) {
		this.countDown = countDown;
	}

	public void setElementType(Integer elementType) {
		this.elementType = elementType;
	}

	public void setEndTime(Date endTime) {
		this.endTime = endTime;
	}

	public void setIconPic(String iconPic) {
		this.iconPic = iconPic;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setLpId(Long lpId) {
		this.lpId = lpId;
	}

	public void setProductType(Integer productType) {
		this.productType = productType;
	}

	public void setStartTime(Date startTime) {
		this.startTime = startTime;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public void setUpdateTime(Date updateTime) {
		this.updateTime = updateTime;
	}

	public void setWeight(Integer weight) {
		this.weight = weight;
	}
}
