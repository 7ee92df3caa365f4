/*
 * A serializable, read-only promotion entry. It holds display text (HTML content, title, subtitle,
 * hot), logo and banner pictures, an app link URL, the tracker, tc and tc_e strings, and boxed
 * numbers for promotion type, flush-buy count, remaining times and promotion id. The boxed numbers
 * may be null, so unbox them with care.
 */
package com.mivilor.main.core.vo.home;

import java.io.Serializable;

public class HomePromotionDetailVO implements Serializable {
	private static final long serialVersionUID = 1L;

	private String htmlContent;
	private String hot;
	private String logoPic;
	private String title;
	private String bannerPicture;
	private String appLinkUrl;
	private String tc;
	private String tracker;
	private String subTitle;
	private Long promotionType;
	private String tc_e;
	private Integer flushBuyNum;
	private Long diaryRemainTimes;
	private Long promotionId;
	/**
	 * The banner sizes are primitive ints, so a missing size reads as 0. A caller deriving an
	 * aspect ratio, say height over width, must guard against dividing by zero.
	 */
	private int bannerPictureWidth;
	private int bannerPictureHeight;

	public String getHtmlContent() {
		return htmlContent;
	}

	public String getHot() {
		return hot;
	}

	public String getLogoPic() {
		return logoPic;
	}

	public String getTitle() {
		return title;
	}

	public String getBannerPicture() {
		return bannerPicture;
	}

	public String getAppLinkUrl() {
		return appLinkUrl;
	}

	public String getTc() {
		return tc;
	}

	public String getTracker() {
		return tracker;
	}

	public String getSubTitle() {
		return subTitle;
	}

	public Long getPromotionType() {
		return promotionType;
	}

	public String getTc_e() {
		return tc_e;
	}

	public Integer getFlushBuyNum() {
		return flushBuyNum;
	}

	public Long getDiaryRemainTimes() {
		return diaryRemainTimes;
	}

	public Long getPromotionId() {
		return promotionId;
	}

	public int getBannerPictureWidth() {
		return bannerPictureWidth;
	}

	public int getBannerPictureHeight() {
		return bannerPictureHeight;
	}
}
