/*
 * Describes one step in the progress of a return: its name, description, position, completion
 * state and finish time. It is a serializable bean with no logic.
 */
package com.prinevo.myyhdservice.interfaces.outputvo.returns;

import java.io.Serializable;
import java.util.Date;

public class MyyhdReturnProgressVo implements Serializable {

	private static final long	serialVersionUID	= 4039651907689941982L;

	private String				desc;

	/**
	 * Null until set, and set separately from status, so a step can read status 1 with no time if
	 * only the status was filled.
	 */
	private Date				finishTime;			// 完成时间

	private String				name;				// 名称

	/**
	 * Starts at 0 so a fresh step reads as not started; the setter accepts any Integer, null
	 * included, with no range check.
	 */
	private Integer				status				= 0;	// 0 未开始; 1 已经完成

	private Integer				step;					// 被执行步

	public String getDesc() {
		return desc;
	}

	public Date getFinishTime() {
		return finishTime;
	}

	public String getName() {
		return name;
	}

	public Integer getStatus() {
		return status;
	}

	public Integer getStep() {
		return step;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public void setFinishTime(Date finishTime) {
		this.finishTime = finishTime;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public void setStep(Integer step) {
		this.step = step;
	}

}
