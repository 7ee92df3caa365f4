/*
 * Pairs a RecentlyProductVO payload with an int dataType tag, the same shape as IMOrderInfoVO;
 * nothing here checks the tag against the payload.
 */
package com.mivilor.main.app.im.vo;

import java.io.Serializable;

public class IMRecentlyBrowseVO implements Serializable {

	private static final long serialVersionUID = 7011230075386208083L;

	private int dataType;
	private RecentlyProductVO data;

	public RecentlyProductVO getData() {
		return data;
	}

	public int getDataType() {
		return dataType;
	}

	public void setData(RecentlyProductVO data) {
		this.data = data;
	}

	public void setDataType(int dataType) {
		this.dataType = dataType;
	}
}
