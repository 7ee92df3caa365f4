/*
 * Holds one product group record: a name, a total period count, a shown period count and a product
 * type code. All four are boxed and null until set, and CmsNativeProductGroupVO pairs the record
 * with its sub-groups.
 */
package com.mivilor.main.app.nativecms.babel.vo.floor;

import com.mivilor.main.app.nativecms.babel.vo.AbsColumnVO;

import java.io.Serializable;

/*
* 对应后台实体，商品分组表cms_native_product_group
* */
public class CmsNativeProductGroup extends AbsColumnVO implements Serializable{
	/**
     * 商品组名称
     * */
	private String name;
    /**
     * 总期数
     * */
	private Integer periodCount;
    /**
     * 商品类型  1:普通商品 2:金钱包
     * */
	private Integer productType;
    /**
     * 显示期数
     * */
	private Integer showCount;
	public String getName() {
		return name;
	}
	/**
	 * periodCount and showCount are stored independently; no relation between the two is enforced
	 * here.
	 */
	public Integer getPeriodCount() {
		return periodCount;
	}
	/**
	 * Returns null when unset, so a switch on this value, which unboxes it, throws
	 * NullPointerException in that case.
	 */
	public Integer getProductType() {
		return productType;
	}
	public Integer getShowCount() {
		return showCount;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setPeriodCount(Integer periodCount) {
		this.periodCount = periodCount;
	}
	public void setProductType(Integer productType) {
		this.productType = productType;
	}
	public void setShowCount(Integer showCount) {
		this.showCount = showCount;
	}
    
    
}
