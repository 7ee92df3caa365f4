/*
 * Records the filter choices a shopper has made in search, such as category, brand, price range,
 * attribute selections and flags like jifen and overseas shopping, along with the chosen sort.
 * isSelectAttr reduces these to a single answer about whether any filter beyond sorting is active,
 * and toString prints a subset of the fields.
 */
package com.mivilor.main.app.search.vo;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * 筛选项
 */
public class SiftItem implements Serializable {
	private static final long serialVersionUID = -3447524264732201958L;
	private long categoryId;// 分类ID
	private String categoryName;
	private long brandId;// 品牌ID
	private String brandName;
	private String brandids;
	private String priceRange;// 价格区间 20-40
	/**
	 * Starts as an empty HashMap, so isSelectAttr sees no selection by default; setSelectAttr may
	 * replace it with null, which isSelectAttr also treats as no selection.
	 */
	private Map<String, String> selectAttr = new HashMap<String, String>();
	private int merchantType;
	private int jifen;
	private int sortType;
	private int isOverseaShopping;
	private String sortTypeName;
	private int isWirelessProduct;
	private int isLowPriceProduct;
	private String filter;

	public SiftItem() {
	}
	public long getBrandId() {
		return brandId;
	}

	public String getBrandName() {
		return brandName;
	}

	public String getBrandids() {
		return brandids;
	}

	public long getCategoryId() {
		return categoryId;
	}

	public String getCategoryName() {
		return categoryName;
	}


	public String getFilter() {
		return filter;
	}
	public int getIsLowPriceProduct() {
		return isLowPriceProduct;
	}

	public int getIsOverseaShopping() {
		return isOverseaShopping;
	}

	public int getIsWirelessProduct() {
		return isWirelessProduct;
	}

	public int getJifen() {
		return jifen;
	}

	public int getMerchantType() {
		return merchantType;
	}

	public String getPriceRange() {
		return priceRange;
	}

	public Map<String, String> getSelectAttr() {
		return selectAttr;
	}

	public int getSortType() {
		return sortType;
	}

	public String getSortTypeName() {
		return sortTypeName;
	}

	/**
	 * 标识 用户是否选择了属性<br/>
	 * 规则定义: 排序不算是选择了属性. brandId>0 或者
	 * priceRange非空 或者 selectAttr非空 或者 jifen=1 或者 isOverseaShopping=1 时均视为用户已经选择了属性
	 * 
	 * @return true 表示 用户选择了属性信息，false表示没有选择属性信息
	 */
	public Boolean isSelectAttr() {
		// The tests run in order and the first match returns true. categoryId, brandids,
		// merchantType, isWirelessProduct, isLowPriceProduct and filter are never tested, so they
		// cannot make the result true. For example, brandId 0 with priceRange "20-40" fails the
		// first test and returns true at the price test.
		if (brandId > 0) {
			return true;
		} else if (!TextUtils.isEmpty(priceRange)) {
			// Reached when priceRange is non-empty; TextUtils.isEmpty is true for both null and
			// "", so either counts as no price filter.
			return true;
		} else if (selectAttr != null && selectAttr.size() > 0) {
			return true;
		} else if (jifen == 1) {
			// Only the exact value 1 counts here and for isOverseaShopping; a value such as 2
			// falls through.
			return true;
		} else if (isOverseaShopping == 1) {
			return true;
		} else {
			// Reached when none of the five tests match, for example a fresh SiftItem with only
			// sortType set.
			return false;
		}

	}

	public void setBrandId(long brandId) {
		this.brandId = brandId;
	}

	public void setBrandName(String brandName) {
		this.brandName = brandName;
	}

	public void setBrandids(String brandids) {
		this.brandids = brandids;
	}

	public void setCategoryId(long categoryId) {
		this.categoryId = categoryId;
	}

	public void setCategoryName(String categoryName) {
		this.categoryName = categoryName;
	}

	public void setFilter(String filter) {
		this.filter = filter;
	}
	public void setIsLowPriceProduct(int isLowPriceProduct) {
		this.isLowPriceProduct = isLowPriceProduct;
	}

	public void setIsOverseaShopping(int isOverseaShopping) {
		this.isOverseaShopping = isOverseaShopping;
	}

	public void setIsWirelessProduct(int isWirelessProduct) {
		this.isWirelessProduct = isWirelessProduct;
	}

	public void setJifen(int jifen) {
		this.jifen = jifen;
	}

	public void setMerchantType(int merchantType) {
		this.merchantType = merchantType;
	}

	public void setPriceRange(String priceRange) {
		this.priceRange = priceRange;
	}

	public void setSelectAttr(Map<String, String> selectAttr) {
		this.selectAttr = selectAttr;
	}

	public void setSortType(int sortType) {
		this.sortType = sortType;
	}

	public void setSortTypeName(String sortTypeName) {
		this.sortTypeName = sortTypeName;
	}

	@Override
	public String toString() {
		// Prints categoryId through sortTypeName but leaves out brandids, isOverseaShopping,
		// isWirelessProduct, isLowPriceProduct and filter, so two items differing only in those
		// fields print the same.
		return "SiftItem [categoryId=" + categoryId + ", categoryName="
				+ categoryName + ", brandId=" + brandId + ", brandName="
				+ brandName + ", priceRange=" + priceRange + ", selectAttr="
				+ selectAttr + ", merchantType=" + merchantType + ", jifen="
				+ jifen + ", sortType=" + sortType + ", sortTypeName="
				+ sortTypeName + "]";
	}

}
