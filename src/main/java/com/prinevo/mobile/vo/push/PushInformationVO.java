/*
 * Carries a push message: its text plus optional promotion, page, order and task references.
 */
package com.prinevo.mobile.vo.push;

import java.io.Serializable;

public class PushInformationVO implements Serializable {
	private static final long serialVersionUID = 1L;

	private String promotionType;
	/**
	 * The promotion id is a String, so numeric use needs parsing, which fails on null or non-digit
	 * text.
	 */
	private String promotionId;
	private String promotionName;
	private String pageId;
	private String msgContent;
	private String orderCode;
	private Long taskId;

	public String getPromotionType() {
		return promotionType;
	}

	public String getPromotionId() {
		return promotionId;
	}

	public String getPromotionName() {
		return promotionName;
	}

	public String getPageId() {
		return pageId;
	}

	public String getMsgContent() {
		return msgContent;
	}

	public String getOrderCode() {
		return orderCode;
	}

	public Long getTaskId() {
		return taskId;
	}
}
