/*
 * Describes one label as an id, display name, count and owning product id, with plain getters and
 * setters and no logic; all four fields are boxed and start null.
 */
package com.mivilor.main.app.comment.vo;

import java.io.Serializable;

public class CommentLabelVO implements Serializable {
	
	private static final long serialVersionUID = -5187135454986419409L;

	private Long labelId;
	
	private String labelName;
	
	/**
	 * A null here, meaning never set, is distinct from a count of zero.
	 */
	private Integer peCount;
	
	private Long productId;
	
	public Long getLabelId() {
		return labelId;
	}

	public String getLabelName() {
		return labelName;
	}
	
	public Integer getPeCount() {
		return peCount;
	}

	public Long getProductId() {
		return productId;
	}

	
	public void setLabelId(Long labelId) {
		this.labelId = labelId;
	}

	public void setLabelName(String labelName) {
		this.labelName = labelName;
	}

	public void setPeCount(Integer peCount) {
		this.peCount = peCount;
	}

	public void setProductId(Long productId) {
		this.productId = productId;
	}
	
	
}
