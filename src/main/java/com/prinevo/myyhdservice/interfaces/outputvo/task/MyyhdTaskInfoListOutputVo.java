/*
 * Groups task descriptions into one serializable list result.
 */
package com.prinevo.myyhdservice.interfaces.outputvo.task;

import java.io.Serializable;
import java.util.List;

public class MyyhdTaskInfoListOutputVo implements Serializable {

	private static final long serialVersionUID = 1469393019684321267L;

	private List<MyyhdTaskInfoOutputVo> taskInfos;

	/**
	 * Returns the stored list itself, not a copy, so edits through it change this object. The list
	 * is null until it is set.
	 */
	public List<MyyhdTaskInfoOutputVo> getTaskInfos() {
		return taskInfos;
	}

	public void setTaskInfos(List<MyyhdTaskInfoOutputVo> taskInfos) {
		this.taskInfos = taskInfos;
	}

}
