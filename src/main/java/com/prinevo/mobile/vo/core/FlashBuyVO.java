/*
 * Describes one flash sale: picture and logo URLs, a discount text, a remaining time and an id,
 * all reference fields that read null until filled.
 */
package com.prinevo.mobile.vo.core;

import java.io.Serializable;

public class FlashBuyVO implements Serializable {
	private static final long serialVersionUID = 1L;

	private String picUrl;
	private String logourl;
	private String discountDescription;
	private Long remainTime;
	private Long flashbuyID;

	public String getPicUrl() {
		return picUrl;
	}

	public String getLogourl() {
		return logourl;
	}

	public String getDiscountDescription() {
		return discountDescription;
	}

	public Long getRemainTime() {
		return remainTime;
	}

	public Long getFlashbuyID() {
		return flashbuyID;
	}
}
