/*
 * Read-only record of one advertised product: ids, text, image, price, review figures, landing
 * pages, tc values and the index where the next block starts.
 */
package com.mivilor.main.app.search.vo;

import java.io.Serializable;

/**
 * An advertised product of the bidding ad service.
 */
public class AdProductVO implements Serializable {
	private static final long serialVersionUID = 1306893329L;

	/**
	 * Ids, price and comment count are boxed and may be null, while positiveRate and
	 * nextBlockStartIndex are primitives that read 0 when unset.
	 */
	private Long productId;
	private Long pmInfoId;
	private String text;
	private String commonScreenImgUrl;
	private Double currentPrice;
	private Integer commentCount;
	private double positiveRate;
	/**
	 * Three landing pages: a general one and separate ones for the app's detail and cart screens.
	 */
	private String landingPage;
	private String appDetailLandingPage;
	private String appCartLandingPage;
	private String tc;
	private String tc_ext;
	private long nextBlockStartIndex;

	public Long getProductId() {
		return productId;
	}

	public Long getPmInfoId() {
		return pmInfoId;
	}

	public String getText() {
		return text;
	}

	public String getCommonScreenImgUrl() {
		return commonScreenImgUrl;
	}

	public Double getCurrentPrice() {
		return currentPrice;
	}

	public Integer getCommentCount() {
		return commentCount;
	}

	public double getPositiveRate() {
		return positiveRate;
	}

	public String getLandingPage() {
		return landingPage;
	}

	public String getAppDetailLandingPage() {
		return appDetailLandingPage;
	}

	public String getAppCartLandingPage() {
		return appCartLandingPage;
	}

	public String getTc() {
		return tc;
	}

	public String getTc_ext() {
		return tc_ext;
	}

	public long getNextBlockStartIndex() {
		return nextBlockStartIndex;
	}
}
