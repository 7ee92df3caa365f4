/*
 * Groups a point-exchange value, a login flag, a badge and two lists into one serializable object
 * that offers getters only.
 */
package com.prinevo.central.model;

import com.mivilor.main.app.detail.vo.DetailBadgeVo;
import java.io.Serializable;
import java.util.List;

public class DetailDisIdcVo implements Serializable {
	private static final long serialVersionUID = 1L;

	private DetailPointVo detailPointVo;
	private Integer isLogin;
	private DetailBadgeVo detailBadgeVo;
	private List<TagVo> tagVoList;
	private List<PromotionLabelVo> promotionLabelVoList;

	public DetailPointVo getDetailPointVo() {
		return detailPointVo;
	}

	public Integer getIsLogin() {
		return isLogin;
	}

	public DetailBadgeVo getDetailBadgeVo() {
		return detailBadgeVo;
	}

	/**
	 * Returns the list reference itself, not a copy, so changes made through it alter this object;
	 * it may also be null.
	 */
	public List<TagVo> getTagVoList() {
		return tagVoList;
	}

	public List<PromotionLabelVo> getPromotionLabelVoList() {
		return promotionLabelVoList;
	}
}
