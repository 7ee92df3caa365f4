/*
 * Carries one page of photos along with the current page, the page count and the ActivityVO the
 * photos belong to, so a single object gives both the list and its activity. Every field starts
 * null and is stored as given.
 */
package com.mivilor.main.app.baby.vo;

import java.io.Serializable;
import java.util.List;

public class BaoBaoPhotoVOJson implements Serializable {

	private static final long serialVersionUID = 8012505153669387002L;

	/**
	 * 宝宝图片评选活动VO列表 
	 */
	private List<BaoBaoPhotoVO> baoBaoPhotoVOs;
	/**
	 * 当前页
	 */
	private Integer currPage;
	
	/**
	 * 总页数
	 */
	private Integer totalPage;
	
	/**
	 * 对应的活动
	 */
	private ActivityVO activityVO;


	public ActivityVO getActivityVO() {
		return activityVO;
	}

	/**
	 * The list is returned as stored, so changes a caller makes to it show up in this object.
	 */
	public List<BaoBaoPhotoVO> getBaoBaoPhotoVOs() {
		return baoBaoPhotoVOs;
	}

	public Integer getCurrPage() {
		return currPage;
	}

	public Integer getTotalPage() {
		return totalPage;
	}

	public void setActivityVO(ActivityVO activityVO) {
		this.activityVO = activityVO;
	}

	public void setBaoBaoPhotoVOs(List<BaoBaoPhotoVO> baoBaoPhotoVOs) {
		this.baoBaoPhotoVOs = baoBaoPhotoVOs;
	}

	public void setCurrPage(Integer currPage) {
		this.currPage = currPage;
	}

	public void setTotalPage(Integer totalPage) {
		this.totalPage = totalPage;
	}
	
	
	
}
