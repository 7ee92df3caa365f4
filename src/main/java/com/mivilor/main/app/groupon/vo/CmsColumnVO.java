/*
 * Serializable content column with an id, name, logo URL, start and end times and a type code. It
 * carries its group-deal and product items both as plain lists and as paged results. It has only
 * accessors; nothing links a list to its page or checks that the start comes before the end.
 */
package com.mivilor.main.app.groupon.vo;

import com.mivilor.main.core.vo.core.Page;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class CmsColumnVO implements Serializable {
	private static final long serialVersionUID = 1098270580796729970L;
	private Long id;
	private String name;
	private String logoPicUrl;
	/**
	 * Date fields are stored and returned as the same mutable instances, not as copies.
	 */
	private Date startTime;
	private Date endTime;
	/**
	 * Each list and its matching Page are set separately; setting one leaves the other untouched,
	 * so a caller may fill either one or both.
	 */
	private List<GrouponVO> grouponVOList;
	private Page<GrouponVO> grouponVOPage;
	private List<ProductVO> productList;
	private Page<ProductVO> productPage;
	/**
	 * A nullable Integer; no type values are defined here.
	 */
	private Integer cmsColumnType;
	
	public Integer getCmsColumnType() {
		return cmsColumnType;
	}
	public Date getEndTime() {
		return endTime;
	}

	public List<GrouponVO> getGrouponVOList() {
		return grouponVOList;
	}

	public Page<GrouponVO> getGrouponVOPage() {
		return grouponVOPage;
	}

	public Long getId() {
		return id;
	}

	public String getLogoPicUrl() {
		return logoPicUrl;
	}

	public String getName() {
		return name;
	}

	public List<ProductVO> getProductList() {
		return productList;
	}

	public Page<ProductVO> getProductPage() {
		return productPage;
	}

	public Date getStartTime() {
		return startTime;
	}

	public void setCmsColumnType(Integer cmsColumnType) {
		this.cmsColumnType = cmsColumnType;
	}

	public void setEndTime(Date endTime) {
		this.endTime = endTime;
	}

	public void setGrouponVOList(List<GrouponVO> grouponVOList) {
		this.grouponVOList = grouponVOList;
	}

	public void setGrouponVOPage(Page<GrouponVO> grouponVOPage) {
		this.grouponVOPage = grouponVOPage;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setLogoPicUrl(String logoPicUrl) {
		this.logoPicUrl = logoPicUrl;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setProductList(List<ProductVO> productList) {
		this.productList = productList;
	}

	public void setProductPage(Page<ProductVO> productPage) {
		this.productPage = productPage;
	}

	public void setStartTime(Date startTime) {
		this.startTime = startTime;
	}
	
}
