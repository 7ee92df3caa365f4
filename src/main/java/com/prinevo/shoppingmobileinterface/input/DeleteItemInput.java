/*
 * Serializable input holding a list of string ids to delete, filled through its only setter.
 */
package com.prinevo.shoppingmobileinterface.input;

import java.io.Serializable;
import java.util.List;

public class DeleteItemInput implements Serializable {
	private static final long serialVersionUID = 1L;

	private List<String> deleteIds;

	public void setDeleteIds(List<String> deleteIds) {
		this.deleteIds = deleteIds;
	}
}
