/*
 * Keeps app-wide settings and switches as static accessors over the key-value DataStorage, with
 * one fixed string key per setting and a default that getters supply when nothing is stored. Most
 * methods read or write storage on every call. The high-image flag, restart flag, province id,
 * market price, session id and debug domain are instead cached in static fields under the class
 * lock, so once loaded they stop seeing changes written to storage by other code. Region ids form
 * a chain: the province picks the default city, and the city picks the default county.
 * saveRegionDetails fills in these defaults before storing all three ids. The session id is
 * renewed and persisted once 24 hours have passed since it was made, and getHost builds the
 * request server address from a stored host or the first configured server.
 */
package com.mivilor.main.core.datastorage.location;

import android.content.Context;
import android.text.TextUtils;

import com.mivilor.main.AppConstants;
import com.mivilor.main.R;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.datastorage.DataStorage;
import com.mivilor.main.core.util.AppUtils;
import com.mivilor.main.core.util.RegionResolver;
import com.mivilor.main.core.vo.home.ApolloVO;
import com.mivilor.main.model.User;

/**
 * Every member is static, so there is no instance state. The synchronized static methods all share
 * the class lock, which guards the lazily loaded fields below.
 */
public class CoreSettings {

    /**
     * Kept only in memory and never written to DataStorage, so it is 0 again after a process
     * restart until setTimestamp runs.
     */
    private static long timestamp;
    /**
     * Null means not yet loaded. getMarketPrice fills it from storage on first use, and
     * setMarketPrice keeps it and storage in step.
     */
    private static Long marketPrice;
    /**
     * When this is null or empty, getDomainForDebug reads storage again.
     */
    private static String debugDomain = null;

    private static Long sessionIdGenTime = null; // 产生sessionId的时间戳
    private static String sessionId = null; // 缓存的sessionId

    /**
     * Both flags stay null until first read. isShowHighImage and isHighImageFallback load them
     * from storage once and then answer from memory.
     */
    private static Boolean showHighImage;
    private static Boolean restartPage;

    /**
     * Each picture key pairs with an isShow key below, and the clearIndexBgPic methods remove both
     * members of a pair together. These key strings are persisted names, so renaming one leaves
     * values already stored under the old name unread.
     */
    private static String indexBgPicRefreshKey = "core.indexBgPicRefresh"; // 下拉刷新图
    private static String indexBgPicSearchKey = "core.indexBgPicSearch"; // 顶部搜索条图
    private static String indexBgPicIconKey = "core.indexBgPicIcon"; // 金刚区背景图
    private static String indexBgPicTabKey = "core.indexBgPicTab"; //商城顶部tab

    //首页背景图
    private static String isShowIndexBgPicRefreshKey = "core.isShowIndexBgPicRefresh";  //是否显示下拉刷新图
    private static String isShowIndexBgPicSearchKey = "core.isShowIndexBgPicSearch"; //是否显示顶部搜索条图
    private static String isShowIndexBgPicIconKey = "core.isShowIndexBgPicIcon"; //是否显示金刚区背景图
    private static String isShowIndexBgPicTabKey = "core.isShowIndexBgPicTab"; //是否显示商城顶部tab
    private static String isShowCategoryImageKey = "core.isShowCategoryImageKey";

    private static String isShowMyStoreItemKey = "core.isShowMyStoreItem"; //是否显示我的店铺
    private static String myStoreItemContentKey = "core.myStoreItemContent"; //我的店铺

    private static String isReportHijackKey = "core.isReportHijack";
    private static String reportedHijackXPathKey = "core.reportedHijackXPath";
    private static String isShowCutListShareKey = "core.isShowCutListShare";
    private static String cutListShareUrlKey = "core.cutListShareUrl";

    private static String isShowPayDescriptionKey = "core.isShowPayDescriptionKey";
    private static String isShowShoppingFootKey = "core.isShowShoppingFootKey";

    private static String isAppTagConfigRuleKey = "core.isAppTagConfigRule";
    private static String appTagVersionKey = "core.appTagVersion";
    private static String homeAnimationCountKey = "core.homeAnimationCount";
    private static String searchAnimationCountKey = "core.searchAnimationCount";
    private static String dayOfMonthKey = "core.dayOfMonth";
    private static String filterBrandKey = "core.filter.brand";

    /**
     * clearCapricious removes the grade and click keys together. The position keys are separate
     * literals, removed by clearCapriciousPosition.
     */
    private static String capriciousGradeKey = "core.capricious.grade";
    private static String capriciousStatusKey = "core.capricious.status";
    private static String capriciousIsClickKey = "core.capricious.isClick";

    private static String buttonAnimationKey = "core.button.animation";

    private static String fsPersonCenterAdKey = "core.fs.person.center.ad";

    public static boolean isShowGame() {
        return DataStorage.getBoolean("core.isShowGame", false);
    }

    public static void setShowGame(boolean show) {
        DataStorage.put("core.isShowGame", show);
    }

    /**
     * Removes both the flag and the URL, so isShowGame falls back to false and getGameUrl to "".
     */
    public static void clearGame() {
        DataStorage.remove("core.isShowGame");
        DataStorage.remove("core.gameUrl");
    }

    public static String getGameUrl() {
        return DataStorage.getString("core.gameUrl", "");
    }

    public static void setGameUrl(String gameUrl) {
        DataStorage.put("core.gameUrl", gameUrl);
    }

    public static boolean isShowGameCard() {
        // Unlike most flags here, this defaults to true, so it reads true until false is stored.
        return DataStorage.getBoolean("core.isShowGameCard", true);
    }

    public static void setShowGameCard(boolean show) {
        DataStorage.put("core.isShowGameCard", show);
    }

    public static void clearGameCard() {
        DataStorage.remove("core.isShowGameCard");
        DataStorage.remove("core.gameCardUrl");
    }

    public static String getGameCardUrl() {
        return DataStorage.getString("core.gameCardUrl", "");
    }

    public static void setGameCardUrl(String getCardUrl) {
        DataStorage.put("core.gameCardUrl", getCardUrl);
    }

    public static String emptyString = "";

    /** The b_tu tracking parameter of the link that opened the search result. */
    public static String bTu;

    private static String cachedString = "";

    /**
     * Never returns null: the field starts as "" and its only writer, setCachedString, turns empty
     * input into "".
     */
    public static String getCachedString() {
        return cachedString;
    }

    /**
     * Null and empty input are both stored as "".
     */
    public static synchronized void setCachedString(String cachedString) {
        CoreSettings.cachedString = cachedString;
        if (TextUtils.isEmpty(cachedString)) {
            CoreSettings.cachedString = "";
        }
    }

    /**
     * No method in this class writes "core.ShowHightImage", so after the first call the cached
     * value stays for the life of the process.
     */
    public static synchronized boolean isShowHighImage() {
        if (showHighImage == null) {
            showHighImage = DataStorage.getBoolean("core.ShowHightImage", true);
        }
        return showHighImage;
    }

    /**
     * Updates the cache and storage together, so isHighImageFallback, which reads the same
     * "core.RestartPage" key, sees the new value at once.
     */
    public static synchronized void setRestartPage(boolean restartPage) {
        CoreSettings.restartPage = restartPage;
        DataStorage.put("core.RestartPage", CoreSettings.restartPage);
    }

    public static synchronized boolean isHighImageFallback() {
        if (restartPage == null) {
            restartPage = DataStorage.getBoolean("core.RestartPage", false);
        }
        return restartPage;
    }

    public static boolean isReportHijack() {
        return DataStorage.getBoolean(isReportHijackKey, false);
    }

    public static void setReportHijack(boolean isReportHijack) {
        DataStorage.put(isReportHijackKey, isReportHijack);
    }

    public static String getReportedHijackXPath() {
        return DataStorage.getString(reportedHijackXPathKey, "");
    }

    public static void setReportedHijackXPath(String reportedHijackXPath) {
        DataStorage.put(reportedHijackXPathKey, reportedHijackXPath);
    }

    public static String getIndexBgPicSearch() {
        return DataStorage.getString(indexBgPicSearchKey, "");
    }

    public static void setIndexBgPicSearch(String indexBgPicSearch) {
        DataStorage.put(indexBgPicSearchKey, indexBgPicSearch);
    }

    public static String getIndexBgPicRefresh() {
        return DataStorage.getString(indexBgPicRefreshKey, "");
    }

    public static void setIndexBgPicRefresh(String indexBgPicRefresh) {
        DataStorage.put(indexBgPicRefreshKey, indexBgPicRefresh);
    }

    public static String getIndexBgPicIcon() {
        return DataStorage.getString(indexBgPicIconKey, "");
    }

    public static void setIndexBgPicIcon(String indexBgPicIcon) {
        DataStorage.put(indexBgPicIconKey, indexBgPicIcon);
    }

    public static String getIndexBgPicTab() {
        return DataStorage.getString(indexBgPicTabKey, "");
    }

    public static void setIndexBgPicTab(String indexBgPicTab) {
        DataStorage.put(indexBgPicTabKey, indexBgPicTab);
    }

    public static Boolean isShowIndexBgPicRefresh() {
        return DataStorage.getBoolean(isShowIndexBgPicRefreshKey, false);
    }

    public static void setShowIndexBgPicRefresh(boolean isShowIndexBgPicRefresh) {
        DataStorage.put(isShowIndexBgPicRefreshKey, isShowIndexBgPicRefresh);
    }

    public static Boolean isShowIndexBgPicSearch() {
        return DataStorage.getBoolean(isShowIndexBgPicSearchKey, false);
    }

    public static void setShowIndexBgPicSearch(boolean isShowIndexBgPicSearch) {
        DataStorage.put(isShowIndexBgPicSearchKey, isShowIndexBgPicSearch);
    }

    public static Boolean isShowIndexBgPicIcon() {
        return DataStorage.getBoolean(isShowIndexBgPicIconKey, false);
    }

    public static void setShowIndexBgPicIcon(boolean isShowIndexBgPicIcon) {
        DataStorage.put(isShowIndexBgPicIconKey, isShowIndexBgPicIcon);
    }

    public static Boolean isShowIndexBgPicTab() {
        return DataStorage.getBoolean(isShowIndexBgPicTabKey, false);
    }

    public static void setShowIndexBgPicTab(boolean isShowIndexBgPicTab) {
        DataStorage.put(isShowIndexBgPicTabKey, isShowIndexBgPicTab);
    }

    public static Boolean isShowCategoryImage() {
        return DataStorage.getBoolean(isShowCategoryImageKey, false);
    }

    public static void setShowCategoryImage(boolean isShowCategoryImage) {
        DataStorage.put(isShowCategoryImageKey, isShowCategoryImage);
    }

    /**
     * Removes the picture and its show flag together, after which the getters return "" and false.
     */
    public static void clearIndexBgPicRefresh() {
        DataStorage.remove(indexBgPicRefreshKey);
        DataStorage.remove(isShowIndexBgPicRefreshKey);
    }

    public static void clearIndexBgPicSearch() {
        DataStorage.remove(indexBgPicSearchKey);
        DataStorage.remove(isShowIndexBgPicSearchKey);
    }

    public static void clearIndexBgPicIcon() {
        DataStorage.remove(indexBgPicIconKey);
        DataStorage.remove(isShowIndexBgPicIconKey);
    }

    public static void clearIndexBgPicTab() {
        DataStorage.remove(indexBgPicTabKey);
        DataStorage.remove(isShowIndexBgPicTabKey);
    }

    /**
     * The matching H5 setters skip empty input, so these getters return either a stored value or
     * the "" default.
     */
    public static String getH5TrackerU() {
        return DataStorage.getString("core.h5tracker_u", "");
    }

    public static String getH5AdGroupKeywordId() {
        return DataStorage.getString("core.h5adgroupKeywordID", "");
    }

    public static String getH5WebsiteId() {
        return DataStorage.getString("core.h5websiteId", "");
    }

    public static String getH5Uid() {
        return DataStorage.getString("core.h5uid", "");
    }

    public static Long getH5SavedTime() {
        return DataStorage.getLong("core.h5savedtime", 0L);
    }

    public static synchronized String getSessionId() {
        // Loaded once per process. A missing entry reads as 0, which makes the 24-hour test below
        // true on the first call and forces a new id.
        if (sessionIdGenTime == null) {
            sessionIdGenTime = DataStorage.getLong("core.h5_sessionId_gen_time", 0L);
        }

        // 1000 * 60 * 60 * 24 is 86,400,000 ms. Example: an id made at 1,000,000 with the clock at
        // 87,400,001 gives 87,400,000 < 87,400,001, so a new id is made and both the time and the
        // id are persisted.
        if (sessionIdGenTime + 1000 * 60 * 60 * 24 < AppContext.getCurrentTimeMillis()) {
            // 距上次产生sessionID已超过24小时，重新生成
            sessionIdGenTime = AppContext.getCurrentTimeMillis();
            sessionId = AppUtils.generateSessionId();
            DataStorage.put("core.h5_sessionId_gen_time", sessionIdGenTime);
            DataStorage.put("core.h5_sessionid_gen_str", sessionId);
        }

        // Reached when the id is still within 24 hours but this process has not loaded it yet. The
        // default argument is evaluated before the call, so generateSessionId runs even when a
        // stored id exists, and a generated fallback is returned without being stored.
        if (TextUtils.isEmpty(sessionId)) {
            sessionId = DataStorage.getString("core.h5_sessionid_gen_str", AppUtils.generateSessionId());
        }

        return sessionId;
    }

    public static String getAbTestValue() {
        return DataStorage.getString("core.ab.test.value", "");
    }

    public static void setAbTestValue(String abTestValue) {
        DataStorage.put("core.ab.test.value", abTestValue);
    }

    public static void setArValid(boolean isArValid) {
        DataStorage.put("core.IsARValid", isArValid);
    }

    public static void setCertValid(boolean isCertValid) {
        DataStorage.put("core.IsCertValid", isCertValid);
    }

    public static boolean isScreenshotEnable() {
        return DataStorage.getBoolean("core.ScreenshotEnable", false);
    }

    public static void setScreenshotEnable(boolean enable) {
        DataStorage.put("core.ScreenshotEnable", enable);
    }

    public static void setH5SavedTime(Long time) {
        DataStorage.put("core.h5savedtime", time);
    }

    /**
     * Empty or null input is ignored and the earlier stored value stays, so these H5 setters
     * cannot clear their entries.
     */
    public static void setH5TrackerU(String u) {

        if (!TextUtils.isEmpty(u)) {
            DataStorage.put("core.h5tracker_u", u);
        }
    }

    public static void setH5AdGroupKeywordId(String adgroupKeywordID) {

        if (!TextUtils.isEmpty(adgroupKeywordID)) {
            DataStorage.put("core.h5adgroupKeywordID", adgroupKeywordID);
        }
    }

    public static void setH5WebsiteId(String websiteId) {

        if (!TextUtils.isEmpty(websiteId)) {
            DataStorage.put("core.h5websiteId", websiteId);
        }
    }

    public static void setH5Uid(String uid) {

        if (!TextUtils.isEmpty(uid)) {
            DataStorage.put("core.h5uid", uid);
        }
    }


    /**
     * Null until first read. getProvinceId loads it once, and setProvinceId updates it along with
     * storage.
     */
    private static Long provinceId = null;

    /**
     * @return the provinceId
     */
    public static synchronized Long getProvinceId() {
        // A missing entry reads as 1, and that default is cached but not written back.
        if (provinceId == null) {
            provinceId = DataStorage.getLong("core.ProvinceId", 1L);
        }
        return provinceId;
    }

    /**
     * @param provinceId the provinceId to set
     */
    private static synchronized void setProvinceId(Long provinceId) {
        // The cache is written first, so getProvinceId returns the new id at once. The id is then
        // persisted and copied into the static fields of AppConstants, AppConstants.UserSession
        // and User.
        CoreSettings.provinceId = provinceId;
        DataStorage.put("core.ProvinceId", CoreSettings.provinceId);
        // The older screens read the province from AppConstants and model.User.
        AppConstants.provinceId = AppConstants.UserSession.provinceId = User.provinceId = provinceId;
    }

    /**
     * Reads storage with a -1 sentinel rather than the cached field. It therefore stays false
     * until a province has been stored, even though getProvinceId already answers 1.
     */
    public static synchronized boolean isProvinceIdSet() {
        return DataStorage.getLong("core.ProvinceId", -1L) != -1L;
    }

    /**
     * Private, so within this class city and county ids are written only by saveRegionDetails and
     * by the repair steps in getCityId and getCountyId.
     */
    private static synchronized void setCityId(Long cityId) {
        DataStorage.put("core.CityID", cityId);
    }

    /**
     * Reads the stored city and falls back to the default city of the current province. An id that
     * fails the resolver check with argument 2 is replaced by that default and stored, so the next
     * call finds it directly. A new RegionResolver is built from the given context on each call.
     */
    public static synchronized Long getCityId(Context context) {
        Long cityId = -1L;

        RegionResolver resolver = new RegionResolver(context);

        Long provinceId = CoreSettings.getProvinceId();
        long defCityId = resolver.getDefaultCityId(provinceId);
        cityId = DataStorage.getLong("core.CityID", defCityId);
        if (!resolver.isValidRegion(cityId, 2)) {
            cityId = defCityId;
            setCityId(cityId);
        }

        return cityId;
    }

    private static synchronized void setCountyId(Long countyId) {
        DataStorage.put("core.CountyID", countyId);
    }

    /**
     * Calls getCityId first, which may itself repair and store the city, and then takes that
     * city's default county. A stored county that fails the check with argument 3 is replaced by
     * the default and written back.
     */
    public static synchronized Long getCountyId(Context context) {
        Long countyId = -1L;
        RegionResolver resolver = new RegionResolver(context);

        long defCountyId = resolver.getDefaultCountyId(getCityId(context));
        countyId = DataStorage.getLong("core.CountyID", defCountyId);

        if (!resolver.isValidRegion(countyId, 3)) {
            countyId = defCountyId;
            setCountyId(countyId);
        }

        return countyId;
    }

    /**
     * Sits outside the province, city and county chain and is neither validated nor cached. A
     * missing entry reads as 1.
     */
    public static void setAreaId(Long areaid) {
        DataStorage.put("core.AreaId", areaid);
    }

    public static Long getAreaId() {
        return DataStorage.getLong("core.AreaId", 1L);
    }

    public static void setShowCutListShare(boolean cutListShare) {
        DataStorage.put(isShowCutListShareKey, cutListShare);
    }

    /**
     * Alias of setShowCutListShare; both write isShowCutListShareKey.
     */
    public static void setCutListShare(boolean cutListShare) {
        setShowCutListShare(cutListShare);
    }

    public static Boolean isShowCutListShare() {
        return DataStorage.getBoolean(isShowCutListShareKey, false);
    }

    public static String getCutListShareUrl() {
        return DataStorage.getString(cutListShareUrlKey, "");
    }

    public static void setCutListShareUrl(String cutListShareUrl) {
        DataStorage.put(cutListShareUrlKey, cutListShareUrl);
    }

    /**
     * Removes the flag and the URL together, so the getters return false and "".
     */
    public static void clearCutListShare() {
        DataStorage.remove(isShowCutListShareKey);
        DataStorage.remove(cutListShareUrlKey);
    }

    public static void setAppPayDescription(String appPayDescription) {
        DataStorage.put("core.appPayDescription", appPayDescription);
    }

    public static String getAppPayDescription() {
        return DataStorage.getString("core.appPayDescription", "");
    }

    public static void setShoppingFoot(boolean shoppingFoot) {
        DataStorage.put(isShowShoppingFootKey, shoppingFoot);
    }

    public static void setShowMyStoreItem(boolean isShowMyStoreItem) {
        DataStorage.put(isShowMyStoreItemKey, isShowMyStoreItem);
    }

    public static void setMyStoreItemContent(String myStoreItemContent) {
        DataStorage.put(myStoreItemContentKey, myStoreItemContent);
    }

    public static Boolean isShowShoppingFoot() {
        return DataStorage.getBoolean(isShowShoppingFootKey, false);
    }

    public static boolean isShowMyStoreItem() {
        return DataStorage.getBoolean(isShowMyStoreItemKey, false);
    }

    public static String getMyStoreItemContent() {
        return DataStorage.getString(myStoreItemContentKey, "");
    }

    public static void setAppTagConfigRule(boolean appTagConfigRule) {
        DataStorage.put(isAppTagConfigRuleKey, appTagConfigRule);
    }

    public static Boolean isAppTagConfigRule() {
        return DataStorage.getBoolean(isAppTagConfigRuleKey, false);
    }

    public static void setAppTagVersion(int appTagVersion) {
        DataStorage.put(appTagVersionKey, appTagVersion);
    }

    public static int getAppTagVersion() {
        return DataStorage.getInt(appTagVersionKey, 0);
    }

    public static void setHomeAnimationCount(int homeAnimationCount) {
        DataStorage.put(homeAnimationCountKey, homeAnimationCount);
    }

    public static int getHomeAnimationCount() {
        return DataStorage.getInt(homeAnimationCountKey, 0);
    }

    public static void setDayOfMonth(int dayOfMonth) {
        DataStorage.put(dayOfMonthKey, dayOfMonth);
    }

    public static int getDayOfMonth() {
        return DataStorage.getInt(dayOfMonthKey, 0);
    }

    public static void setFilterBrand(String filterBrand) {
        DataStorage.put(filterBrandKey, filterBrand);
    }

    public static String getFilterBrand() {
        return DataStorage.getString(filterBrandKey, "");
    }

    public static void setShowArGuide(boolean isShowArGuide) {
        DataStorage.put("core.isShowArGuide", isShowArGuide);
    }

    public static Boolean isShowArGuide() {
        return DataStorage.getBoolean("core.isShowArGuide", false);
    }

    public static void setGuideUrl(String guideUrl) {
        DataStorage.put("core.guideUrl", guideUrl);
    }

    public static String getGuideUrl() {
        return DataStorage.getString("core.guideUrl", "");
    }

    public static void setGuideShowOnce(String guideShowOnce) {
        DataStorage.put("core.guideShowOnce", guideShowOnce);
    }

    public static String getGuideShowOnce() {
        return DataStorage.getString("core.guideShowOnce", "");
    }

    public static void setShowFace(boolean isShowFace) {
        DataStorage.put("core.isShowFace", isShowFace);

    }

    public static void setShowFaceVer(String ShowFaceVer) {
        DataStorage.put("core.ShowFaceVer", ShowFaceVer);
    }

    public static void clearFaceShow() {
        DataStorage.remove("core.isShowFace");
        DataStorage.remove("core.ShowFaceVer");
    }

    public static Boolean isShowFace() {
        return DataStorage.getBoolean("core.isShowFace", false);
    }

    public static void setShowAr(boolean isShowAr) {
        // setShowAr, isShowAr and clearArShow all use the exact key "coe.isShowAr", so a change to
        // it must be made in all three or stored values are lost.
        DataStorage.put("coe.isShowAr", isShowAr);

    }

    public static void setShowValue(int showValue) {
        DataStorage.put("core.showValue", showValue);
    }

    /**
     * Clears the flag and showValue together. The AR game id is removed separately by
     * clearArGameId.
     */
    public static void clearArShow() {
        DataStorage.remove("coe.isShowAr");
        DataStorage.remove("core.showValue");
    }

    public static void clearArGameId() {
        DataStorage.remove("core.arGameID");
    }

    public static Boolean isShowAr() {
        return DataStorage.getBoolean("coe.isShowAr", false);
    }

    public static int getShowValue() {
        return DataStorage.getInt("core.showValue", 0);
    }

    public static void setAutoLogin(boolean autoLogin) {
        DataStorage.put("core.AutoLogin", autoLogin);
    }

    public static Boolean isAutoLogin() {
        return DataStorage.getBoolean("core.AutoLogin", true);
    }

    public static String getLastLocationProvinceName() {
        return DataStorage.getString("core.lastlocation_provinceName", "");
    }

    public static void setLastLocationProvinceName(String provinceName) {
        DataStorage.put("core.lastlocation_provinceName", provinceName);
    }

    public static String getLastLocationCityName() {
        return DataStorage.getString("core.lastlocation_cityName", "");
    }

    public static void setLastLocationCityName(String cityName) {
        DataStorage.put("core.lastlocation_cityName", cityName);
    }

    public static String getLastLocationCountyName() {
        return DataStorage.getString("core.lastlocation_countyName", "");
    }

    public static void setLastLocationCountyName(String countyName) {
        DataStorage.put("core.lastlocation_countyName", countyName);
    }

    public static String getLastLocationAddress() {
        return DataStorage.getString("core.lastlocation_address", "");
    }

    public static void setLastLocationAddress(String address) {
        DataStorage.put("core.lastlocation_address", address);
    }

    public static Boolean isShowCutBottomTabNames() {
        return DataStorage.getBoolean("core.isShowCutBottomTabNames", false);
    }

    public static void setShowCutBottomTabNames(boolean cutBottomTabNames) {
        DataStorage.put("core.isShowCutBottomTabNames", cutBottomTabNames);
    }

    public static String getCutBottomTabNamesStr() {
        return DataStorage.getString("core.cutBottomTabNamesStr", "");
    }

    public static void setCutBottomTabNamesStr(String cutBottomTabNamesStr) {
        DataStorage.put("core.cutBottomTabNamesStr", cutBottomTabNamesStr);
    }

    public static void setShowVipCentre(Boolean isShowVIPCentre) {
        DataStorage.put("core.IsShowVIPCentre", isShowVIPCentre);
    }

    public static Boolean isShowVipCentre() {
        return DataStorage.getBoolean("core.IsShowVIPCentre", false);

    }

    public static void setShowFlowRecharge(Boolean isShowFlowRecharge) {
        DataStorage.put("core.IsShowFlowRecharge", isShowFlowRecharge);
    }

    public static Boolean isShowFlowRecharge() {
        return DataStorage.getBoolean("core.IsShowFlowRecharge", false);

    }

    public static void setShowIntegrationMall(Boolean isShowIntegrationMall) {
        DataStorage.put("core.IsShowIntegrationMall", isShowIntegrationMall);
    }

    public static Boolean isShowIntegrationMall() {
        return DataStorage.getBoolean("core.IsShowIntegrationMall", false);
    }

    public static void setFriendsUploadOn(boolean friendsUploadOn) {
        DataStorage.put("core.is_friends_upload_on", friendsUploadOn);
    }

    public static boolean isFriendsUploadOn() {
        return DataStorage.getBoolean("core.is_friends_upload_on", false);
    }

    public static void setFriendsUploadValue(int friendsUploadValue) {
        DataStorage.put("core.friends_upload_value", friendsUploadValue);
    }

    public static int getFriendsUploadValue() {
        return DataStorage.getInt("core.friends_upload_value", 500);
    }

    /**
     * Removes both entries, so getFriendsUploadValue returns its default of 500 again.
     */
    public static void clearFriendsUpload() {
        DataStorage.remove("core.is_friends_upload_on");
        DataStorage.remove("core.friends_upload_value");
    }

    public static Boolean isMergeHomeInterface() {

        return DataStorage.getBoolean("core.IsMergeHomeInterface", false);
    }

    public static void setMergeHomeInterface(Boolean isMergeHomeInterface) {
        DataStorage.put("core.IsMergeHomeInterface", isMergeHomeInterface);
    }

    public static boolean isMyFoundationFlag() {
        return DataStorage.getBoolean("core.my_foundation_flag", false);
    }

    public static void setMyFoundationFlag(boolean isMyFoundationFlag) {
        DataStorage.put("core.my_foundation_flag", isMyFoundationFlag);
    }

    public static void setFlashBag(String flashBag) {
        DataStorage.put("core.FlashBag", flashBag);
    }

    public static String getFlashBag() {

        return DataStorage.getString("core.FlashBag", "");
    }

    public static void setFsPersonCenterAd(String ad) {
        DataStorage.put(fsPersonCenterAdKey, ad);
    }

    public static String getFsPersonCenterAd() {
        return DataStorage.getString(fsPersonCenterAdKey, "");
    }

    public static void clearFsPersonCenterAd() {
        DataStorage.remove(fsPersonCenterAdKey);
    }

    public static boolean isMyRepostProfit() {
        return DataStorage.getBoolean("core.myRepostProfit", false);
    }

    public static void setMyRepostProfit(boolean isMyRepostProfit) {
        DataStorage.put("core.myRepostProfit", isMyRepostProfit);
    }

    public static boolean isOnlineService() {
        return DataStorage.getBoolean("core.online_service_flag", false);
    }

    public static void setOnlineService(boolean isOnlineService) {
        DataStorage.put("core.online_service_flag", isOnlineService);
    }

    public static void setArGameId(Long arGameId) {
        DataStorage.put("core.arGameID", arGameId);

    }

    public static Long getArGameId() {
        return DataStorage.getLong("core.arGameID", 0L);
    }

    public static boolean isPushEnable() {
        return DataStorage.getBoolean("core.PushEnable", true);
    }

    public static void setPushEnable(boolean pushEnable) {
        DataStorage.put("core.PushEnable", pushEnable);
    }

    public static int getPushTimeFrom() {
        return DataStorage.getInt("core.PushTimeFrom", 9);
    }

    public static void setPushTimeFrom(int pushTimeFrom) {
        DataStorage.put("core.PushTimeFrom", pushTimeFrom);
    }

    public static int getPushTimeTo() {
        return DataStorage.getInt("core.PushTimeTo", 23);
    }

    public static void setPushTimeTo(int pushTimeTo) {
        DataStorage.put("core.PushTimeTo", pushTimeTo);
    }

    public static boolean isJpgToWebp() {
        return DataStorage.getBoolean("core.IsJpgToWebp", false);
    }

    public static void setJpgToWebp(boolean jpgToWebp) {
        DataStorage.put("core.IsJpgToWebp", jpgToWebp);
    }

    /**
     * Read side of setArValid and setArAdvert, which both write "core.IsARValid". Returns false
     * when nothing is stored.
     */
    public static boolean isArValid() {
        return DataStorage.getBoolean("core.IsARValid", false);
    }

    /**
     * Defaults to true, so it reads true until setCertValid or setCertificateValidation stores
     * false.
     */
    public static boolean isCertValid() {
        return DataStorage.getBoolean("core.IsCertValid", true);
    }


    public static boolean isClick() {
        return DataStorage.getBoolean("core.IsClick", false);
    }

    public static void setClick(boolean isClick) {
        DataStorage.put("core.IsClick", isClick);
    }

    /**
     * @param marketPrice the marketPrice to set
     */
    public static synchronized void setMarketPrice(long marketPrice) {
        // Writing the cache keeps getMarketPrice in step without another storage read.
        // setShowMarketPrice also comes through here with 1 or 0.
        CoreSettings.marketPrice = marketPrice;
        DataStorage.put("core.IsShowMarketPrice", CoreSettings.marketPrice);
    }

    /**
     * @return the marketPrice
     */
    public static synchronized Long getMarketPrice() {
        // Loaded once. A missing entry reads as 0 and is cached without being written back.
        if (marketPrice == null) {
            marketPrice = DataStorage.getLong("core.IsShowMarketPrice", 0L);
        }
        return marketPrice;
    }

    /**
     * Both coordinate getters default to null rather than "", so callers must check for null.
     * Longitude is stored under "core.longitudy" by both its getter and its setter.
     */
    public static String getLatitude() {
        return DataStorage.getString("core.latitude", null);
    }

    public static void setLatitude(String latitude) {
        DataStorage.put("core.latitude", latitude);
    }

    public static String getLongitude() {
        return DataStorage.getString("core.longitudy", null);
    }

    public static void setLongitude(String longitude) {
        DataStorage.put("core.longitudy", longitude);
    }

    /**
     * Stores only the province. Passing 0 for city and county makes saveRegionDetails fill both
     * with the resolver's defaults.
     */
    public static synchronized void saveRegion(Context context, Long provinceId) {
        saveRegionDetails(context, provinceId, 0L, 0L);
    }

    /**
     * The ids are boxed and compared with <=, so a null id throws NullPointerException on
     * unboxing. Example: province 0 stores 1, 1 and 3. Province 5 with city 0 and county 0 stores
     * 5, then the default city of 5, then that city's default county. A positive city or county
     * passed in is kept without being validated here.
     */
    public static synchronized void saveRegionDetails(Context context, Long provinceId, Long cityId, Long countyId) {
        RegionResolver resolver = new RegionResolver(context);

        if (provinceId <= 0) {
            // 省份无效时使用默认地区
            provinceId = 1L;
            cityId = 1L;
            countyId = 3L;
        } else {
            if (provinceId > 0 && cityId <= 0) {
                cityId = resolver.getDefaultCityId(provinceId);
            }
            // If the resolver's default city is not positive, this test fails and the county is
            // stored exactly as passed.
            if (cityId > 0 && countyId <= 0) {
                countyId = resolver.getDefaultCountyId(cityId);
            }
        }

        // The province goes through setProvinceId, which also updates the cache and the static
        // copies in AppConstants and User. City and county go straight to storage.
        setProvinceId(provinceId);
        setCityId(cityId);
        setCountyId(countyId);
    }

    public static void setTimestamp(long timestamp) {
        CoreSettings.timestamp = timestamp;
    }

    public static long getTimestamp() {
        return timestamp;
    }

    /**
     * Refills from storage whenever the field is null or empty, using the built-in domain when
     * nothing is stored.
     */
    public static synchronized String getDomainForDebug() {
        if (TextUtils.isEmpty(debugDomain)) {
            debugDomain = DataStorage.getString("core.domain_for_debug", "mapi.shop.example");
        }
        return debugDomain;
    }

    public static synchronized void setDomainForDebug(String m) {
        // Memory and storage are set together, even when the value is empty.
        debugDomain = m;
        DataStorage.put("core.domain_for_debug", debugDomain);
    }

    public static void setCapriciousX(int x) {
        DataStorage.put("core.capricious.x", x);
    }

    public static int getCapriciousX() {
        // Returns -1 for a position that was never stored or has been cleared. The x and y keys
        // differ in the case of their last letter ("x" and "Y"), and clearCapriciousPosition
        // removes both.
        return DataStorage.getInt("core.capricious.x", -1);
    }

    public static void setCapriciousY(int y) {
        DataStorage.put("core.capricious.Y", y);
    }

    public static int getCapriciousY() {
        return DataStorage.getInt("core.capricious.Y", -1);
    }

    public static void clearCapriciousPosition() {
        DataStorage.remove("core.capricious.Y");
        DataStorage.remove("core.capricious.x");
    }

    public static void setCapriciousGrade(int grade) {
        DataStorage.put(capriciousGradeKey, grade);
    }

    public static int getCapriciousGrade() {
        return DataStorage.getInt(capriciousGradeKey, 0);
    }

    public static void setCapriciousIsClick(boolean isCapriciousClick) {
        DataStorage.put(capriciousIsClickKey, isCapriciousClick);
    }

    public static Boolean isCapriciousClick() {
        return DataStorage.getBoolean(capriciousIsClickKey, false);
    }

    public static void clearCapricious() {
        DataStorage.remove(capriciousIsClickKey);
        DataStorage.remove(capriciousGradeKey);
    }

    public static void clearCutBottomTabNames() {
        DataStorage.remove("core.isShowCutBottomTabNames");
        DataStorage.remove("core.cutBottomTabNamesStr");
    }

    /**
     * Writes false under a key that defaults to true. Nothing in this class writes true back or
     * removes the key, so once disabled, isButtonAnimation stays false.
     */
    public static void disableButtonAnimation() {
        DataStorage.put(buttonAnimationKey, false);
    }

    public static boolean isButtonAnimation() {
        return DataStorage.getBoolean(buttonAnimationKey, true);
    }

    public static void setApollo(ApolloVO mapollo) {
        DataStorage.put("core.apollo", mapollo);
    }
    /**
     * The stored object is cast on read, so anything other than an ApolloVO under "core.apollo"
     * makes this throw ClassCastException.
     */
    public static ApolloVO getApollo() {
        return (ApolloVO) DataStorage.get("core.apollo");
    }

    /**
     * The time string and its show flag use separate keys, and clearCustomerService removes both.
     */
    public static void setCustomerServiceTime(String activityTime){
        DataStorage.put("core.setCustomerServiceTime",activityTime);
    }
    public static String getCustomerServiceTime(){
        return DataStorage.getString("core.setCustomerServiceTime", "");
    }
    public static void setCustomerServiceTimeShown(boolean isActivityTimeShown){
        DataStorage.put("core.isShowCustomerServiceTime",isActivityTimeShown);
    }
    public static Boolean isShowCustomerServiceTime(){
        return  DataStorage.getBoolean("core.isShowCustomerServiceTime",false);
    }

    public static void clearCustomerService(){
        DataStorage.remove("core.isShowCustomerServiceTime");
        DataStorage.remove("core.setCustomerServiceTime");
    }

    /**
     * The server of the newer request layer: the address set with setHost, else the first of the
     * configured servers (R.array.provinceServer, "host:port"), over http.
     */
    public static String getHost() {
        String host = DataStorage.getString("core.host", "");
        if (TextUtils.isEmpty(host) && AppContext.context != null) {
            String[] servers = AppContext.context.getResources().getStringArray(R.array.provinceServer);
            if (servers.length > 0) {
                host = servers[0];
            }
        }
        if (!host.startsWith("http://") && !host.startsWith("https://")) {
            host = "http://" + host;
        }
        return host;
    }

    public static void setHost(String host) {
        DataStorage.put("core.host", host);
    }

    /** The server environment chosen in the debug settings (0 is the default one). */
    public static int getEnvironment() {
        // Nothing in this class writes "core.environment", so this reads 0 until the value is
        // stored elsewhere.
        return DataStorage.getInt("core.environment", 0);
    }

    /**
     * getAbTest and setAbTest are aliases of getAbTestValue and setAbTestValue and share the key
     * "core.ab.test.value".
     */
    public static String getAbTest() {
        return getAbTestValue();
    }

    public static void setAbTest(String abTest) {
        setAbTestValue(abTest);
    }

    /** Whether product lists show the market price (1) or not (0), as the launch data says. */
    public static void setShowMarketPrice(long show) {
        // Goes through setMarketPrice, so the cached value and "core.IsShowMarketPrice" change
        // together.
        setMarketPrice(show);
    }

    /** Pictures are asked for as WebP instead of JPEG (the "webp" launch switch). */
    public static void setWebpEnabled(boolean enabled) {
        // Writes the same key that isJpgToWebp reads.
        setJpgToWebp(enabled);
    }

    /** HTTPS certificates are checked (the "certificateValidation" launch switch). */
    public static void setCertificateValidation(boolean validate) {
        // Writes "core.IsCertValid", which isCertValid reads with a default of true.
        setCertValid(validate);
    }

    /** AR advertisements are on (the "aradvert" launch switch). */
    public static void setArAdvert(boolean on) {
        // Writes "core.IsARValid", which isArValid reads with a default of false.
        setArValid(on);
    }

    /** Whether the function switches have been stored in this install. */
    public static boolean isFunctionSwitchLoaded() {
        // Nothing in this class writes "core.FunctionSwitchLoaded", so this stays false until
        // other code stores it.
        return DataStorage.getBoolean("core.FunctionSwitchLoaded", false);
    }

    /** The screen or campaign that opened the app, as the last product link named it. */
    public static String openSource;
}
