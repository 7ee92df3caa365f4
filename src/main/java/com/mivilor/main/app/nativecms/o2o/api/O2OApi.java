/*
 * Builds and sends the O2O cart, delivery-address and checkout requests, and caches the user's
 * current address on the device. Each request method fills a body map, sends it through a builder
 * from AppContext.newRequest() with a response type token, and delivers the result to the caller's
 * Handler under a fixed message code. The province lookup is the one call where the caller chooses
 * that code. The cart calls share the session id stored under "cart.session_id". The two cache
 * methods both write a hand-assembled JSON string to "cms.userAddress", so whichever runs last
 * wins. Business type 22 sends a merchant id and 24 sends a virtual province id.
 */
package com.mivilor.main.app.nativecms.o2o.api;

import android.os.Handler;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.mivilor.main.app.nativecms.CmsConstants;
import com.mivilor.main.app.nativecms.NativeCmsResources;
import com.prinevo.myyhdservice.interfaces.outputvo.address.MyyhdGoodReceiverVo;
import com.mivilor.main.app.nativecms.o2o.vo.MyyhdRayBuyReceiverInputVo;
import com.mivilor.main.app.nativecms.o2o.vo.ShoppingCartItem;
import com.mivilor.main.app.nativecms.vo.MyyhdMobileInputVo;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.datastorage.DataStorage;
import com.mivilor.main.core.datastorage.location.CoreSettings;
import com.mivilor.main.core.net.bean.LocationVO;
import com.mivilor.main.core.net.request.RequestBuilder;
import com.mivilor.main.core.net.request.RequestParams;
import com.mivilor.main.core.util.LocationUtil;

import java.util.HashMap;
import java.util.List;

/**
 * o2o相关接口
 */
public final class O2OApi {

    /**
     * Fetches the cart for business type 24 through getRayCart. The parsed result arrives at the
     * handler as message 258.
     */
    public static void fetchRayCart(Handler handler,String vportProvinceId,String checkbox){
        HashMap<String, Object> requestBody = new HashMap<String, Object>();
        //购物车session存储key
        String ck = "cart.session_id";

        // Both values default to "0", which is not empty, so the coordinates are sent even when
        // none were ever stored. They are left out only when an empty string was stored, or when
        // both keys hold empty strings.
        String lastLat = DataStorage.getString("cms.lat", "0");
        String lastLng = DataStorage.getString("cms.lng", "0");
        if (!TextUtils.isEmpty(lastLng) && !TextUtils.isEmpty(lastLat)) {
            requestBody.put("lat", lastLat);
            requestBody.put("lng", lastLng);
        }
        requestBody.put("virtualprovinceid", vportProvinceId);
        requestBody.put("checkbox", checkbox);
        requestBody.put("sessionId", DataStorage.getString(ck, ""));
        // This is an Integer here, while deleteCartItems and modifyCartItemNum send the business
        // type as a String.
        requestBody.put("mobilebiztype",24);
        RequestBuilder requestBuilder = AppContext.newRequest();
        requestBuilder.setRequest("/shoppingmobile/cart/getRayCart", requestBody, new ShoppingCartAltType().getType());
        requestBuilder.setCallback(handler, 258);
        requestBuilder.execute();
    }

    /**
     * Same body as fetchRayCart, but with business type 22, the getO2OCart endpoint, the
     * ShoppingCartType response and message 257.
     */
    public static void fetchO2OCart(Handler handler,String vportProvinceId,String checkbox){
        HashMap<String, Object> requestBody = new HashMap<String, Object>();
        //购物车session存储key
        String ck = "cart.session_id";
        String lastLat = DataStorage.getString("cms.lat", "0");
        String lastLng = DataStorage.getString("cms.lng", "0");
        if (!TextUtils.isEmpty(lastLng) && !TextUtils.isEmpty(lastLat)) {
            requestBody.put("lat", lastLat);
            requestBody.put("lng", lastLng);
        }
        requestBody.put("virtualprovinceid", vportProvinceId);
        requestBody.put("sessionId", DataStorage.getString(ck, ""));
        requestBody.put("checkbox", checkbox);
        requestBody.put("mobilebiztype",22);
        RequestBuilder requestBuilder = AppContext.newRequest();
        requestBuilder.setRequest("/shoppingmobile/cart/getO2OCart", requestBody, new ShoppingCartType().getType());
        requestBuilder.setCallback(handler, 257);
        requestBuilder.execute();
    }
    /**
     * Removes cart lines and replies with message 259. The ids travel as one JSON array string, so
     * the list a, b becomes ["a","b"].
     */
    public static void deleteCartItems(Handler handler, List<String> deleteIds, int bizType, String merchantId, String vportProvinceId) {
        RequestBuilder requestBuilder = AppContext.newRequest();

        HashMap<String, Object> requestBody = new HashMap<String, Object>();
        requestBody.put("deleteIds", new Gson().toJson(deleteIds));

        requestBody.put("sessionId", DataStorage.getString("cart.session_id", ""));

        requestBody.put("mobilebiztype", String.valueOf(bizType));
        // Only 22 and 24 add an extra id. Any other business type sends neither the merchant id
        // nor the province id.
        if (bizType == 22)
            requestBody.put("o2omerchantid", merchantId);
        else if (bizType == 24)
            requestBody.put("virtualprovinceid", vportProvinceId);

        requestBuilder.setRequest("/shoppingmobile/cart/deleteItem", requestBody, new MapResultType().getType());
        requestBuilder.setCallback(handler, 259);
        requestBuilder.execute();
    }

    /**
     * 修改购物车商品数量
     */
    public static void modifyCartItemNum(Handler handler, ShoppingCartItem item, int newAmount, int oldAmount, int mobileBizType, String o2oMerchantId, String vportProvinceId) {

        // Changes the quantity of one cart line and replies with message 260, parsed as
        // ShoppingCartBaseOutputType.
        RequestBuilder requestBuilder = AppContext.newRequest();

        HashMap<String, Object> requestBody = new HashMap<String, Object>();
        requestBody.put("cartItemVoId", item.getId());
        requestBody.put("num", newAmount);
        requestBody.put("sessionId", DataStorage.getString("cart.session_id", ""));
        // The previous quantity goes under "type". Going from 2 to 3 sends num=3 and type=2.
        requestBody.put("type", oldAmount);
        requestBody.put("mobilebiztype", String.valueOf(mobileBizType));
        if (mobileBizType == 22)
            requestBody.put("o2omerchantid", o2oMerchantId);
        else if (mobileBizType == 24)
            requestBody.put("virtualprovinceid", vportProvinceId);
        requestBuilder.setRequest("/shoppingmobile/cart/modifyNum", requestBody, new ShoppingCartBaseOutputType().getType());
        requestBuilder.setCallback(handler, 260);
        requestBuilder.execute();
    }

    /**
     * 将收货地址及经纬度缓存到本地
     */
    public static void cacheReceiverAddress(MyyhdGoodReceiverVo goodReceiverVo, String lat,
                                            String lng, String vprovince){

        // Keeps only the part before the first underscore, so "12_3" becomes "12". Because the
        // check is > 0, a value that starts with "_" stays as it is, and so does an empty value.
        if(TextUtils.isEmpty(vprovince) == false && vprovince.indexOf("_") > 0){

            vprovince = vprovince.split("_")[0];

        }

        // The numeric ids are written without quotes and the names with quotes. The province id
        // comes from CoreSettings, not from the receiver. Only the name fields pass through
        // escapeJson; lat, lng and vprovince are inserted raw. A null name or a null vprovince is
        // written by string concatenation as the text null inside quotes.
        String userAddress = "{ \"provinceId\":" + CoreSettings.getProvinceId() +
                " ,\"countyName\":\"" + escapeJson(goodReceiverVo.getCountyName()) + "\"" +
                " , \"cityId\":" + goodReceiverVo.getCityId() +
                " , \"cityName\":\"" + escapeJson(goodReceiverVo.getCityName()) + "\"" +
                " , \"provinceName\":\"" + escapeJson(goodReceiverVo.getProvinceName()) + "\"" +
                " , \"countyId\":" + goodReceiverVo.getCountyId() +
                " , \"address1\":\"" + escapeJson(goodReceiverVo.getAddress1()) + "\"" +
                " , \"resultCode\":1 , \"resultMessage\":\"调用成功\" , \"isSupport\":\"0\"" +
                " , \"latitude\":\"" + lat + "\"" +
                " , \"longitude\":\"" + lng + "\"" +
                " , \"vprovince\":\"" + vprovince + "\"" +
                " }";

        // Writes to the same key that cacheCurrentAddress uses.
        DataStorage.put("cms.userAddress", userAddress);
    }

    /**根据省市区和街道查询省份信息*/
    public static void fetchThunderProvinceInfo(Handler handler, int msgType,String provinceName,String cityName,String distrctName,String detailAddress) {
            HashMap<String, Object> requestBody = new HashMap<String, Object>();
            if (!TextUtils.isEmpty(provinceName)) {
                requestBody.put("provinceName", provinceName);
            }
            if(!TextUtils.isEmpty(cityName)){
                requestBody.put("cityName",cityName);
            }
            if(!TextUtils.isEmpty(distrctName)){
                requestBody.put("areaName",distrctName);
            }
            requestBody.put("streetName",detailAddress);
            RequestBuilder requestBuilder = AppContext.newRequest();
            requestBuilder.setRequest("/mobileservice/getNativeThunderProvinceInfo", requestBody, new RaybuyProvinceInfoType().getType());
            requestBuilder.setCallback(handler, msgType);
            requestBuilder.execute();
    }
    /**
     * Sends an empty MyyhdMobileInputVo wrapped by RequestParams.build under the method name, as a
     * POST. The reply is message 1001.
     */
    public static void fetchGoodReceiverList(Handler handler) {
        MyyhdMobileInputVo inputVo = new MyyhdMobileInputVo();

        RequestBuilder requestBuilder = AppContext.newRequest();

        requestBuilder.setRequest("/myyhdmobile/address/getGoodReceiverList", RequestParams.build("getGoodReceiverList", inputVo), new GoodReceiverListType().getType());
        requestBuilder.setHttpMethod("post");
        requestBuilder.setCallback(handler, 1001);
        requestBuilder.execute();

    }

    public static void searchAddressByKeyword(Handler handler, String keyword, String cityName) {
        HashMap<String, Object> requestBody = new HashMap<String, Object>();
        requestBody.put("keywords", keyword);
        // With no city given, the search city becomes the province name found for CoreSettings'
        // province id in province_id_map.
        requestBody.put("city", TextUtils.isEmpty(cityName) ? LocationUtil.getProvinceName(CoreSettings.getProvinceId(), NativeCmsResources.Strings.province_id_map)
                : cityName);
        RequestBuilder requestBuilder = AppContext.newRequest();
        requestBuilder.setRequest("/mobileservice/getAddressListByKeyword", requestBody, new RaybuyLinkedAddressListType().getType());
        requestBuilder.setCallback(handler, 1005);
        requestBuilder.execute();
    }

    /**
     * Adds a product to the cart. The reply is message 1001, the same code fetchGoodReceiverList
     * uses. Unlike the other cart calls, this body uses camelCase keys such as mobileBizType and
     * virtualProvinceId.
     */
    public static void addToCart(Handler handler, String productId, String quantity, String mobileBizType, String o2oMerchantId, String vportProvinceId) {
        HashMap<String, Object> requestBody = new HashMap<String, Object>();

        // Long.valueOf throws NumberFormatException when productId is null or not a number.
        // Integer.valueOf below does the same for a non-numeric quantity.
        requestBody.put("pmId", Long.valueOf(productId));
        requestBody.put("sessionId", DataStorage.getString("cart.session_id", ""));
        // An empty or null quantity sends 1. For example, "" becomes num=1 and "3" becomes num=3.
        if (!TextUtils.isEmpty(quantity)) {
            requestBody.put("num", Integer.valueOf(quantity));
        }else{
            requestBody.put("num",1);
        }
        requestBody.put("mobileBizType", mobileBizType);
        // The business type is compared as text here, so only exactly "22" or "24" adds the extra
        // id.
        if ("22".equals(mobileBizType)) {
            requestBody.put("o2oMerchantId", o2oMerchantId);
        } else if ("24".equals(mobileBizType)) {
            requestBody.put("virtualProvinceId", vportProvinceId);
        }
        RequestBuilder requestBuilder = AppContext.newRequest();
        requestBuilder.setRequest("/shoppingmobile/cart/addNormal", requestBody, new ShoppingCartBaseOutputAltType().getType());
        requestBuilder.setCallback(handler, 1001);
        requestBuilder.execute();

    }

    /**
     * Sends the checkout as a POST and replies with message 1003. Unlike the cart calls, the
     * merchant id and the province id are both always sent, whatever the business type.
     */
    public static void submitOrder(Handler handler, String rdcheck, String o2oMerchantId, String mobileBizType, String vportProvinceId) {

        RequestBuilder requestBuilder = AppContext.newRequest();
        HashMap<String, Object> requestBody = new HashMap<String, Object>();
        requestBody.put("rdcheck", rdcheck);
        // Uses CmsConstants.storageKey() directly, not the cart session read from DataStorage by the
        // cart calls.
        requestBody.put("sessionId", CmsConstants.storageKey());
        // Device and tracking identifiers come from the client info and from CoreSettings' H5
        // values.
        requestBody.put("guid", AppContext.getClientInfo().getDeviceCode());
        requestBody.put("unionkey", AppContext.getClientInfo().getUnionKey());
        requestBody.put("dunionkey", CoreSettings.getH5TrackerU());
        requestBody.put("webSiteId", CoreSettings.getH5WebsiteId());
        requestBody.put("uid", CoreSettings.getH5Uid());
        requestBody.put("o2omerchantid", o2oMerchantId);
        requestBody.put("mobilebiztype", mobileBizType);
        requestBody.put("virtualprovinceid", vportProvinceId);
        // The key is present with a null value.
        requestBody.put("validCodeAccount", null);
        requestBuilder.setRequest("/shoppingmobile/checkout/submitOrder", requestBody, new ShoppingCheckoutType().getType());
        requestBuilder.setHttpMethod("post");
        requestBuilder.setCallback(handler, 1003);
        requestBuilder.execute();
    }
    /**
     * 更新收货人信息
     */
    public static void updateGoodReceiver(Handler handler, MyyhdGoodReceiverVo info) {
        // This changes the caller's own object: its address type is set to 1 before the fields are
        // copied.
        info.setAddressType(1);
        MyyhdRayBuyReceiverInputVo inputVo = new MyyhdRayBuyReceiverInputVo();
        inputVo.setCountryId(info.getCountryId());
        inputVo.setCountryName(info.getCountryName());
        inputVo.setAddress1(info.getAddress1());
        inputVo.setIsDefault(info.getIsDefault());
        inputVo.setCountyId(info.getCountyId());
        inputVo.setCountyName(info.getCountyName());
        inputVo.setId(info.getId());
        inputVo.setProvinceName(info.getProvinceName());
        inputVo.setProvinceId(info.getProvinceId());
        inputVo.setCityId(info.getCityId());
        inputVo.setCityName(info.getCityName());
        inputVo.setPostCode(info.getPostCode());
        inputVo.setRecodeName(info.getRecodeName());
        inputVo.setAddressType(info.getAddressType());
        // The receiver's mobile and phone map to the input's mobile and phone, and getReceiveName
        // becomes the goodReceiverName.
        inputVo.setMobile(info.getReceiverMobile());
        inputVo.setPhone(info.getReceiverPhone());
        inputVo.setInvokerSource(1);
        inputVo.setGoodReceiverName(info.getReceiveName());
        RequestBuilder requestBuilder = AppContext.newRequest();
        // Wrapped by RequestParams.build under the method name and sent as a POST. The reply is
        // message 1004.
        requestBuilder.setRequest("/myyhdmobile/address/updateGoodReceiverAndExt", RequestParams.build("updateGoodReceiverAndExt", inputVo), new MyyhdServiceResultType().getType());
        requestBuilder.setHttpMethod("post");
        requestBuilder.setCallback(handler, 1004);
        requestBuilder.execute();
    }
    /**
     * Joins the address parts with no separators. A receiver takes precedence over the location.
     * When both are null the result is "".
     */
    public static String buildAddress(MyyhdGoodReceiverVo goodReceiverVo, LocationVO lv) {

        String address = "";
        if (goodReceiverVo != null) {
            StringBuilder stringBuilder = new StringBuilder();
            // Receiver parts are appended without an empty check, so a null part shows up as the
            // text null. Province A, city B, county C and address D give "ABCD".
            stringBuilder.append(goodReceiverVo.getProvinceName()).append(goodReceiverVo.getCityName()).append(goodReceiverVo.getCountyName())
                    .append(goodReceiverVo.getAddress1());
            address = stringBuilder.toString();
        } else if (lv != null) {
            //没有收货地址时用定位结果拼接地址
            StringBuilder stringBuilder = new StringBuilder();

            // Location parts are appended only when they are non-empty. Province P with an empty
            // city and district S gives "PS".
            if (!TextUtils.isEmpty(lv.getOriginProvinceName())) {
                stringBuilder.append(lv.getOriginProvinceName());
            }

            if (!TextUtils.isEmpty(lv.getCity())) {
                stringBuilder.append(lv.getCity());
            }

            if (!TextUtils.isEmpty(lv.getDistrict())) {
                stringBuilder.append(lv.getDistrict());
            }

            if (!TextUtils.isEmpty(lv.getStreet())) {
                stringBuilder.append(lv.getStreet());
            }

            if (!TextUtils.isEmpty(lv.getStreetNumber())) {
                stringBuilder.append(lv.getStreetNumber());
            }

            address = stringBuilder.toString();
        }
        return address;
    }

    /**
     * Builds the cached address from values stored earlier, not from a receiver. The city and
     * province names are empty and the county fields are left out. A missing stored value becomes
     * an empty string.
     */
    public static void cacheCurrentAddress(){

        // Each fragment starts with " , ", so it must follow another field. That is why cityName,
        // which has no leading comma, opens the object.
        String provinceId = " , \"provinceId\":" + CoreSettings.getProvinceId();
        String address1 = " , \"address1\":\"" + escapeJson(DataStorage.getString("cms.raybuyAddress", "")) + "\"";
        String lat = " , \"latitude\":\"" + DataStorage.getString("cms.lat", "") + "\"";
        String lng = " , \"longitude\":\"" + DataStorage.getString("cms.lng", "") + "\"";
        String vprovince = " , \"vprovince\":\"" + DataStorage.getString("cms.vProvinceId", "") + "\"";

        String userAddress = "{" +
                "\"cityName\":\"\"" +
                provinceId +
                " , \"provinceName\":\"\"" +
                address1 +
                " , \"resultCode\":1 , \"resultMessage\":\"调用成功\" , \"isSupport\":\"0\"" +
                lat +
                lng +
                vprovince +
                " }";

        DataStorage.put("cms.userAddress", userAddress);
    }

    /**
     * Backslashes are doubled before quotes are escaped, so the backslash added for a quote is not
     * doubled again. For example, a"b becomes a\"b and a\b becomes a\\b. Null is returned
     * unchanged.
     */
    private static String escapeJson(String value) {
        return value == null ? null : value.replace("\\", "\\\\").replace("\"", "\\\"");
    }

}
