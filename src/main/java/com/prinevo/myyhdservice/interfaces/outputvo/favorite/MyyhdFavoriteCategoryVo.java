package com.prinevo.myyhdservice.interfaces.outputvo.favorite;

import java.io.Serializable;

public class MyyhdFavoriteCategoryVo  implements Serializable {
	private static final long serialVersionUID = 2050767570430186870L;
	/**
	 * A primitive int, so it reads 0 when it was never set.
	 */
	private int categoryNum;
	private Long topCategoryId;
	private String topCategoryName;
	/**
	 * @return the categoryNum
	 */
	public int getCategoryNum() {
		return categoryNum;
	}
	/**
	 * Returns categoryNum as capped display text. For example, 42 gives "42", 250 gives "99+", 999
	 * gives "99+" and 1000 or more gives "999+". Negative values are printed unchanged.
	 */
	public String getProcessCategoryNum() {
		String categoryState = String.valueOf(this.categoryNum);
		if (100 <= this.categoryNum && this.categoryNum < 1000) {
			categoryState = "99+";
		} else if (this.categoryNum >= 1000) {
			categoryState = "999+";
		}
		return categoryState;
	}
	
	/**
	 * @return the topCategoryId
	 */
	public Long getTopCategoryId() {
		return topCategoryId;
	}
	/**
	 * @return the topCategoryName
	 */
	public String getTopCategoryName() {
		return topCategoryName;
	}
	/**
	 * @param categoryNum the categoryNum to set
	 */
	public void setCategoryNum(int categoryNum) {
		this.categoryNum = categoryNum;
	}
	/**
	 * @param topCategoryId the topCategoryId to set
	 */
	public void setTopCategoryId(Long topCategoryId) {
		this.topCategoryId = topCategoryId;
	}
	/**
	 * @param topCategoryName the topCategoryName to set
	 */
	public void setTopCategoryName(String topCategoryName) {
		this.topCategoryName = topCategoryName;
	}
	
}
