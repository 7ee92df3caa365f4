/*
 * Holds a status string and a list of ResultModel entries. results starts as an empty list, so
 * getResults returns non-null unless setResult is given null.
 */
package com.mivilor.main.model;

import java.util.ArrayList;
import java.util.List;

public class ListModel {

	private List<ResultModel> results = new ArrayList<ResultModel>();
	private String status;

	public List<ResultModel> getResults() {
		return results;
	}

	public String getStatus() {
		return status;
	}

	public void setResult(final List<ResultModel> results) {
		this.results = results;
	}

	public void setStatus(final String status) {
		this.status = status;
	}
}
