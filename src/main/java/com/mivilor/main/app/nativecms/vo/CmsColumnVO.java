/*
 * Serializable carrier for one CMS column: its id, name, start and end dates, a type code, a logo
 * URL, and the products and groupons it shows, each available as a Page and as a List. Every
 * method is a plain getter or setter with no checks, so any field may be null until a caller fills
 * it.
 */
package com.mivilor.main.app.nativecms.vo;

import com.mivilor.main.core.vo.core.Page;
import com.mivilor.main.core.vo.product.ProductVO;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class CmsColumnVO implements Serializable {

	/**
	 * Fixed stream identifier; changing it makes instances serialized earlier fail to deserialize
	 * into this class.
	 */
	private static final long serialVersionUID = 1098270580796729970L;

	private Long id;
	private String name;
	private Date startTime;
	private Date endTime;
	/**
	 * Nullable Integer code; this class attaches no meaning to its values and does not tie them to
	 * which content fields are set.
	 */
	private Integer cmsColumnType;
	private String logoPicUrl;
	/**
	 * The paged and list forms of the same content sit side by side, and the setters do not keep
	 * them in step, so either can be set alone.
	 */
	private Page<ProductVO> productPage;
	private Page<GrouponVO> grouponVOPage;
	private List<ProductVO> productList;
	private List<GrouponVO> grouponVOList;
	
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
