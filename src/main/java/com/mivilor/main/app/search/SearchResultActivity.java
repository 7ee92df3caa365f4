/*
 * Hosts the search result screen. On a fresh start it turns the deep-link URL parameters, or the
 * plain intent extras when there is no data URI, into a SearchParameterVO and a SiftItem. It also
 * resets tracking values and adds a SearchResultFragment. After re-creation it restores the same
 * objects from the saved Bundle instead. Other screens read and replace this shared search state
 * through the getters and setters, which hand out and store deep copies made by Java
 * serialization, so a caller's later edits do not reach the stored object. When a b_tu tracking
 * URL came in, back navigation goes home or sends an exit event instead of finishing normally.
 */
package com.mivilor.main.app.search;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.actionbarsherlock.view.MenuItem;
import com.mivilor.main.app.search.tracker.SearchTrackHelper;
import com.mivilor.main.app.search.tracker.SearchTracker;
import com.mivilor.main.app.search.tracker.TrackerSettings;
import com.mivilor.main.app.search.vo.ProductSift;
import com.mivilor.main.app.search.vo.PromotionParamVO;
import com.mivilor.main.app.search.vo.SearchFilterVO;
import com.mivilor.main.app.search.vo.SearchParameterVO;
import com.mivilor.main.app.search.vo.SiftItem;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.datastorage.DataStorage;
import com.mivilor.main.core.datastorage.location.CoreSettings;
import com.mivilor.main.core.logging.Logger;
import com.mivilor.main.core.track.Tracker2;
import com.mivilor.main.core.tracking.EventReporter;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class SearchResultActivity extends MainActivity{
    /**
     * Raw value of the b_tu URL parameter, or the restored value. Any non-null value, even an
     * empty string or "null", switches the home and back buttons to their special handling.
     */
    private String trackUrl = null;
    /**
     * On a fresh start this is a new SearchResultFragment. After re-creation it is the instance
     * that the FragmentManager restored into the container.
     */
    private Fragment contentFragment;
    private SearchParameterVO searchParam = null;
    
    private ArrayList<ProductSift> siftList = null;

    private SiftItem siftItem = null;

    /**
     * Plain value set by other screens. It is saved and restored with the Bundle and defaults to
     * 0.
     */
    private int mode = 0;


    private SearchFilterVO filterVO = null;


    private PromotionParamVO promotionParam = null;

    /**
     * Deep-copies the object by writing it to an in-memory stream and reading it back, so the
     * whole object graph must be Serializable. A null argument is written as a null reference and
     * comes back as null. If writing or reading fails, the stack trace is printed and null is
     * returned.
     */
    private static Object copyObject(Object t) {
        Object temp = null;
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(baos);
            oos.writeObject(t);
            ByteArrayInputStream bais = new ByteArrayInputStream(
                    baos.toByteArray());
            ObjectInputStream ois = new ObjectInputStream(bais);
            temp = ois.readObject();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }

        return temp;
    }

    /**
     * Returns a new empty object while nothing is stored. Otherwise it returns a copy, so a caller
     * must pass the changed object back through setSearchParam for the change to take effect.
     */
    public final SearchParameterVO getSearchParam() {
        if (searchParam == null) return new SearchParameterVO();
        return (SearchParameterVO) copyObject(searchParam);
    }

    public final void setMode(int type) {
        mode = type;
    }

    public final void setPromotionParam(PromotionParamVO filterParam) {
        this.promotionParam = (PromotionParamVO) copyObject(filterParam);
    }


    public final void setFilterVO(SearchFilterVO filter) {
        this.filterVO = (SearchFilterVO) copyObject(filter);
    }

    public final void setSearchParam(SearchParameterVO searchParam) {
        
        // Stores a copy, so the caller can keep changing its own object without affecting this
        // state.
        this.searchParam = (SearchParameterVO) copyObject(searchParam);
    }

    public final void setSiftItem(SiftItem siftItem) {
        this.siftItem = (SiftItem) copyObject(siftItem);
    }

    public final void setSiftList(ArrayList<ProductSift> siftList) {
        // Passing null stores null, because copyObject(null) returns null. getSiftList then
        // returns a new empty list; onCreate clears the list this way.
        this.siftList = (ArrayList<ProductSift>) copyObject(siftList);
    }

    public final ArrayList<ProductSift> getSiftList() {
        if (siftList == null) return new ArrayList<ProductSift>();
        return (ArrayList<ProductSift>) copyObject(siftList);
    }

    public final SiftItem getSiftItem() {
        if (siftItem == null) return new SiftItem();
        return (SiftItem) copyObject(siftItem);
    }

    public final int getMode() {
        return mode;
    }

    public final SearchFilterVO getFilterVO() {
        if (filterVO == null) return new SearchFilterVO();
        return (SearchFilterVO) copyObject(filterVO);
    }

    public final PromotionParamVO getPromotionParam() {
        if (promotionParam == null) return new PromotionParamVO();
        return (PromotionParamVO) copyObject(promotionParam);
    }

    
    private View searchEditView = null;
    private TextView cancelView = null;
    private LinearLayout switcherLayout = null;
    
    /**
     * Only ACTION_DOWN is handled. When the search box has focus, the press lands outside it and
     * the input method is active, the box loses focus and the keyboard is hidden. If the press
     * also missed a visible cancel button, that button is replaced by the switcher layout. The
     * three views are looked up together in onResume. The event is always passed to the
     * superclass, so the touch still reaches its target.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        final int eventX = (int) ev.getX();
        final int eventY = (int) ev.getY();
        if (searchEditView != null) {
            switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (searchEditView.hasFocus() && !isPointInView(searchEditView, eventX, eventY)) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm.isActive()) {
                        searchEditView.clearFocus();
                        imm.hideSoftInputFromWindow(searchEditView.getWindowToken(), 0);
                        if (!isPointInView(cancelView, eventX, eventY) && cancelView.getVisibility() == View.VISIBLE) {
                            cancelView.setVisibility(View.GONE);
                            switcherLayout.setVisibility(View.VISIBLE);
                        }
                    }
                }
                break;
            default:
                break;

            }
        }

        return super.dispatchTouchEvent(ev);
    }

    /**
     * The bounds are strict, so a point on an edge counts as outside. Example: left 100, width 50
     * accepts x from 101 to 149. The box starts at the visible rectangle's left and top but uses
     * the view's full width and height. A null view returns false.
     */
    private static boolean isPointInView(View v, int x, int y) {
        if (v != null) {
            Rect viewRect = new Rect();
            v.getGlobalVisibleRect(viewRect);
            if (x > viewRect.left && x < (viewRect.left + v.getWidth()) && y > viewRect.top && y < (viewRect.top + v.getHeight())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(SearchResourceIds.Layout2.res_main_fragment_container);

       
        // A null Bundle means a fresh start: the parameters are built from the intent. Otherwise
        // the state saved in onSaveInstanceState is restored.
        if (savedInstanceState == null) {
            SearchParameterVO paramVO = new SearchParameterVO();
            SiftItem siftItem = new SiftItem();
            // 清空列表
            setSiftList(null);
            //设置当前统计变量
            DataStorage.put("com.mivilor.main.search.tracker.RESULTNUM", (Object) null);
            DataStorage.put("com.mivilor.main.search.tracker.MERCHANTNAME", (Object) null);
            DataStorage.put("com.mivilor.main.search.tracker.TYPE", (Object) null);

            Intent intent = getIntent();
            String from = null;
            if (intent != null) {
                if (intent.getData() != null) {

                    try {
                        // Every parameter is checked for emptiness before use. Numeric ones must
                        // also pass isDigitsOnly before parsing. A digit string too long for its
                        // int or long still throws, and the catch below then skips all parameters
                        // after it.
                        Map<String, String> params = getUrlParam();
                        // trackUrl takes the raw value even when it is absent or the text "null".
                        // Only a non-empty value other than "null" is copied into
                        // CoreSettings.bTu.
                        trackUrl = params.get("b_tu");
                        if (!TextUtils.isEmpty(trackUrl) && !"null".equals(trackUrl)) {
                            CoreSettings.bTu = trackUrl;
                        }
                        String keyword = params.get("keyword");
                        if (!TextUtils.isEmpty(keyword) && !"null".equals(keyword)) {
                            // Only the keyword is URL-decoded here, using the platform default
                            // charset of the one-argument URLDecoder.decode.
                            paramVO.setKeyword(URLDecoder.decode(keyword));
                        }

                        String categoryId = params.get("categoryId");
                        if (!TextUtils.isEmpty(categoryId) && TextUtils.isDigitsOnly(categoryId))  {
                            paramVO.setCategoryid(Long.valueOf(categoryId));
                            siftItem.setCategoryId(Long.valueOf(categoryId));
                        }

                        String categoryType = params.get("categoryType");
                        if (!TextUtils.isEmpty(categoryType) && TextUtils.isDigitsOnly(categoryType)) {
                            paramVO.setCategoryType(Integer.valueOf(categoryType));
                        }

                        String categoryName = params.get("categoryName");
                        if (!TextUtils.isEmpty(categoryName)) {
                            paramVO.setCategoryname(categoryName);
                            siftItem.setCategoryName(categoryName);
                        }
                        
                        // The camel-case name is tried first. The lower-case "virtualflag" is read
                        // only when the first is missing or not all digits.
                        String virtualFlag = params.get("virtualFlag");
                        if (!TextUtils.isEmpty(virtualFlag) && TextUtils.isDigitsOnly(virtualFlag)) {
                            paramVO.setVirtualflag(Integer.valueOf(virtualFlag));
                        }
                        else {
                            virtualFlag = params.get("virtualflag");
                            if (!TextUtils.isEmpty(virtualFlag) && TextUtils.isDigitsOnly(virtualFlag)){
                                paramVO.setVirtualflag(Integer.valueOf(virtualFlag));
                            }
                        }
                        
                        String url = params.get("linkUrl");
                        if (!TextUtils.isEmpty(url) && !"null".equals(url)) paramVO.setUrl(url);


                        String brandId = params.get("brandId");
                        if (!TextUtils.isEmpty(brandId) && TextUtils.isDigitsOnly(brandId)) {
                            paramVO.setBrandid(Long.valueOf(brandId));
                            siftItem.setBrandId(Long.valueOf(brandId));
                        }

                        String attr = params.get("attr");
                        if (!TextUtils.isEmpty(attr)) {
                            paramVO.setAttributes(attr);
                            // Each comma-separated attribute becomes a key with an empty value, so
                            // repeats collapse. Example: "a,b,a" gives {a:"", b:""}. The full
                            // string is still stored on paramVO.
                            String[] attributes = attr.split(",");
                            Map<String, String> attrMap = new HashMap<String, String>();
                            for (int i = 0; i < attributes.length; i++) {
                                attrMap.put(attributes[i], "");
                            }
                            siftItem.setSelectAttr(attrMap);
                        }

                        String priceRange = params.get("price");
                        if (!TextUtils.isEmpty(priceRange)) {
                            paramVO.setPricerange(priceRange);
                            siftItem.setPriceRange(priceRange);
                        }

                        String promotionId = params.get("promotionId");
                        if (!TextUtils.isEmpty(promotionId) && TextUtils.isDigitsOnly(promotionId)) {
                            paramVO.setPromotionid(Long.valueOf(promotionId));
                        }

                        String promotionLevel = params.get("promotionLevel");
                        if (!TextUtils.isEmpty(promotionLevel) && TextUtils.isDigitsOnly(promotionLevel)) {
                            paramVO.setPromotionlevelid(Long.valueOf(promotionLevel));
                        }

                        String promotionTitle = params.get("promotionTitle");
                        if (!TextUtils.isEmpty(promotionTitle)) {
                            paramVO.setPromotiontitle(promotionTitle);
                        }

                        String giftImage = params.get("giftImg");
                        if (!TextUtils.isEmpty(giftImage)) {
                            paramVO.setGiftimg(giftImage);
                        }

                        String conditionValue = params.get("conditionValue");
                        if (!TextUtils.isEmpty(conditionValue) && TextUtils.isDigitsOnly(conditionValue)) {
                            paramVO.setConditionvalue(Integer.parseInt(conditionValue));
                        }

                        String merchantId = params.get("merchantId");
                        if (!TextUtils.isEmpty(merchantId) && TextUtils.isDigitsOnly(merchantId)) {
                            paramVO.setMerchantid(Long.parseLong(merchantId));
                        }
                        
                        String categoryId2 = params.get("merchantCategoryId");
                        if (!TextUtils.isEmpty(categoryId2) && TextUtils.isDigitsOnly(categoryId2)) {
                            paramVO.setMerchantcategoryid(Long.parseLong(categoryId2));
                        }

                        String merchantName = params.get("merchantName");
                        if (!TextUtils.isEmpty(merchantName) && !"null".equals(merchantName)) {
                            paramVO.setMerchantName(merchantName);
                        }

                        String voucherId = params.get("voucherId");
                        if (!TextUtils.isEmpty(voucherId) && TextUtils.isDigitsOnly(voucherId)) {
                            paramVO.setVoucherid(Long.parseLong(voucherId));
                        }

                        String voucherType = params.get("voucherType");
                        if (!TextUtils.isEmpty(voucherType) && TextUtils.isDigitsOnly(voucherType)) {
                            paramVO.setVouchertype(Long.parseLong(voucherType));
                        }

                        String barCode = params.get("barcode");
                        if (!TextUtils.isEmpty(barCode)) {
                            paramVO.setBarcode(barCode);
                        }

                        String sortType = params.get("sortType");
                        if (sortType != null && !TextUtils.isEmpty(sortType) && TextUtils.isDigitsOnly(sortType)) {
                            paramVO.setSorttype(Integer.parseInt(sortType));
                        }
                        String isLowPriceProduct = params.get("isLowPriceProduct");
                        if (!TextUtils.isEmpty(isLowPriceProduct) && TextUtils.isDigitsOnly(isLowPriceProduct)) {
                            paramVO.setIsLowPriceProduct(Integer.parseInt(isLowPriceProduct));
                        }

                        String filter = params.get("filter");
                        // The filter must be all digits, but it is stored as the original string.
                        if (!TextUtils.isEmpty(filter) && TextUtils.isDigitsOnly(filter)) {
                            paramVO.setFilter(filter);
                            siftItem.setFilter(filter);
                        }
                        String ispointproduct = params.get("ispointproduct");
                        if (!TextUtils.isEmpty(ispointproduct) && TextUtils.isDigitsOnly(ispointproduct)) {
                            paramVO.setIspointproduct(Integer.parseInt(ispointproduct));
                        }
                        String isdianzhongdian = params.get("isdianzhongdian");
                        if (!TextUtils.isEmpty(isdianzhongdian) && TextUtils.isDigitsOnly(isdianzhongdian)) {
                            paramVO.setIsdianzhongdian(Integer.parseInt(isdianzhongdian));
                            siftItem.setMerchantType(Integer.parseInt(isdianzhongdian));
                        }
                        String isOverseaShopping = params.get("isOverseaShopping");
                        if(!TextUtils.isEmpty(isOverseaShopping) && TextUtils.isDigitsOnly(isOverseaShopping)) {
                        	paramVO.setIsOverseaShopping(Integer.parseInt(isOverseaShopping));
                        }
                        String isWirelessProduct = params.get("isWirelessProduct");
                        if(!TextUtils.isEmpty(isWirelessProduct) && TextUtils.isDigitsOnly(isWirelessProduct)) {
                        	paramVO.setIsWirelessProduct(Integer.parseInt(isWirelessProduct));
                        }

                        // 获取 from 参数 用来统计
                        from = getUrlParam().get("from");
                        // A "category" source sets search type 2. Any other non-null source sets
                        // type 0 and reports a "search" event. A "mallshop" source or a non-zero
                        // merchant id then overrides the type to 3 and tracks the home page.
                        // Example: from="mallshop" reports the event, then ends with type 3. A
                        // missing source gives type 0 plus the event.
                        if (from != null) {
                            if (from.equals("category")) {
                                TrackerSettings.setSearchType(2);
                            } else {
                                TrackerSettings.setSearchType(0);
                                HashMap<String, Object> params0 = new HashMap<String, Object>();
                                params0.put("search_key", keyword);
                                
                                EventReporter.reportEventWithParams("search", params0);
                            }
                            if (from.equals("mallshop") || paramVO.getMerchantid() != 0) {
                                SearchTracker.trackHomePage();
                                TrackerSettings.setSearchType(3);
                            }
                        } else {
                            TrackerSettings.setSearchType(0);
                            //埋点增加搜索事件
                            HashMap<String, Object> params0 = new HashMap<String, Object>();
                            params0.put("search_key", keyword);
                            
                            EventReporter.reportEventWithParams("search", params0);
                            
                        }
                        // The result count restarts at 0 for this new search.
                        TrackerSettings.setResultNum(0l);
                    } catch (Exception e) {
                    	Logger.e("get params error: "+ Log.getStackTraceString(e));
                    }

                } else {
                    // Without a data URI, only the keyword and categoryId extras are read. The
                    // search event is reported only for a non-empty keyword.
                    String keyword = intent.getStringExtra("keyword");
                    if (!TextUtils.isEmpty(keyword)) {
                        //埋点增加搜索事件
                        paramVO.setKeyword(keyword);
                        HashMap<String, Object> params = new HashMap<String, Object>();
                        params.put("search_key", keyword);
                        
                        EventReporter.reportEventWithParams("search", params);
                    }
                    String categoryId = intent.getStringExtra("categoryId");
                    if (!TextUtils.isEmpty(categoryId) && TextUtils.isDigitsOnly(categoryId))  {
                        paramVO.setCategoryid(Long.valueOf(categoryId));
                        siftItem.setCategoryId(Long.valueOf(categoryId));
                    }

                    // The hot-keyword flag overrides the search type with 1. Without it, the type
                    // set elsewhere is left as it is.
                    if (intent.getBooleanExtra("isHotkeywrod", false)) {
                        TrackerSettings.setSearchType(1);
                    }

                }

            }
            // 当前定位的城市id
            if (CoreSettings.getApollo() != null){
                // The city id is set only when CoreSettings.getApollo() returns an object.
                paramVO.setCityid(CoreSettings.getApollo().getApolloId());
            }

            // Category type 1 stays 1 when there is no keyword. With a keyword it becomes 0,
            // unless the source was "category" and no category id was parsed. Example: keyword
            // "milk" with from "category" and categoryId 12 gives 0, and without a category id
            // gives 1. `from` is set only on the URI path, so the extras path with a keyword
            // always gives 0.
            if (paramVO.getCategoryType().intValue() == 1) {
                if (paramVO.getKeyword() == null || TextUtils.isEmpty(paramVO.getKeyword())) {
                    paramVO.setCategoryType(1);
                } else {
                    if (from != null && from.equals("category")) {
                        if (paramVO.getCategoryid() != null) {
                            paramVO.setCategoryType(0);
                        } else {
                            paramVO.setCategoryType(1);
                        }
                    } else {
                        paramVO.setCategoryType(0);
                    }

                }

            }

            // Both setters store copies, so the local paramVO and siftItem are no longer linked to
            // the activity's state.
            setSearchParam(paramVO);

            setSiftItem(siftItem);
            
            DataStorage.put("search.tcetrack.search_a", (Object) "");
            DataStorage.put("search.tectrack.search_b", (Object) "");
            
            // The fragment is added only on a fresh start. After re-creation the FragmentManager
            // has already restored it, so the else branch looks it up by container id.
            contentFragment = new SearchResultFragment();
            getSupportFragmentManager().beginTransaction().replace(SearchResourceIds.Id.fragment_container, contentFragment).commit();

        } else {
            contentFragment = getSupportFragmentManager().findFragmentById(SearchResourceIds.Id.fragment_container);
            // The restored objects are used directly, without copyObject. The keys must match
            // those written in onSaveInstanceState.
            searchParam = (SearchParameterVO) savedInstanceState.getSerializable("state_searchParam");
            siftList = (ArrayList<ProductSift>) savedInstanceState.getSerializable("state_siftList");
            siftItem = (SiftItem) savedInstanceState.getSerializable("state_siftItem");
            filterVO = (SearchFilterVO) savedInstanceState.getSerializable("state_filterVO");
            promotionParam = (PromotionParamVO) savedInstanceState.getSerializable("state_promotionParam");
            mode = savedInstanceState.getInt("state_mode", 0);
            trackUrl = savedInstanceState.getString("state_trackUrl");
        }
        
        // This runs on both fresh and restored creation, so the deep-link tracking values are
        // written again after re-creation.
        trackDeeplinkParams();
        
    }
    

    
    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Each key here must match a read in onCreate. Any field added to the state needs both a
        // put here and a get there.
        super.onSaveInstanceState(outState);
        outState.putSerializable("state_searchParam", (Serializable) searchParam);
        outState.putSerializable("state_siftList", siftList);
        outState.putSerializable("state_siftItem", (Serializable) siftItem);
        outState.putSerializable("state_filterVO", (Serializable) filterVO);
        outState.putSerializable("state_promotionParam", (Serializable) promotionParam);
        outState.putInt("state_mode", mode);
        outState.putString("state_trackUrl", trackUrl);
    }

    @Override
    public void onNewIntent(Intent intent) {
        // The tracking is redone before the superclass handles the new intent. It reads its values
        // through getUrlParam, not from the intent argument.
        trackDeeplinkParams();
        super.onNewIntent(intent);
    }

    /**
     * The four H5 tracker values are written to CoreSettings on every call, as whatever
     * getUrlParam returns, null included. So an absent parameter overwrites an earlier value. The
     * saved time is updated only when tracker_u is non-empty.
     */
    private void trackDeeplinkParams(){
        String tecTrackU = getUrlParam().get("tracker_u");
        String adgroupKeywordID = getUrlParam().get("adgroupKeywordID");
        String websiteId = getUrlParam().get("websiteId");
        String uid = getUrlParam().get("uid");
        CoreSettings.setH5TrackerU(tecTrackU);
        CoreSettings.setH5AdGroupKeywordId(adgroupKeywordID);
        CoreSettings.setH5WebsiteId(websiteId);
        CoreSettings.setH5Uid(uid);
        if(!TextUtils.isEmpty(tecTrackU)){
            CoreSettings.setH5SavedTime(System.currentTimeMillis());
        }
        //tracker 埋点
        String b_cpt = getUrlParam().get("b_cpt");
        String guid = getUrlParam().get("guid");
        String sessionId = getUrlParam().get("sessionId");
        String tp = getUrlParam().get("tp");
        String keyword = getUrlParam().get("keyword");
        // Only a b_cpt value of exactly "deeplink" is tracked. The keyword is passed for two of
        // the arguments.
        if("deeplink".equals(b_cpt)){
            Tracker2.trackDeeplink("200000", keyword, keyword, tp, b_cpt, guid, sessionId);
         }
        
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
        case android.R.id.home:
            Logger.debug("点击了返回键", "isTaskRoot", isTaskRoot(),trackUrl);
            // With a tracking URL, the home button opens the home URL and consumes the event by
            // returning true. This activity is not finished here.
            if (trackUrl != null) {

                AppContext.startIntent(AppContext.buildUrlIntent("yhd://home", "search", null));

            } else {
                return super.onOptionsItemSelected(item);
            }
            return true;
        default:
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public  void onBackPressed() {
        Logger.debug("点击了物理返回键", "isTaskRoot", isTaskRoot(),trackUrl);
        // With a tracking URL, the back key sends the exit-app event instead of letting the
        // superclass finish this screen.
        if (trackUrl != null) {
            AppContext.sendEvent("com.mivilor.main.event.EXIT_APP", null);
        } else {
            super.onBackPressed();
        }
        
    }

    @Override
    public void onRestart() {
        // The keyword search is tracked again, using a copy of the current parameters, each time
        // the screen comes back from the stopped state.
        SearchTrackHelper.trackKeywordSearch(getSearchParam());
        super.onRestart();
    }

    @Override
    public void onResume() {
        // The three views are fetched only when the action bar has a custom view. Otherwise the
        // fields keep their earlier values, which are null at first, and a null searchEditView
        // turns off the touch handling in dispatchTouchEvent.
        if(getActionBar().getCustomView() != null) {
            searchEditView = getActionBar().getCustomView().findViewById(SearchResourceIds.Id.search_mall_edit_text);
            cancelView = (TextView) getActionBar().getCustomView().findViewById(SearchResourceIds.Id.search_mall_cancel_tv);
            switcherLayout = (LinearLayout) getActionBar().getCustomView().findViewById(SearchResourceIds.Id.search_switcher);
        }
        super.onResume();
    }
}
