/*
 * Holds a promotion's detail: title, a condition value, and its products both as a Page and as a
 * plain list.
 */
package com.prinevo.mobile.vo.promotion;

import com.prinevo.mobile.vo.core.Page;
import com.prinevo.mobile.vo.product.ProductVO;
import java.io.Serializable;
import java.util.List;

public class MobilePromotionDetailVO implements Serializable {
	private static final long serialVersionUID = 1L;

	private Long conditionValue;
	private Page<ProductVO> pageProductVOList;
	/**
	 * Plain list, set through setProductVOList and kept by reference beside the paged list.
	 */
	private List<ProductVO> productVOList;
	private String title;

	public Long getConditionValue() {
		return conditionValue;
	}

	public Page<ProductVO> getPageProductVOList() {
		return pageProductVOList;
	}

	public void setProductVOList(List<ProductVO> productVOList) {
		this.productVOList = productVOList;
	}

	public String getTitle() {
		return title;
	}
}
