/*
 * Builds parameter maps for the search endpoints, mostly from the SearchFragment's
 * SearchParameterVO read through SearchActivityBridge, and starts each request through
 * RequestBuilder. The Message is taken from the caller's Handler and carries the request code in
 * what. Most methods go through request and sendRequest, which look up the path in
 * SearchHelper.apiPaths, use GET, set cache time 0 and store a page number in arg1.
 * searchShopStores and countCart set their paths directly instead. Before querying, searchProducts
 * also keeps two filter-trace strings in DataStorage, recording which tokens are new since the
 * previous search.
 */
package com.mivilor.main.app.search.helper;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.mivilor.main.app.search.SearchFragment;
import com.mivilor.main.app.search.helper2.SearchHelper;
import com.mivilor.main.app.search.vo.SearchParameterVO;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.datastorage.DataStorage;
import com.mivilor.main.core.datastorage.location.CoreSettings;
import com.mivilor.main.core.net.request.RequestBuilder;
import com.mivilor.main.core.net.request.RequestParams;

import java.lang.reflect.Type;
import java.util.HashMap;

/**
 * 描述 : 搜索请求
 */
public final class SearchRequests {
    /**
     * 搜索商品
     */
    public static void searchProducts(Context context, int page, Handler handler, int requestCode, SearchFragment f) {
        // getFilterTrackStr must return at least two entries: index 0 feeds the search_a keys and
        // index 1 the search_b keys.
        String[] aTraces = SearchActivityBridge.getSearchParameter(f).getFilterTrackStr();
        StringBuffer sb = new StringBuffer();
        // The stored value is the previous search's trace, and the loop keeps the new trace's
        // tokens that are not in it. With stored a_b and new b_c_d, search_a_new becomes c_d. A
        // repeated new token is appended every time it occurs.
        String norSearchATrace1 = DataStorage.getString("search.tcetrack.search_a", "");
        if (!TextUtils.isEmpty(norSearchATrace1)) {
            String[] str1 = norSearchATrace1.split("_");
            if (!TextUtils.isEmpty(aTraces[0])) {
                String[] str2 = aTraces[0].split("_");
                for (String s2 : str2) {
                    boolean n = false;
                    for (String s1 : str1) {
                        if (s2.equals(s1)) {
                            n = true;
                        }
                    }
                    if (!n) {
                        String appendStr = s2 + "_";
                        sb.append(appendStr);
                    }
                }
            }
            String tempStr = sb.toString();
            // Each kept token is followed by an underscore, so the last one is trimmed. If nothing
            // is new, an empty string is stored.
            if (tempStr.endsWith("_"))
                tempStr = tempStr.substring(0, tempStr.length() - 1);
            DataStorage.put("search.tcetrack.search_a_new", tempStr);
        } else {
            // With no previous trace stored, the whole new trace counts as new.
            if (!TextUtils.isEmpty(aTraces[0])) {
                DataStorage.put("search.tcetrack.search_a_new", aTraces[0]);
            } else {
                DataStorage.put("search.tcetrack.search_a_new", "");
            }
        }
        // The new trace replaces the stored one only after the difference is computed, so the
        // comparison above still sees the previous search's value.
        if (!TextUtils.isEmpty(aTraces[0])) {
            DataStorage.put("search.tcetrack.search_a", aTraces[0]);
        } else {
            DataStorage.put("search.tcetrack.search_a", "");
        }
        StringBuffer sb2 = new StringBuffer();
        // Same difference for the second trace, kept under the search.tectrack keys.
        String norSearchBTrace1 = DataStorage.getString("search.tectrack.search_b", "");
        if (!TextUtils.isEmpty(norSearchBTrace1)) {
            String[] str1 = norSearchBTrace1.split("_");// 本地有的记录
            if (!TextUtils.isEmpty(aTraces[1])) {
                String[] str2 = aTraces[1].split("_");// 比较新的记录
                for (String s2 : str2) {
                    boolean n = false;
                    for (String s1 : str1) {
                        if (s2.equals(s1)) {
                            n = true;
                        }
                    }
                    if (!n) {
                        String appendStr = s2 + "_";
                        sb2.append(appendStr);
                    }
                }
            }
            // search.tectrack.search_b_new = 新记录中本地没有的部分
            String tempStr = sb2.toString();
            if (tempStr.endsWith("_"))
                tempStr = tempStr.substring(0, tempStr.length() - 1);
            DataStorage.put("search.tectrack.search_b_new", tempStr);
        } else {
            if (!TextUtils.isEmpty(aTraces[1])) {
                DataStorage.put("search.tectrack.search_b_new", aTraces[1]);
            } else {
                DataStorage.put("search.tectrack.search_b_new", "");
            }
        }
        if (!TextUtils.isEmpty(aTraces[1])) {
            DataStorage.put("search.tectrack.search_b", aTraces[1]);
        } else {
            DataStorage.put("search.tectrack.search_b", "");
        }
        final HashMap<String, Object> params = RequestParams.create("searchProductsOnly", null);
        final Type type = new SearchProductsType().getType();

        // The puts after fillParameters replace any entries it wrote under the same keys.
        SearchHelper.fillParameters(params, SearchActivityBridge.getSearchParameter(f));

        params.put("mcsiteid", Long.valueOf(1));
        Integer brandtype = SearchActivityBridge.getSearchParameter(f).getBrandtype();
        // The comparison unboxes brandtype, so getBrandtype must not return null. A 0 becomes 1
        // and is written back to the fragment's parameter, so later requests read 1 as well.
        if (brandtype == 0) {
            brandtype = 1;//如果没设置，默认为1
            SearchParameterVO parameter = SearchActivityBridge.getSearchParameter(f);
            parameter.setBrandtype(brandtype);
            SearchActivityBridge.setSearchParameter(parameter, f);
        }
        params.put("brandtype", brandtype);
        params.put("currentpage", Integer.valueOf(page));
        // Pages hold 12 items; sendRequest also stores page in the Message's arg1.
        params.put("pagesize", Integer.valueOf(12));
        params.put("isdianzhongdian", SearchActivityBridge.getSearchParameter(f).getIsdianzhongdian());

        params.put("recomnum", 4);
        params.put("recomrtnnum", 4);
        // Removed after fillParameters, so this request never sends a categoryname entry whatever
        // the parameter object holds.
        params.remove("categoryname");
        params.put("trackerUid", CoreSettings.getH5TrackerU());
        //增加城市及区县信息
        long cityId = CoreSettings.getCityId(context);
        long countyId = CoreSettings.getCountyId(context);
        // Location is sent only when both ids are positive; otherwise neither key is added.
        if (cityId > 0 && countyId > 0) {
            params.put("addrCityId", cityId);// 城市
            params.put("addrCountyId", countyId);//区县
        }
        sendRequest("searchProductsOnly", params, type, handler, page, requestCode);
    }

    /**
     * 0结果猜你喜欢
     */
    public static void getZeroResultRecommend(Handler handler, int requestCode) {
        // No search criteria are added beyond what RequestParams.create supplies.
        final HashMap<String, Object> params = RequestParams.create("getZeroResultRecomment", null);
        final Type type = new ZeroResultType().getType();
        request("getZeroResultRecomment", params, type, handler, requestCode);
    }

    /*
    * 根据关键字获取搭配购
    * */
    public static void getKitsKeyword(Handler handler, int requestCode, int currentPage, boolean isSecondTime, SearchFragment f) {
        final HashMap<String, Object> params = RequestParams.create("getKitsKeyword", null);
        final Type type = new KitsResultType().getType();
        params.put("keyword", SearchActivityBridge.getSearchParameter(f).getKeyword());
        params.put("currentPage", currentPage);
        params.put("pageSize", 12);
        params.put("categoryId", SearchActivityBridge.getSearchParameter(f).getCategoryid());
        params.put("categoryType", SearchActivityBridge.getSearchParameter(f).getCategoryType());
        params.put("sortType", 1);

        // resultType is 3 on the second call and 1 otherwise, while sortType is always 1.
        params.put("resultType", isSecondTime ? 3 : 1);
        request("getKitsKeyword", params, type, handler, requestCode);
    }

    /**
     * 获取分面属性
     */
    public static void searchAttributes(Handler handler, int requestCode, SearchFragment f) {
        final HashMap<String, Object> params = RequestParams.create("searchAttributesOnly", null);
        final Type type = new SearchAttributesType().getType();

        // Unlike searchProducts, mcsiteid is put before fillParameters, so an mcsiteid entry
        // written by fillParameters would replace it. Attributes are requested as page 0 with 10
        // entries.
        params.put("mcsiteid", Long.valueOf(1));
        SearchHelper.fillParameters(params, SearchActivityBridge.getSearchParameter(f));
        params.put("currentpage", Integer.valueOf(0));
        params.put("pagesize", Integer.valueOf(10));
        request("searchAttributesOnly", params, type, handler, requestCode);

    }

    /**
     * 获取分类列表，switchFlag为2时获取商家分类
     */
    public static void searchCategories(Handler handler, int requestCode, SearchFragment f, int switchFlag) {
        // switchFlag 2 selects the merchant category endpoint, its list response type and only the
        // merchantid parameter. Any other value searches categories with the full criteria and
        // site id 1.
        String apiName = switchFlag==2?"getMerchantCategory":"searchCategorysOnly";
        final HashMap<String, Object> params = RequestParams.create(apiName, null);
        Type type = new CategorysType().getType();
        if (switchFlag == 2) {
            type = new MerchantCategoryType().getType();
            params.put("merchantid", SearchActivityBridge.getSearchParameter(f).getMerchantid());//商家搜索
        } else {
            params.put("mcsiteid", Long.valueOf(1));
            SearchHelper.fillParameters(params, SearchActivityBridge.getSearchParameter(f));
        }
        request(apiName, params, type, handler, requestCode);
    }

    /*
    * 按关键字请求店铺数据
    * */
    public static void searchShopStores(Handler handler, int requestCode, String keyword) {
        final HashMap<String, Object> params = new HashMap<String, Object>();
        // A null or empty keyword returns before any Message is obtained or any request is built,
        // so the handler gets nothing.
        if (keyword == null || keyword.equals("")) {
            return;
        }
        params.put("keyword", keyword);
        params.put("currentPage", 0L);
        params.put("pageSize", 12L);
        final Type type = new SearchShopStoresType().getType();
        // The path is set directly instead of being looked up in SearchHelper.apiPaths. No method
        // or cache time is set, so RequestBuilder's own defaults apply.
        RequestBuilder requestBuilder = AppContext.newRequest();
        requestBuilder.setApi("/search/searchShopStoresByKeyword", params, type);
        final Message message = handler.obtainMessage();
        message.what = requestCode;
        requestBuilder.setMessage(message);
        requestBuilder.execute();
    }

    public static void loadKuanFanAttributes(Handler handler, SearchFragment f) {
        final HashMap<String, Object> params = RequestParams.create("getKuanFanOrAttributeVoAdapter", null);
        final Type type = new HotKitsType().getType();
        params.put("keyword", SearchActivityBridge.getSearchParameter(f).getKeyword());
        // The request code is fixed at 1002, so the handler must dispatch on that value.
        request("getKuanFanOrAttributeVoAdapter", params, type, handler, 1002);

    }

    public static void searchMerchant(Handler handler, int requestCode, SearchFragment f) {
        final HashMap<String, Object> params = RequestParams.create("searchMerchantByKeyword", null);
        final Type type = new SearchBrandShopType().getType();
        params.put("keyword", SearchActivityBridge.getSearchParameter(f).getKeyword());
        request("searchMerchantByKeyword", params, type, handler, requestCode);
    }

    public static void searchPage(Handler handler, int requestCode, SearchFragment f) {
        final HashMap<String, Object> params = RequestParams.create("searchPage", null);
        final Type type = new PageSearchType().getType();
        params.put("provinceId", CoreSettings.getProvinceId());
        // A category id takes priority over the keyword, and type tells the server which was sent.
        // With neither, the method returns without sending a request.
        if (SearchActivityBridge.getSearchParameter(f).getCategoryid() != null) {
            params.put("categoryId", SearchActivityBridge.getSearchParameter(f).getCategoryid());
            params.put("type", 1);//按分类查询
        } else if (!TextUtils.isEmpty(SearchActivityBridge.getSearchParameter(f).getKeyword())) {
            params.put("keyword", SearchActivityBridge.getSearchParameter(f).getKeyword());
            params.put("type", 2);//按关键字查询
        } else return;
        request("searchPage", params, type, handler, requestCode);
    }

    public static void request(String functionId, HashMap<String, Object> params, Type type, Handler handler, int requestCode) {
        // Non-paged requests pass page 0, so their Message's arg1 is 0.
        sendRequest(functionId, params, type, handler, 0, requestCode);
    }

    private static void sendRequest(String functionId, HashMap<String, Object> params, Type type, Handler handler, int page, int requestCode) {
        final RequestBuilder requestBuilder = AppContext.newRequest();
        // The endpoint path comes from SearchHelper.apiPaths, keyed by the same function id the
        // callers gave RequestParams.create.
        requestBuilder.setApi(SearchHelper.apiPaths.get(functionId), params, type);
        requestBuilder.setMethod("get");
        final Message message = handler.obtainMessage();
        // The caller's Handler supplies the Message, which carries page in arg1 and requestCode in
        // what. Every request through here gets cache time 0.
        message.arg1 = page;
        message.what = requestCode;
        requestBuilder.setMessage(message);
        requestBuilder.setCacheTime(0L);
        requestBuilder.execute();
    }

    /**
     * 获取购物车数量
     */
    public static void countCart(Handler handler, int requestCode) {
        final HashMap<String, Object> params = new HashMap<String, Object>();
        // The stored cart session id is sent as is, or an empty string when none is stored.
        String session = DataStorage.getString("cart.session_id", "");
        params.put("sessionId", session);
        final Type type = new CountCartType().getType();
        RequestBuilder requestBuilder = AppContext.newRequest();
        requestBuilder.setApi("/shoppingmobile/cart/countCart", params, type);
        final Message message = handler.obtainMessage();
        message.what = requestCode;
        requestBuilder.setMessage(message);
        requestBuilder.execute();
    }
}
