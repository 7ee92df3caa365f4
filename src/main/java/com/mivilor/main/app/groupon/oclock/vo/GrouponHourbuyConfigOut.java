package com.mivilor.main.app.groupon.oclock.vo;

import java.io.Serializable;
import java.util.List;

/**
 * The o'clock page settings: whether the columns are used (switchFlag 2) and the columns.
 */
public class GrouponHourbuyConfigOut implements Serializable {

	private static final long serialVersionUID = 1L;
	private Integer switchFlag;
	private List<GrouponHourbuyColumnOut> grouponHourbuyColumnOutList;

	public Integer getSwitchFlag() {
		return switchFlag;
	}

	public List<GrouponHourbuyColumnOut> getGrouponHourbuyColumnOutList() {
		return grouponHourbuyColumnOutList;
	}
}
