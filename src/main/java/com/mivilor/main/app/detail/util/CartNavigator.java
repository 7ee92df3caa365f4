/*
 * Builds add-to-cart and checkout navigation for the product detail page. Each method collects
 * string parameters into a map, wraps them in a URL intent from the activity with the product
 * detail route as the source, and starts it. The add-by-detail path chooses between a landing-page
 * promotion form and a plain product form.
 */
package com.mivilor.main.app.detail.util;

import com.google.gson.Gson;
import com.mivilor.main.app.detail.vo.LandingPageVo;
import com.mivilor.main.app.detail.vo.ProductDetailVO;
import com.mivilor.main.core.app.MainActivity;

import java.util.HashMap;
import java.util.Map;

public final class CartNavigator {

  /**
   * Adds by pmId with addType 2; extendedWarrantyPmIds is put in as given, null included.
   */
  public static void addCartByPmId(final MainActivity activity, final long pmId, final int num, final String extendedWarrantyPmIds, final boolean isAnim) {
    HashMap<String, String> params = new HashMap<String, String>();
    params.put("pmId", String.valueOf(pmId));
    params.put("addType", "2");
    params.put("num", String.valueOf(num));
    params.put("extendedWarrantyPmIds", extendedWarrantyPmIds);
    params.put("isAnim", String.valueOf(isAnim));
    activity.startActivity(activity.getUrlIntent("yhd://addcart", "yhd://productdetail", params));
  }

  public static void addCartByDetail(final MainActivity activity, final ProductDetailVO vo, final int num, final String extendedWarrantyPmIds, final boolean isAnim) {
    HashMap<String, String> params = new HashMap<String, String>();
    // A product with a landing page is added through its promotion: addType and opType 3, the
    // landing page id as promotionId, level 0, and the merchant id.
    if(vo.getLandingPageVo()!=null){
      LandingPageVo page = vo.getLandingPageVo();
      Map<Object,Integer> pmIdStr = new HashMap<Object,Integer>();
      pmIdStr.put(vo.getPmId(),num);
      params.put("addType", "3");
      params.put("opType", "3");
      params.put("promotionId", String.valueOf(page.getLandpageId()));
      params.put("promotionLevelId", "0");
      params.put("merchantId", String.valueOf(vo.getMerchantId()));
      params.put("num", String.valueOf(num));
      // pmIdStr is a JSON map from pmId to quantity: pmId 1234 with num 2 gives {"1234":2}.
      params.put("pmIdStr", new Gson().toJson(pmIdStr));
      params.put("extendedWarrantyPmIds", extendedWarrantyPmIds);
    }else{
      params.put("pmId", String.valueOf(vo.getPmId()));
      params.put("addType", "1");
      params.put("num", String.valueOf(num));
      params.put("extendedWarrantyPmIds", extendedWarrantyPmIds);
    }

    // shoppingBizType 32 is sent only when both values equal 1, and it applies to either form.
    if (vo.getRxIScale() == 1 && vo.getIsYaoCategory() == 1) {
      params.put("shoppingBizType", "32");
    }

    params.put("isAnim", String.valueOf(isAnim));
    params.put("isShowToast", "true");
    activity.startActivity(activity.getUrlIntent("yhd://addcart", "yhd://productdetail", params));
  }

  /**
   * Starts the raybuycheckorder route with cmsId, provinceId, pmId and quantity, all as strings.
   */
  public static void openRaybuyCheckout(final MainActivity activity, final String cmsId, final String provinceId, final long pmId, final long num) {
    HashMap<String, String> params = new HashMap<String, String>();
    params.put("cmsId", cmsId);
    params.put("provinceId", provinceId);
    params.put("pmId", String.valueOf(pmId));
    params.put("num", String.valueOf(num));
    activity.startActivity(activity.getUrlIntent("yhd://raybuycheckorder","yhd://productdetail",params));
  }

}
