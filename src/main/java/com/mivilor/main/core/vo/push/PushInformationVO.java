package com.mivilor.main.core.vo.push;

import java.io.Serializable;

/**
 * The push message that the schedulers read from a plan's extra; they read its task id as text.
 */
public class PushInformationVO implements Serializable {
	private static final long serialVersionUID = 1L;

	private String taskId;

	public String getTaskId() {
		return taskId;
	}
}
