/*
 * Lets the user pick a province from a grouped, letter-indexed list or by pinyin search, and shows
 * the province found by device location. Building the groups ends by posting message 999 to the
 * activity's handler. handleResult then attaches the list and search adapters and listeners, and
 * starts the location worker thread. Location results arrive as a chain: the location callback
 * triggers a promotion-info request, and its reply stores an ApolloVO and posts
 * province_locaiotn_result, which rewrites group 0. If that result arrives before the list, a
 * pending flag defers it until case 999 replays it. Other cases handle the province change, cart
 * refresh and groupon area replies.
 */
package com.mivilor.main;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.mivilor.main.cart.CartActivity;
import com.mivilor.main.home.ApolloHomeActivity;
import com.mivilor.main.model.ApolloVO;
import com.mivilor.main.model.Cart;
import com.mivilor.main.model.User;
import com.mivilor.main.view.MyLetterListView;
import com.mivilor.main.view.PinnedHeaderListView;
import com.mivilor.net.ApiRequestTask;
import com.mivilor.net.NetConfig;
import com.mivilor.net.StatTracker;
import com.mivilor.type.ResultVO;
import com.mivilor.util.CartHelper;
import com.mivilor.util.DebugLog;
import com.mivilor.util.LocationHelper;
import com.mivilor.util.PinyinHelper2;
import com.mivilor.util.UserPrefs;
import com.prinevo.mobile.service.domain.vo.business.apollo.ApolloPromotionVO;
import com.prinevo.mobile.vo.cart.CartVO;
import com.prinevo.mobile.vo.groupon.GrouponAreaVO;
import com.prinevo.shoppingmobileinterface.input.ShoppingMobileInput;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Pattern;

public class ProvinceActivity extends com.mivilor.main.MainActivity {

    /**
     * Created in case 999 over searchResults, so it is null until the list is loaded. The search
     * text watcher is added in the same step, after it.
     */
    ProvinceAdapter searchResultAdapter;

    private String currentCity;

    ProvinceListAdapter provinceAdapter;

    /**
     * Index 0 is the location group and index 1 the hot list, followed by one group per entry of
     * letterIndexes, in order. The location handler relies on index 0.
     */
    List<ProvinceGroup> provinceGroups;

    PinnedHeaderListView provinceListView;

    //GUI Widget
    private MyLetterListView letterListView;

    //首字母集
    List<String> letterIndexes;

    TextView overlayView;

    ScrollView nullResultView;

    private WindowManager windowManager;

    HashMap<String, Integer> letterPositions;

    /**
     * Applied to a single character, so it only decides whether that character is an ASCII letter.
     */
    private static Pattern LETTERS_ONLY_PATTERN = Pattern.compile("^[A-Za-z]+$");

    EditText searchEditText;

    Button clearButton;

    LinearLayout searchResultLayout;

    RelativeLayout provinceLayout;

    ListView searchResultListView;

    /**
     * A fixed-size view over provinces made by Arrays.asList, so sorting it reorders the provinces
     * array itself.
     */
    List<String> sortedProvinces;

    /**
     * After loadProvinceData sorts the list view, this array is in that sorted order, and
     * provinceInitials lines up with it index by index.
     */
    String[] provinces;
    // 每个省份名称逐字的拼音首字母
    String[] provinceInitials;

    /**
     * Backing list of searchResultAdapter. filterProvinces clears and refills it in place, so the
     * adapter keeps seeing the same list object.
     */
    List<String> searchResults = new ArrayList<String>();

    HideLetterRunnable overlayHider;

    /**
     * Read from the intent extra "type" (default 0). A value of 1 opens the cart after the session
     * cart reloads; any other value closes this screen.
     */
    private int launchType;


    //定位到省份的id
    long locatedProvinceId;
    String locationCityName;

    /**
     * Created in initializeView but started only in case 999, once the list exists. A Thread can
     * be started only once.
     */
    private Thread loaderThread;

    // Set when the location result arrives before the province list has been built.
    private boolean locationResultPending;

    /**
     * Chooses the province id sent in the change-province request: locatedProvinceId when true,
     * otherwise a lookup by locationCityName.
     */
    boolean hasSavedProvince;

    /**
     * Returns the upper-cased first character of the trimmed word when it is an ASCII letter, and
     * "#" for null, blank or any other first character. For example, " shanghai" gives "S" and
     * "2a" gives "#".
     */
    static private String firstLetter(String word) {
        if (word == null) {
            return "#";
        }
        if(word.trim().length() == 0)
            return "#";
        String letter = Character.toString(word.trim().substring(0, 1).charAt(0));
        boolean ok = LETTERS_ONLY_PATTERN.matcher(letter).matches();
        if (ok)
            return letter.toUpperCase();
        else
            return "#";
    }

    /**
     * Maps each word to one initial per character. Each character is converted on its own with
     * PinyinHelper2.toPinyin and reduced by firstLetter, so the result is as long as the word and
     * non-letter results become "#". Output index i matches input index i.
     */
    static private String[] initialsOf(String[] words) {
        String[] letters = new String[words.length];
        int i = 0;
        StringBuilder sb = new StringBuilder();
        for (String word : words) {
            // The builder is reused across words, so it must be emptied for each one.
            sb.setLength(0);
            String lastLetter;
            char[] wordArray = word.toCharArray();
            for (char tmpChar : wordArray) {
                lastLetter = PinyinHelper2.toPinyin(String.valueOf(tmpChar));
                lastLetter = firstLetter(lastLetter);
                sb.append(lastLetter);
            }
            letters[i++] = sb.toString();
        }
        return letters;
    }

    /**
     * Rebuilds all list data from scratch, in group order: location, hot provinces, then letter
     * groups. It ends by posting message 999, whose handler wires up the adapters.
     */
    static void loadProvinceData(ProvinceActivity activity) {
        activity.provinceGroups = new ArrayList<ProvinceGroup>();
        List<String> locationList = new ArrayList<String>();
        // Placeholder shown until a location result replaces group 0's entries.
        locationList.add(activity.getString(R.string.province_loading));
        activity.provinceGroups.add(new ProvinceGroup(activity, activity.getString(R.string.province_location), locationList));
        List<String> hotList = new ArrayList<String>();
        hotList.add("上海");
        hotList.add("北京");
        hotList.add("广东");
        hotList.add("江苏");
        hotList.add("浙江");
        activity.provinceGroups.add(new ProvinceGroup(activity, "热门地址", hotList));
        activity.provinces = activity.getResources().getStringArray(R.array.province);
        // Collections.sort on this view sorts the provinces array in place. That is why
        // provinceInitials, computed next from provinces, matches the sorted order that
        // filterProvinces indexes.
        activity.sortedProvinces = Arrays.asList(activity.provinces);
        Collections.sort(activity.sortedProvinces, new ProvinceComparator(activity));
        activity.provinceInitials = initialsOf(activity.provinces);
        activity.letterIndexes = new ArrayList<String>();
        activity.letterPositions = new HashMap<String, Integer>();
        // A letter is added only when it differs from the previous province's letter. Each letter
        // therefore appears once only if the comparator keeps same-letter provinces next to each
        // other.
        for (int i = 0; i < activity.sortedProvinces.size(); i++) {
            String province = activity.sortedProvinces.get(i);
            // 重庆单独按 C 归类
            String currentLetter;
            if ("重庆".equals(province)) {
                currentLetter = "C";
            } else {
                currentLetter = firstLetter(PinyinHelper2.toPinyin(province));
            }
            String previousLetter;
            if (i - 1 >= 0) {
                String previous = activity.sortedProvinces.get(i - 1);
                previousLetter = "重庆".equals(previous) ? "C" : firstLetter(PinyinHelper2.toPinyin(previous));
            } else {
                // Two spaces can never equal a firstLetter result, which is always one character,
                // so the first province always opens a letter.
                previousLetter = "  ";
            }
            if (!previousLetter.equals(currentLetter)) {
                activity.letterIndexes.add(currentLetter);
            }
        }
        // For every index letter, scans all provinces and collects those whose initial matches,
        // ignoring case. 重庆 is fed in as "CHONGQING" so it lands under C, agreeing with the first
        // loop.
        for (int i = 0; i < activity.letterIndexes.size(); i++) {
            List<String> groupList = new ArrayList<String>();
            for (int j = 0; j < activity.sortedProvinces.size(); j++) {
                String province = activity.sortedProvinces.get(j);
                if (firstLetter("重庆".equals(province) ? "CHONGQING" : PinyinHelper2.toPinyin(province))
                        .equalsIgnoreCase(activity.letterIndexes.get(i))) {
                    groupList.add(province);
                }
            }
            activity.provinceGroups.add(new ProvinceGroup(activity, activity.letterIndexes.get(i), groupList));
        }
        // Posted through the handler so the adapter work in case 999 runs on the handler's thread
        // rather than the caller's.
        Message message = new Message();
        message.what = 999;
        activity.handler.sendMessage(message);
    }

    /**
     * An empty keyword shows the full list and hides the search results and the clear button.
     * Otherwise both the names and the keyword are converted to pinyin and upper-cased, and a
     * province matches when its full pinyin starts with the keyword's. Only when nothing matches
     * is the same prefix test run against the per-character initials.
     */
    static void filterProvinces(ProvinceActivity activity, String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            activity.provinceLayout.setVisibility(View.VISIBLE);
            activity.searchResultLayout.setVisibility(View.GONE);
            activity.clearButton.setVisibility(View.GONE);
        } else {
            activity.provinceLayout.setVisibility(View.GONE);
            activity.searchResultLayout.setVisibility(View.VISIBLE);
            activity.clearButton.setVisibility(View.VISIBLE);
            // Cleared in place because the adapter holds this same list.
            activity.searchResults.clear();
            for (int i = 0; i < activity.provinces.length; i++) {
                if (PinyinHelper2.toPinyin(activity.provinces[i]).toUpperCase()
                        .startsWith(PinyinHelper2.toPinyin(keyword).toUpperCase())) {
                    activity.searchResults.add(activity.provinces[i]);
                }
            }
            // 全拼没有匹配时再按首字母匹配
            if (activity.searchResults.isEmpty()) {
                for (int i = 0; i < activity.provinceInitials.length; i++) {
                    if (PinyinHelper2.toPinyin(activity.provinceInitials[i]).toUpperCase()
                            .startsWith(PinyinHelper2.toPinyin(keyword).toUpperCase())) {
                        activity.searchResults.add(activity.provinces[i]);
                    }
                }
            }
            activity.searchResultAdapter.notifyDataSetChanged();
            // An empty result swaps the result list for the no-result view.
            if (activity.searchResults.isEmpty()) {
                activity.searchResultListView.setVisibility(View.GONE);
                activity.nullResultView.setVisibility(View.VISIBLE);
            } else {
                activity.searchResultListView.setVisibility(View.VISIBLE);
                activity.nullResultView.setVisibility(View.GONE);
            }
            Log.i("Province", String.valueOf(activity.searchResults));
        }
    }

    /**
     * Fires the area list request asynchronously; the reply comes back to handleResult under
     * R.id.groupon_getgrouponarealist.
     */
    static void requestGrouponAreaList(ProvinceActivity activity) {
        new ApiRequestTask("getGrouponAreaList", activity.handler, R.id.groupon_getgrouponarealist,
                new GrouponAreaListTypeToken(activity).getType()).execute(NetConfig.getClientInfo());
    }

    /**
     * Dispatches handler messages by what; ids not handled here go to the superclass.
     */
    @Override
    public void handleResult(Message msg) {

        switch (msg.what) {
            case R.id.user_changeprovince: {
                if (msg.obj != null) {
                    // 1 is the only success code. Any other value, or a null object, shows the
                    // failure toast, and progress is cancelled on every path.
                    int result = (Integer) msg.obj;
                    if (result == 1) {
                        ShoppingMobileInput input = new ShoppingMobileInput();
                        CartHelper.fillCommonParams(input);
                        // Uses the located id when a saved province is flagged, otherwise resolves
                        // locationCityName to an id.
                        input.setProvinceId(hasSavedProvince ? locatedProvinceId : LocationHelper.getProvinceId(locationCityName));
                        CartHelper.switchProvince(input, new ChangeProvinceCallback(this));
                    } else {
                        showToast(R.string.homepersonal_changeprovince_fail);
                    }
                } else {
                    showToast(R.string.homepersonal_changeprovince_fail);
                }
                cancelProgress();
            }
            break;

            case R.id.cart_getsessioncart: {
                if (msg.obj != null) {
                    CartVO vo = (CartVO) msg.obj;
                    // The cart badge total combines both quantity fields of the session cart.
                    Cart.cartTotal = vo.getTotalquantity() + vo.getTotalquantityMall();
                    if (launchType == 1) {
                        startActivity(new Intent(_activity, CartActivity.class));
                    } else {
                        finish();
                    }
                }
            }
            break;

            case R.id.groupon_getgrouponarealist: {
                if(msg.obj != null){
                    List<GrouponAreaVO> areaVOList = (List<GrouponAreaVO>)msg.obj;
                    GrouponAreaVO vo = null;
                    // Each non-matching area resets vo to null, so after the loop vo is non-null
                    // only if an area's province id equals User.provinceId. The first match wins.
                    for (int i = 0; i < areaVOList.size(); i++) {
                        vo = areaVOList.get(i);
                        if(User.provinceId == vo.getProvinceId().longValue()){
                            break;
                        }
                        vo = null;
                    }
                    if(null != vo){
                        // Stores the matched area id, name and province id under fixed preference
                        // keys before reloading data.
                        spManager.putValue("GROUPON_SHAREDPREFERENCES_AREAID", vo.getId());
                        spManager.putValue("GROUPON_SHAREDPREFERENCES_AREANAME", vo.getName());
                        spManager.putValue("GROUPON_SHAREDPREFERENCES_PROVINCEID", vo.getProvinceId());
                        User.grouponProvinceId=vo.getProvinceId();
                        loadData();
                    }else{
                        DebugLog.error("获取区域id列表, 筛选出区域id失败[0]");
                    }
                }else{
                    DebugLog.error("获取区域id列表, 筛选出区域id失败[1]");
                }
                DebugLog.error("筛选区域");
                cancelProgress();
                // The screen closes whether or not an area matched.
                finish();
            }
            break;

            // 定位
            case R.id.baidu_location_callback: {
                // The message object is the located province id; a value of 0 is later read as a
                // failed location.
                locatedProvinceId = (Long) msg.obj;
                Bundle bundle = msg.getData();
                String cityEn = null;
                if (bundle != null) {
                    cityEn = bundle.getString("cityName");
                }
                // The promotion lookup for the located city replies as getApolloInfo, which
                // continues the chain.
                ApolloHomeActivity.requestApolloInfo(handler, cityEn);
            }
            break;

            case R.id.getApolloInfo: {
                ResultVO resultVO = (ResultVO) msg.obj;
                ApolloVO apolloVO = null;
                if (resultVO != null) {
                    if (resultVO.getData() != null) {
                        ApolloPromotionVO vo = (ApolloPromotionVO) resultVO.getData();
                        if (vo != null) {
                            // A promotion is recorded only when hasPromotion equals 1. Otherwise
                            // null is stored, replacing any earlier location-based ApolloVO.
                            if (Integer.valueOf(1).equals(vo.getHasPromotion())) {
                                apolloVO = new ApolloVO();
                                apolloVO.setApolloId(vo.getCityId());
                                apolloVO.setApolloName(vo.getCityName());
                                apolloVO.setApolloUrl(vo.getPromotionUrl());
                                apolloVO.setProvinceId(vo.getProvinceId());
                            }
                        }
                    }
                }
                UserPrefs.getInstance().setApolloByLocation(apolloVO);
                // Posted as a new message so the list update goes through the same readiness check
                // as any other location result.
                Message m = new Message();
                m.what = R.id.province_locaiotn_result;
                handler.sendMessage(m);
            }
            break;

            case R.id.province_locaiotn_result: {
                // Without an adapter the list data is not ready, so the result is parked and
                // replayed by case 999.
                if (provinceAdapter == null) {
                    locationResultPending = true;
                    break;
                }
                // Group 0 holds only the location lines: the province name, plus the promotion
                // city name when the stored ApolloVO belongs to the same province.
                provinceGroups.get(0).cities.clear();
                if (locatedProvinceId == 0) {
                    provinceGroups.get(0).cities.add(getString(R.string.province_location_fail));
                } else {
                    provinceGroups.get(0).cities.add(LocationHelper.getProvinceName(locatedProvinceId));
                    ApolloVO vo = UserPrefs.getInstance().getApolloByLocation();
                    if (vo != null && vo.getProvinceId() == locatedProvinceId) {
                        provinceGroups.get(0).cities.add(vo.getApolloName());
                    }
                }

                provinceAdapter.notifyDataSetChanged();
            }
            break;

            // 省份列表数据加载完成
            case 999: {
                cancelProgress();
                // Listeners that read the groups and the search list are attached only here, after
                // the data exists.
                provinceAdapter = new ProvinceListAdapter(this, provinceGroups);
                provinceListView.setAdapter(provinceAdapter);
                // Replays a location result that arrived before the list existed, clearing the
                // flag first.
                if (locationResultPending) {
                    locationResultPending = false;
                    Message m = new Message();
                    m.what = R.id.province_locaiotn_result;
                    handler.sendMessage(m);
                }

                // 让字母表右部的字母点击响应
                letterListView.setOnTouchingLetterChangedListener(new LetterTouchListener(this));
                searchResultAdapter = new ProvinceAdapter(this, searchResults);
                searchResultListView.setAdapter(searchResultAdapter);
                searchEditText.addTextChangedListener(new SearchTextWatcher(this));

                // Starts the location thread only after the list is shown. Starting a Thread a
                // second time throws, so this case must run only once.
                loaderThread.start();

            }
            break;

            default:
                super.handleResult(msg);
        }

    }


    @Override
    public void initializeView(Activity activity) {
        super.initializeView(activity);
        provinceLayout = (RelativeLayout) findViewById(R.id.province_layout);
        searchResultLayout = (LinearLayout) findViewById(R.id.search_result_layout);
        searchResultListView = (ListView) findViewById(R.id.search_result_listview);

        provinceListView = (PinnedHeaderListView) findViewById(R.id.province_listview);
        letterListView = (MyLetterListView) findViewById(R.id.province_letter_listview);
        searchEditText = (EditText) findViewById(R.id.type_keyword_search_edittext);
        searchResultLayout = (LinearLayout) findViewById(R.id.search_result_layout);
        clearButton = (Button) findViewById(R.id.type_keyword_clear_text);
        clearButton.setOnClickListener(this);
        nullResultView = (ScrollView) findViewById(R.id.search_null_product_linear);

        // 初始化overlayView
        overlayView = (TextView) getLayoutInflater().inflate(
                R.layout.overlay, null);
        overlayView.setVisibility(View.GONE);
        windowManager = getWindowManager();
        int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams(width,
                height, WindowManager.LayoutParams.TYPE_APPLICATION,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                        | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                PixelFormat.TRANSLUCENT);
        windowManager.addView(overlayView, lp);
        // Runnable used to hide the overlay later; onDestroy removes it from the handler before
        // the view goes away.
        overlayHider = new HideLetterRunnable(this);

        // Cancelled in case 999 once the list data has been posted back.
        showProgress();

        new ProvinceLoadThread(this).start();

        loaderThread = new Thread(new LocationRunnable(this));

    }

    @Override
    public void loadData() {
        super.loadData();
    }

    @Override
    public void onClick(View v) {
        cancelToast();
        super.onClick(v);
        switch (v.getId()) {
            // 返回
            case R.id.common_title_left_btn:
                finish();
                break;

            // 点击"✘"，清除搜索关键字
            case R.id.type_keyword_clear_text:
                // Empty text is the case in which filterProvinces restores the full list and hides
                // this button.
                searchEditText.setText("");
                break;

            default:
                break;
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.province_new);
        initializeView(this);
        // onPause sets province_count to true, so the first visit shows the first hint and later
        // visits show the second.
        if(spManager.getBoolean("province_count",false)){
            showToast(R.string.province_info_two);
        }else{
            showToast(R.string.province_info_one);
        }
        currentCity = LocationHelper.getSavedProvince();
        launchType = getIntent().getIntExtra("type", 0);

        String province = getString(R.string.province_receive);
        ApolloVO vo = UserPrefs.getInstance().getApolloId();
        // The title prefers the stored promotion city name and falls back to the saved province.
        if(vo != null && vo.getApolloName() !=null){
            setTitle(province +"-" + vo.getApolloName());
        }else{
            setTitle(province + "-" + currentCity);
        }
        setLeftButton();
        // 0 marks "not located" until the location callback supplies an id.
        locatedProvinceId = 0;
        //开启定位
        locationUtil.setHandler(handler);
        locationUtil.startLocation();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (overlayView != null) {
            // Pending hide callbacks are removed before the overlay leaves the window. The field
            // is then nulled so the removal happens at most once.
            handler.removeCallbacks(overlayHider);
            windowManager.removeView(overlayView);
            overlayView = null;
        }
    }

    @Override
    public void onPause() {
        // Ends the "cityselect" page timing that onResume starts.
        StatService.onPageEnd(this, "cityselect");
        DebugLog.error("统计：省份列表结束");
        super.onPause();
        // Records that the screen has been shown; onCreate reads this to pick its hint toast.
        spManager.putValue("province_count", Boolean.valueOf(true));
    }

    @Override
    protected void onResume() {
        StatService.onPageStart(this, "cityselect");
        DebugLog.error("统计：省份列表启动");
        StatTracker.trackPage990000();
        super.onResume();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        super.onTouch(v, event);
        v.setOnTouchListener(new PressHighlightTouchListener(this));
        // Returning false leaves the event unconsumed, so normal view handling continues.
        return false;
    }
}
