/*
 * Returned after a return request is submitted: the new return form's id and a list of progress
 * steps, which starts empty.
 */
package com.prinevo.myyhdservice.interfaces.outputvo.returns;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MyyhdSubmitReturnVo implements Serializable
{

	private static final long serialVersionUID = 293880546013772740L;

	private Long grfId; // 退货单Id

	/**
	 * The getter returns this list itself, and the setter may replace it with null.
	 */
	private List<MyyhdReturnProgressVo> progressList = new ArrayList<MyyhdReturnProgressVo>(); // 返回流程描述

	public Long getGrfId()
	{
		return grfId;
	}

	public List<MyyhdReturnProgressVo> getProgressList()
	{
		return progressList;
	}

	public void setGrfId(Long grfId)
	{
		this.grfId = grfId;
	}

	public void setProgressList(List<MyyhdReturnProgressVo> progressList)
	{
		this.progressList = progressList;
	}

}
