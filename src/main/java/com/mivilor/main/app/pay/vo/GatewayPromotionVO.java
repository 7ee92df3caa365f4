package com.mivilor.main.app.pay.vo;

import java.io.Serializable;

/**
 * Promotion text tied to one payment gateway, identified by both code and id.
 */
public class GatewayPromotionVO implements Serializable{

    /**
     * Keep this value fixed so previously serialized instances still deserialize after the fields
     * change.
     */
    private static final long serialVersionUID = -4509875869631092311L;

    /**
     * 网关编码
     */
    private String gateWayCode;

    /**
     * 网关id
     */
    private long gateWayId;

    /**
     * 促销活动信息
     */
    private String promotionInfo;

    /**
     * 促销细则text
     */
    private String rule;

	/**
	 * @return the gateWayCode
	 */
	public String getGateWayCode() {
		return gateWayCode;
	}

	/**
	 * @return the gateWayId
	 */
	public long getGateWayId() {
		// This is a primitive, so it reads 0 when never set rather than null.
		return gateWayId;
	}

	/**
	 * @return the promotionInfo
	 */
	public String getPromotionInfo() {
		return promotionInfo;
	}

	/**
	 * @return the rule
	 */
	public String getRule() {
		return rule;
	}

	/**
	 * @param gateWayCode the gateWayCode to set
	 */
	public void setGateWayCode(String gateWayCode) {
		this.gateWayCode = gateWayCode;
	}

	/**
	 * @param gateWayId the gateWayId to set
	 */
	public void setGateWayId(long gateWayId) {
		this.gateWayId = gateWayId;
	}

	/**
	 * @param promotionInfo the promotionInfo to set
	 */
	public void setPromotionInfo(String promotionInfo) {
		this.promotionInfo = promotionInfo;
	}

	/**
	 * @param rule the rule to set
	 */
	public void setRule(String rule) {
		this.rule = rule;
	}
}
