/*
 * Turns cart and checkout actions from the product page into URL intents. Each method fills a map
 * of string parameters, then starts the activity returned by MainActivity.getUrlIntent for a cart
 * or checkout URL, with the product-detail URL as the second argument. Numbers and booleans are
 * converted with String.valueOf first, so the receiver gets only text.
 */
package com.mivilor.main.app.detail.util;

import com.google.gson.Gson;
import com.mivilor.main.app.detail.vo.LandingPageVo;
import com.mivilor.main.app.detail.vo.ProductDetailVO;
import com.mivilor.main.core.app.MainActivity;

import java.util.HashMap;
import java.util.Map;

public final class CartActions {

	/**
	 * 按 pmId 加购商品
	 * 
	 * @param counter
	 *            购买数量
	 * @param extendedWarrantyPmIds
	 *            选择的延保和延保数量
	 * @param isAnim
	 *            加购是否有动画效果
	 **/
	public static void addPmToCart(final MainActivity activity, long pmId, int counter, final String extendedWarrantyPmIds,
			boolean isAnim) {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("pmId", String.valueOf(pmId));
		// addType 2 marks this pmId-only path; addProductToCart sends 1 for a plain product and 3
		// for a landing-page bundle.
		params.put("addType", "2");
		params.put("num", String.valueOf(counter));
		params.put("extendedWarrantyPmIds", extendedWarrantyPmIds);
		params.put("isAnim", String.valueOf(isAnim));
		activity.startActivity(activity.getUrlIntent("yhd://addcart", "yhd://productdetail", params));

	}

	/**
	 * 加购商品
	 * 
	 * @param productVO
	 *            当前商品
	 * @param counter
	 *            购买数量
	 * @param extendedWarrantyPmIds
	 *            选择的延保和延保数量
	 * @param isAnim
	 *            加购是否有动画效果
	 **/
	public static void addProductToCart(final MainActivity activity, final ProductDetailVO productVO, int counter,
			final String extendedWarrantyPmIds, boolean isAnim) {
		HashMap<String, String> params = new HashMap<String, String>();
		// A landing page switches to the bundle form. The pmId moves into a JSON map instead of
		// its own key, addType and opType are both 3, the landing page id becomes promotionId, and
		// the merchant id is added.
		if (productVO.getLandingPageVo() != null) {
			LandingPageVo landingPageVo = productVO.getLandingPageVo();
			// 集合购，商品类型
			Map pmIdsMap = new HashMap();
			pmIdsMap.put(productVO.getPmId(), counter);
			params.put("addType", "3");
			params.put("opType", "3");
			params.put("promotionId", String.valueOf(landingPageVo.getLandpageId()));
			params.put("promotionLevelId", "0");
			params.put("merchantId", String.valueOf(productVO.getMerchantId()));
			params.put("num", String.valueOf(counter));
			// pmIdStr is the map serialized by Gson, e.g. pmId 1001 with counter 2 gives
			// {"1001":2}, because Gson writes map keys as strings.
			params.put("pmIdStr", new Gson().toJson(pmIdsMap));
			params.put("extendedWarrantyPmIds", extendedWarrantyPmIds);
		} else {
			// 非集合购，普通商品类型
			params.put("pmId", String.valueOf(productVO.getPmId()));
			params.put("addType", "1");
			params.put("num", String.valueOf(counter));
			params.put("extendedWarrantyPmIds", extendedWarrantyPmIds);
		}
		// 控制加购是否有动画效果 true：有 false：无
		params.put("isAnim", String.valueOf(isAnim));
		// 控制加购是否显示提示
		params.put("isShowToast", "true");
		activity.startActivity(activity.getUrlIntent("yhd://addcart", "yhd://productdetail", params));
	}

	/**
	 * 跳转到结算页
	 * 
	 * @param num
	 *            购买数量
	 **/
	public static void raybuyCheckOrder(MainActivity activity, String cmsId, String provinceId, long pmId, long num) {

		HashMap<String, String> params = new HashMap<String, String>();

		params.put("cmsId", cmsId);
		params.put("provinceId", provinceId);
		params.put("pmId", String.valueOf(pmId));
		params.put("num", String.valueOf(num));

		// Unlike the cart methods, num here is a long and no animation or toast flags are sent.
		activity.startActivity(activity.getUrlIntent("yhd://raybuycheckorder", "yhd://productdetail", params));
	}
}
