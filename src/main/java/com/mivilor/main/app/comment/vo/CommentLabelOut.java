/*
 * Carries three results together in one serializable object: a list of labels, a count of shared
 * pictures and a list of per-attribute rating entries. It has no logic; each getter hands back the
 * reference last passed to its setter, and every field is null until set.
 */
package com.mivilor.main.app.comment.vo;

import java.io.Serializable;
import java.util.List;

public class CommentLabelOut implements Serializable {
	
	private static final long serialVersionUID = -3494084313520971308L;
	
	//属性标签列表
	private List<CommentLabelVO> systemLabels;

	//晒图的数量
	private Integer shineCount;
	
	//属性评分列表
	private List<CommentLabelRatioVO> myAttributeSettingDetails;

	public List<CommentLabelRatioVO> getMyAttributeSettingDetails() {
		return myAttributeSettingDetails;
	}

	public Integer getShineCount() {
		return shineCount;
	}

	public List<CommentLabelVO> getSystemLabels() {
		return systemLabels;
	}

	public void setMyAttributeSettingDetails(
			List<CommentLabelRatioVO> myAttributeSettingDetails) {
		this.myAttributeSettingDetails = myAttributeSettingDetails;
	}

	public void setShineCount(Integer shineCount) {
		this.shineCount = shineCount;
	}

	public void setSystemLabels(List<CommentLabelVO> systemLabels) {
		this.systemLabels = systemLabels;
	}
	
	
	

}
