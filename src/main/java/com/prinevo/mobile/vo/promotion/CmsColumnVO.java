/*
 * Serializable holder of a column type with a page of ProductVO and a page of GrouponVO. It has
 * getters only, so its fields stay null unless they are filled from outside its methods, for
 * example by deserialization.
 */
package com.prinevo.mobile.vo.promotion;

import com.prinevo.mobile.vo.core.Page;
import com.prinevo.mobile.vo.groupon.GrouponVO;
import com.prinevo.mobile.vo.product.ProductVO;
import java.io.Serializable;

public class CmsColumnVO implements Serializable {
	private static final long serialVersionUID = 1L;

	private Integer cmsColumnType;
	private Page<ProductVO> productPage;
	private Page<GrouponVO> grouponVOPage;

	public Integer getCmsColumnType() {
		return cmsColumnType;
	}

	public Page<ProductVO> getProductPage() {
		return productPage;
	}

	public Page<GrouponVO> getGrouponVOPage() {
		return grouponVOPage;
	}
}
