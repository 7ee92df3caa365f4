/*
 * Fragment for choosing a delivery province. It shows a sticky-header list grouped by pinyin
 * initial, which can be topped by quick-pick rows from the user's saved addresses and a location
 * row, plus a search box and a side letter index. Every list rebuild goes through refreshSections,
 * which runs once the activity exists and again as location, saved-address and merchant coverage
 * replies arrive. Replies come back as Messages that handleMessage routes by their what code. A
 * province choice goes through requestProvinceChange and the 8943 reply, which stores the region
 * and Apollo settings, posts the province-change event and finishes the activity.
 */
package com.mivilor.main.app.province;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.mivilor.main.app.home.ResourceIds;
import com.mivilor.main.app.home.tracker.HomeTracker;
import com.mivilor.main.app.home.vo.AddressVo;
import com.mivilor.main.app.home.vo.ApolloPromotionVO;
import com.mivilor.main.app.home.vo.CoveredAreaVO;
import com.mivilor.main.app.home.vo.MyyhdGoodReceiverVo;
import com.mivilor.main.app.home.vo.MyyhdServiceListResult;
import com.mivilor.main.component.fragment.AbstractFragment;
import com.mivilor.main.component.view.IndexView;
import com.mivilor.main.component.view.OverLayView;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.datastorage.AppSettings;
import com.mivilor.main.core.logging.Logger;
import com.mivilor.main.core.net.bean.LocationVO;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.net.request.RequestBuilder;
import com.mivilor.main.core.net.request.RequestParams;
import com.mivilor.main.core.util.CollectionUtils;
import com.mivilor.main.core.util.LocationUtil;
import com.mivilor.main.core.vo.home.ApolloVO;
import com.prinevo.myyhdservice.interfaces.mobile.inputvo.MyyhdMobileInputVo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class ProvinceSwitchFragment extends AbstractFragment {
    /**
     * Static, so every instance shares it and it keeps the last merchant's covered areas. It is
     * filled by the 8946 reply and read for the list only in SPECIFY mode.
     */
    static List<AddressVo> coveredAreas = new ArrayList<AddressVo>();
    private EditText searchEditText;
    OverLayView overlayView;
    private ViewGroup rootView;
    StickyListHeadersListView listView;

    /**
     * Text of the location row. null means not located yet, which makes refreshSections show a
     * placeholder and request a location.
     */
    String locationText;
    ApolloVO apolloVo;
    ProvinceListAdapter sectionAdapter;
    /**
     * Search index from pinyin key to province name, filled by refreshSections whenever it starts
     * empty and read by matchProvinces.
     */
    final HashMap<String, String> pinyinNameMap = new HashMap<String, String>();
    ProvinceSelectorPanel listHelper;
    List<MyyhdGoodReceiverVo> receiverList = new ArrayList<MyyhdGoodReceiverVo>();


    /**
     * SPECIFY is set when the page URL carries a merchantId. It swaps the province source to
     * coveredAreas and suppresses the quick-pick and location sections.
     */
    SourceType sourceType = SourceType.NORMAL;

    public enum SourceType {
        NORMAL,
        SPECIFY
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The retained instance keeps its fields across activity recreation, while onCreateView
        // still runs again and rebuilds the views and adapter.
        setRetainInstance(true);
        setActionBar();
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setDisplayShowHomeEnabled(false);
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);

        mTitleName.setText("选择收货地址");
        mLeftOperationImageView.setBackgroundResource(ResourceIds.DrawableRes.back_normal);
        setOnclickListener(mLeftOperationImageView);

        Bundle extras = this.getArguments();
        if (extras != null) {
            Logger.debug("有参数");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = (ViewGroup) inflater.inflate(ResourceIds.LayoutRes.home_province_fragment, null, false);
        Intent intent = getActivity().getIntent();
        LocationVO locationVO = (LocationVO) intent.getSerializableExtra("location");
        apolloVo = (ApolloVO) intent.getSerializableExtra("apolloVO");
        // Only the province of the passed location is shown until a fresh location arrives.
        locationText = (locationVO == null ? null : locationVO.getProvince());

        String merchantId = getUrlParam().get("merchantId");
        // The progress shown here is cancelled by the 8946 reply.
        if (!TextUtils.isEmpty(merchantId)) {
            sourceType = SourceType.SPECIFY;
            RequestBuilder builder = AppContext.createRequest();
            HashMap<String, Object> reqBody = new HashMap<String, Object>();
            reqBody.put("merchantid", merchantId);
            builder.setRequest("/store/getMerchantCoveredArea", reqBody, new CoveredAreaTypeToken(this).getType());
            builder.setHttpMethod("post");
            builder.setHandler(handler, 8946);
            builder.execute();
            showProgress();
        }


        sectionAdapter = new ProvinceListAdapter(getActivity());
        listView = (StickyListHeadersListView) rootView.findViewById(ResourceIds.IdRes.list);
        listView.setOnItemClickListener(new ProvinceItemClickListener(this));
        listView.setOnHeaderClickListener(new StickyHeaderClickListener(this));
        listView.setOnStickyHeaderChangedListener(new StickyItemClickListener(this));
        listView.setOnStickyHeaderOffsetChangedListener(new StickyHeaderChangeListener(this));
        listView.setDrawingListUnderStickyHeader(true);

        listView.setAreHeadersSticky(true);
        listView.setAdapter(sectionAdapter);
        listView.setFastScrollEnabled(true);
        listView.setFastScrollAlwaysVisible(true);


        searchEditText = (EditText) rootView.findViewById(ResourceIds.IdRes.type_keyword_search_edittext);
        searchEditText.addTextChangedListener(new ProvinceSearchWatcher(this));

        updateTitle();

        overlayView = new OverLayView(getActivity());
        ((IndexView) rootView.findViewById(ResourceIds.IdRes.province_letter_listview))
                .setOnTouchingLetterChangedListener(new IndexLetterChangeListener(this));
        listHelper = new ProvinceSelectorPanel(rootView, this, handler);

        // Saved addresses are fetched only for a logged-in user; the 8945 reply adds the
        // quick-pick section.
        if (AppSettings.UserSession.isLogin()) {
            MyyhdMobileInputVo inputVo = new MyyhdMobileInputVo();
            RequestBuilder builder = AppContext.createRequest();
            builder.setRequest("/myyhdmobile/address/getGoodReceiverList",
                    RequestParams.buildParams("getGoodReceiverList", inputVo), new MyyhdServiceTypeToken(this).getType());
            builder.setHttpMethod("post");
            builder.setHandler(handler, 8945);
            builder.execute();
        }

        return rootView;

    }

    /**
     * 按拼音依次匹配关键字中的字母，返回匹配到的省份名称
     */
    static List<String> matchProvinces(ProvinceSwitchFragment fragment, String keyword) {
        List<String> matches = new ArrayList<String>();
        // ZHONG is rewritten to CHONG so that a typed 重 matches the CHONGQING key. Latin
        // characters keep their typed case while keys are uppercase, so matching is
        // case-sensitive.
        String pinyin = PinyinUtil.toPinyin(keyword).replace("ZHONG", "CHONG");
        int length = pinyin.length();
        // keyword must yield non-empty pinyin, otherwise charAt(0) throws.
        char firstChar = pinyin.charAt(0);
        for (Map.Entry<String, String> entry : fragment.pinyinNameMap.entrySet()) {
            String key = entry.getKey();
            if (key.charAt(0) != firstChar) {
                continue;
            }
            boolean matched = true;
            int lastIndex = 0;
            // Each further character must occur in the key after the previous match, as an
            // in-order subsequence. For "BJ" against "BEIJING", B matches the first letter and J
            // is found at index 3, so the name is returned. Result order follows HashMap iteration
            // and is unspecified.
            for (int i = 1; i < length; i++) {
                int index = key.indexOf(pinyin.charAt(i), lastIndex + 1);
                if (index == -1) {
                    matched = false;
                    break;
                }
                lastIndex = index;
            }
            if (matched) {
                matches.add(entry.getValue());
            }
        }
        return matches;
    }

    static boolean isDirectCity(String name) {
        String[] directCities = AppContext.context.getResources().getStringArray(ResourceIds.ArrayRes.m_directly);
        for (int i = 0; i < directCities.length; i++) {
            if (directCities[i].equals(name)) {
                return true;
            }
        }
        return false;
    }


    /**
     * Rebuilds the adapter from three parallel lists: rows in display order, section titles, and
     * for each title the row index where its section starts. Example: two saved addresses, a known
     * location and an Apollo name give rows [addr1, addr2, location, apollo], counts [0, 2] and
     * titles [快捷选取, 定位地址] before the letter groups are appended.
     */
    final void refreshSections(List<String> provinceNames, boolean updateHeads) {
        ArrayList<String> mResult = new ArrayList<String>();
        ArrayList<Integer> mCounts = new ArrayList<Integer>();
        ArrayList<String> mSections = new ArrayList<String>();


        switch (sourceType) {
            case SPECIFY:
                updateHeads = false;
                break;
            case NORMAL:
                // 快捷选取
                if (receiverList != null && receiverList.size() > 0) {
                    mSections.add("快捷选取");
                    for (int i = 0; i < 2; i++) {
                        if (i >= receiverList.size()) break;
                        MyyhdGoodReceiverVo vo = receiverList.get(i);
                        String itemStr = vo.getProvinceName() + " " + vo.getCityName() + " " + vo.getCountyName() + " " + vo.getAddress1();
                        mResult.add(itemStr);
                    }
                    // Quick pick is the first section, so it starts at row 0; at most two saved
                    // addresses are listed.
                    mCounts.add(0);

                }
                break;
            default:
                break;
        }


        if (updateHeads) {
            // 定位地址
            mSections.add("定位地址");// 添加要显示的section名称
            // While the location is unknown, a placeholder row is shown and a location request is
            // started; its 8942 reply later calls back into this method with updateHeads true.
            if (locationText == null) {
                mResult.add("正在定位...");
                LocationUtil.requestLocation(handler, 8942);// 定位区域
            } else {
                mResult.add(locationText);
            }
            // The start index is recorded before the Apollo row is added, so that row joins the
            // location section.
            mCounts.add((mResult.size() - 1));
            if (apolloVo != null && apolloVo.getApolloName() != null) {
                mResult.add(apolloVo.getApolloName());
            }

        }


        // Sorts the caller's list in place. A list from Arrays.asList allows this because it
        // supports set.
        Collections.sort(provinceNames, new ProvinceNameComparator());
        boolean isEmpty = pinyinNameMap.isEmpty();
        ArrayList<String> list = new ArrayList<String>();
        for (int i = 0; i < provinceNames.size(); i++) {
            String province = provinceNames.get(i);
            String pinyinName = toPinyinName(province);
            String firstLetter = PinyinUtil.getFirstLetter(pinyinName);
            if (isEmpty) {//非空，代表不需要重构缓存
                // A pinyin collision gets the Chinese name appended. For example, a second name
                // that also gives SHANXI is stored as SHANXI followed by that name, so no entry is
                // lost and in-order matching still works.
                pinyinNameMap.put(pinyinNameMap.containsKey(pinyinName) ? pinyinName + province : pinyinName, province);
            }
            // Two spaces never equal a result of getFirstLetter, so the first province always
            // opens a section.
            String previousFirstLetter = "  ";
            if (i > 0) {
                String previousPinyinName = toPinyinName(provinceNames.get(i - 1));
                previousFirstLetter = PinyinUtil.getFirstLetter(previousPinyinName);
            }
            // 和上一个字母不一样，添加section
            if (!previousFirstLetter.equals(firstLetter)) {
                list.add(firstLetter);
            }
        }
        // For each letter, every province is rescanned and the index of the first match is
        // recorded as the section start. Example: sorted [安徽, 北京, 重庆] without head sections gives
        // titles [A, B, C] and counts [0, 1, 2].
        for (int i = 0; i < list.size(); i++) {
            mSections.add(list.get(i));
            boolean startCount = false;
            for (int j = 0; j < provinceNames.size(); j++) {
                String province = provinceNames.get(j);
                String firstLetter = PinyinUtil.getFirstLetter(toPinyinName(province));
                // 如果一样，添加进同一区域
                if (firstLetter.equalsIgnoreCase(list.get(i))) {
                    mResult.add(province);
                    if (!startCount) {
                        mCounts.add((mResult.size() - 1));
                        startCount = true;
                    }
                }
            }
        }


        sectionAdapter.updateData(mResult, mCounts, mSections);
    }

    /**
     * Same 重庆 override as ProvinceNameComparator, keeping sort order, section letters and search
     * keys consistent.
     */
    private static String toPinyinName(String province) {
        return "重庆".equals(province) ? "CHONGQING" : PinyinUtil.toPinyin(province);
    }



    /**
     * SPECIFY keeps only the province-level covered areas; other modes read the fixed province
     * array resource.
     */
    final List<String> getProvinceList() {
        List<String> provinceNames;
        switch (sourceType) {
            case SPECIFY:
                provinceNames = new ArrayList<String>();
                for (AddressVo vo : coveredAreas) {
                    if (AddressVo.ADDRESS_LEVEL.LEVEL_PROVINCE.getLevel().equalsIgnoreCase(vo.getLevel())) {
                        provinceNames.add(vo.getName());
                    }
                }
                break;
            case NORMAL:
                provinceNames = Arrays.asList(getResources().getStringArray(ResourceIds.ArrayRes.province_list_for_select));
                break;
            default:
                provinceNames = Arrays.asList(getResources().getStringArray(ResourceIds.ArrayRes.province_list_for_select));
                break;
        }
        return provinceNames;
    }

    private void updateLocation(String district, String city, String province, ApolloVO apolloVO) {
        // On location failure this becomes "定位失败" followed by two spaces, because the empty city
        // and district still get separators.
        locationText = province + " " + city + " " + district;
        this.apolloVo = apolloVO;
        refreshSections(getProvinceList(), true);

    }


    private void updateTitle() {
        // Prefers the stored Apollo name; otherwise the stored province id is resolved to a name
        // through province_id_map.
        ApolloVO apolloVO = AppSettings.CoreSettings.getApollo();
        if (apolloVO != null && apolloVO.getApolloName() != null) {
            mTitleName.setText("收货地址 - " + apolloVO.getApolloName());
        } else {
            mTitleName.setText("收货地址 - " + LocationUtil.getProvinceName(AppSettings.CoreSettings.getProvinceId(), ResourceIds.ArrayRes.province_id_map));
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void handleMessage(Message msg) {
        // Location reply. When city and province are present, the city's promotion info is
        // requested, and the names travel in the 8944 reply's bundle so the location row can be
        // built from them later.
        if (msg.what == 8942) {
            LocationVO locationVO = (LocationVO) msg.obj;
            if (locationVO != null && locationVO.getCity() != null && locationVO.getProvince() != null) {
                final String district = locationVO.getDistrict();
                final String city = locationVO.getCity();
                final String province = locationVO.getProvince();

                HashMap<String, Object> param = new HashMap<String, Object>();
                param.put("cityName", city);
                RequestBuilder requestBuilder = AppContext.createRequest();
                requestBuilder.setRequest("/mobileservice/getApolloPromotionInfoByClientLocation", param, new ApolloPromotionTypeToken(this).getType());
                Message msgOK = handler.obtainMessage(8944);
                Bundle bundle = new Bundle();
                bundle.putString("provinceName", province);
                bundle.putString("cityName", city);
                bundle.putString("countyName", district);
                msgOK.setData(bundle);
                requestBuilder.setResultMessage(msgOK);
                requestBuilder.execute();
            } else {
                updateLocation("", "", "定位失败", null);
            }
        }
        // A failed or non-promotion reply still updates the location row, just without an Apollo
        // row.
        if (msg.what == 8944) {
            ResultVO<ApolloPromotionVO> resultJson = (ResultVO<ApolloPromotionVO>) msg.obj;
            String province = (String) msg.getData().get("provinceName");
            String city = (String) msg.getData().get("cityName");
            String district = (String) msg.getData().get("countyName");
            ApolloVO apolloVO = null;

            if (resultJson != null && "0".equals(resultJson.getRtn_code())) {
                ApolloPromotionVO vo = resultJson.getData();
                // Comparing through Integer.valueOf(1).equals treats a null hasPromotion as no
                // promotion.
                if (vo != null && Integer.valueOf(1).equals(vo.getHasPromotion())) {
                    apolloVO = new ApolloVO();
                    apolloVO.setApolloId(vo.getCityId());
                    apolloVO.setApolloName(vo.getCityName());
                    apolloVO.setApolloUrl(vo.getPromotionUrl());
                    apolloVO.setProvinceId(vo.getProvinceId());
                }

            }
            updateLocation(district, city, province, apolloVO);
        }
        else if (msg.what == 8943) {
            // Area id reply from requestProvinceChange. Only a success code saves the selection,
            // area id and Apollo and closes the activity; otherwise the fragment stays open with
            // the progress removed.
            cancelProgress();
            ResultVO<Long> resultJson = (ResultVO<Long>) msg.obj;
            if (resultJson != null && "0".equals(resultJson.getRtn_code())) {
                Long provinceId = (Long) msg.getData().get("provinceId");
                Long cityId = msg.getData().getLong("cityId", 1);
                Long areaId = msg.getData().getLong("countyId", 1);
                String cityName = msg.getData().getString("cityName");
                ApolloVO apolloVO = (ApolloVO) msg.getData().get("apollo");
                Long grouponAreaId = resultJson.getData();
                Logger.debug(provinceId, grouponAreaId);
                AppSettings.CoreSettings.saveRegionDetails(getActivity(), provinceId, cityId, areaId);
                AppSettings.CoreSettings.setAreaId(grouponAreaId);
                AppSettings.CoreSettings.setApollo(apolloVO);
                updateTitle();
                AppContext.postEvent("com.mivilor.main.event.EVENT_PROVINCE_CHANGE", null);

                getActivity().finish();
            }
        } else if (msg.what == 8945) {
            ResultVO<MyyhdServiceListResult> resultJson = (ResultVO<MyyhdServiceListResult>) msg.obj;
            // The saved-address list is replaced only when the reply carries one, and the list is
            // then rebuilt with its quick-pick rows.
            if (resultJson != null && "0".equals(resultJson.getRtn_code())) {
                if (resultJson.getData() != null && resultJson.getData().getResultList() != null) {
                    receiverList.clear();
                    receiverList = resultJson.getData().getResultList();
                    refreshSections(getProvinceList(), true);
                }
            }
        } else if (msg.what == 293543289) {
            // Selection message. Ids missing from the bundle default to -1, so a change request
            // starts only when the province, city and county ids are all positive, and it carries
            // no Apollo value.
            Bundle data = msg.getData();
            long provinceId = data.getLong("provinceId", -1);
            long cityId = data.getLong("cityId", -1);
            long areaId = data.getLong("countyId", -1);
            String cityName = data.getString("cityName");
            if (provinceId > 0 && cityId > 0 && areaId > 0) {
                showProgress();
                requestProvinceChange(provinceId, cityId, cityName, areaId, null);
            }
        } else if (msg.what == 8946) {
            cancelProgress();
            ResultVO<CoveredAreaVO> resultVO = (ResultVO<CoveredAreaVO>) msg.obj;
            // An unusable reply keeps the previous static list; only a null or empty list is
            // swapped for a new empty one.
            if (resultVO != null && "0".equals(resultVO.getRtn_code()) && resultVO.getData() != null) {
                coveredAreas = resultVO.getData().getCoveredArea();
            }
            if (coveredAreas == null || CollectionUtils.isEmpty(coveredAreas)) {
                coveredAreas = new ArrayList<AddressVo>();
            }
            // The search index was built from whatever coveredAreas held at the first refresh, so
            // it is cleared here and rebuilt from the new names.
            pinyinNameMap.clear();
            refreshSections(getProvinceList(), false);
        }

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so sectionAdapter and listView exist. In SPECIFY mode this
        // first pass uses whatever coveredAreas holds until the 8946 reply arrives.
        refreshSections(getProvinceList(), true);// 第一次进入时初始化
    }


    /**
     * Requests the groupon area id for provinceId and stores the whole selection in the result
     * message's bundle, so the 8943 case can save it once the reply arrives; apolloVO may be null.
     */
    final void requestProvinceChange(Long provinceId, Long cityId, String cityName, Long countyId, ApolloVO apolloVO) {
        RequestBuilder builder = AppContext.createRequest();
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("provinceid", provinceId);
        builder.setRequest("/groupon/getGrouponAreaIdByProvinceId", params, new GrouponAreaIdType(this).getType());
        Message msg = handler.obtainMessage(8943);
        Bundle data = new Bundle();
        data.putLong("provinceId", provinceId);
        data.putString("cityName", cityName);
        data.putLong("cityId", cityId);
        data.putLong("countyId", countyId);
        data.putSerializable("apollo", apolloVO);
        msg.setData(data);
        builder.setResultMessage(msg);
        builder.execute();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == ResourceIds.IdRes.left_operation_iv) {
            finish();
            getActivity().overridePendingTransition(ResourceIds.AnimRes.push_enter_up, ResourceIds.AnimRes.push_exit_up);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        HomeTracker.reportPage990000();
    }

    @Override
    public void onPause() {
        super.onPause();
        overlayView.onPause();
    }
}
