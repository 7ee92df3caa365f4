package com.mivilor.main.app.mystore.vo;

import java.io.Serializable;

/**
 * The answer of the favourites' top-category call: its result holds the category list.
 */
public class MyyhdServiceCategoryListResult<R> implements Serializable {
	private static final long serialVersionUID = 1L;

	private R result;

	public R getResult() {
		return result;
	}

	public void setResult(R result) {
		this.result = result;
	}
}
