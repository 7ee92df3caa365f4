package com.mivilor.main.app.detail;

import com.mivilor.main.app.detail.vo.DetailPointVo;

/**
 * Product data read by the detail views.
 * 
 */
public interface ProductInfoSource {

	/**
	 * Object getters may return null, as ProductDetailInfo does when data is missing.
	 */
	String getImageUrl();

	String getName();

	String getPriceText();

	/**
	 * @return shopping count
	 */
	int getShoppingCount();

	/**
	 * @return landing page id
	 */
	Long getLandingPageId();

	/**
	 * @return get DetailPointVo
	 */
	DetailPointVo getDetailPoint();

	boolean hasBadgePrice();

	String getBadgePriceText();

	boolean canBuy();

}
