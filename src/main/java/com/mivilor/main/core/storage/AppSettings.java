/*
 * Holds app-wide settings as static accessors over PreferenceStore, keyed by strings that start
 * with "core.". Province id, market-price flag, high-image flag, debug domain and the H5 session
 * are cached in static fields on first read, and their synchronized setters write the field and
 * the store together so the cache stays in step. Channel and last update time live only in memory
 * and start from "" and 0 in each process. The other getters and setters go straight to the store
 * on every call and return a fixed default when nothing is saved.
 */
package com.mivilor.main.core.storage;

import android.text.TextUtils;
import android.text.format.DateUtils;

import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.storage.PreferenceStore;
import com.mivilor.main.core.util.CoreUtils;
import com.mivilor.main.core.vo.home.ApolloVO;

/**
 * Static-only holder: all state is class-level and shared by every caller.
 */
public final class AppSettings {
    /**
     * 省份ID
     */
    private static Long provinceId = null;
    /**
     * 安装渠道id
     */
    private static String channel = "";
    /**
     * 上次更新时间
     */
    private static long lastUpdateTime = 0;
    /**
     * 是否显示市场价
     */
    private static Long showMarketPrice = null;
    public static String defaultValue = "";

    /**
     * 调试用域名
     */
    private static String debugDomain = null;

    /**
     * H5 sessionId，一天更换一次
     */
    private static Long h5SessionGenTime = null;
    /**
     * Random id handed to H5 pages. It is regenerated together with h5SessionGenTime once that
     * time is more than a day old, and is mirrored in the store under "core.h5_sessionid_gen_str".
     */
    private static String h5SessionId = null;
    /**
     * Stays null until getShowHighImage first reads the store. Nothing in this class assigns it
     * afterwards, so later store changes aren't seen through this field.
     */
    private static Boolean showHighImage = null;

    /**
     * 价格展示方式：1 为展示市场价（启动数据的 isShowMarketPrice，CoreSettings 保存）.
     */
    public static int getPriceDisplayType() {
        // intValue narrows the Long from CoreSettings, so only values in int range pass through
        // unchanged, and unboxing a null would throw here.
        return com.mivilor.main.core.datastorage.location.CoreSettings.getMarketPrice().intValue();
    }

    /**
     * 获取省份地区
     *
     * @return 返回省id，默认为1.
     */
    public synchronized static Long getProvinceId() {
        // Loaded once, then the cached Long is returned. Values written to "core.ProvinceId" other
        // than through setProvinceId aren't picked up after that.
        if (provinceId == null) {
            // Falls back to 1 when nothing is stored.
            provinceId = PreferenceStore.getLong("core.ProvinceId", 1L);
        }
        return provinceId;
    }

    /**
     * PUSH开始时间
     *
     * @param time
     */
    public static void setPushTimeFrom(int time) {
        PreferenceStore.put("core.PushTimeFrom", time);
    }

    /**
     * Synchronized with getShowMarketPrice so the cache and the store change together. The long is
     * boxed before it is stored.
     */
    public synchronized static void setShowMarketPrice(long show) {
        showMarketPrice = show;
        PreferenceStore.put("core.IsShowMarketPrice", showMarketPrice);
    }

    public static void setApollo(ApolloVO apolloVO) {
        PreferenceStore.put("core.apollo", apolloVO);
    }

    /**
     * Updates the cache and the store as one step. Passing null also clears the cache, so the next
     * getProvinceId reloads from the store.
     */
    public synchronized static void setProvinceId(Long provinceId) {
        AppSettings.provinceId = provinceId;
        PreferenceStore.put("core.ProvinceId", provinceId);
    }

    public synchronized static void setChannel(String channel) {
        AppSettings.channel = channel;
        // Null or empty input is kept as "", so getChannel never returns null.
        if (TextUtils.isEmpty(AppSettings.channel)) {
            AppSettings.channel = "";
        }
    }

    public static void setPushEnable(boolean on) {
        PreferenceStore.put("core.PushEnable", on);
    }

    /**
     * 返回当前地区
     */
    public static Long getAreaId() {
        return PreferenceStore.getLong("core.AreaId", 1L);
    }

    /**
     * PUSH结束时间
     *
     * @param time
     */
    public static void setPushTimeTo(int time) {
        PreferenceStore.put("core.PushTimeTo", time);
    }

    /**
     * 设置上次运行时间
     *
     * @param time
     */
    public static void setLastUpdateTime(long time) {
        // Memory only and not persisted, so it reads 0 again in a new process.
        lastUpdateTime = time;
    }

    public static void setAreaId(Long areaId) {
        PreferenceStore.put("core.AreaId", areaId);
    }

    /**
     * 闪购相关字段
     * <p/>
     * 持久化闪购手上持有的小袋子信息
     *
     * @param flashBag
     */
    public static void setFlashBag(String flashBag) {
        PreferenceStore.put("core.FlashBag", flashBag);
    }

    /**
     * 自动登录
     *
     * @param autoLogin
     */
    public static void setAutoLogin(boolean autoLogin) {
        PreferenceStore.put("core.AutoLogin", autoLogin);
    }

    /**
     * 设置api域名
     */
    public synchronized static void setDebugDomain(String domain) {
        // Same synchronized pair as getDebugDomain, keeping the field and the store in step.
        debugDomain = domain;
        PreferenceStore.put("core.domain_for_debug", debugDomain);
    }

    /**
     * 在线客服flag
     *
     * @param onlineServiceFlag
     */
    public static void setOnlineServiceFlag(boolean onlineServiceFlag) {
        PreferenceStore.put("core.online_service_flag", onlineServiceFlag);
    }

    public synchronized static boolean getShowHighImage() {
        // Defaults to true when the store has no value.
        if (showHighImage == null)
            showHighImage = PreferenceStore.getBoolean("core.ShowHightImage", true);
        return showHighImage;
    }

    public static void setLatitude(String latitude) {
        PreferenceStore.put("core.latitude", latitude);
    }

    public static void setMyRepostProfit(boolean flag) {
        PreferenceStore.put("core.myRepostProfit", flag);
    }

    public static boolean isPushEnable() {
        return PreferenceStore.getBoolean("core.PushEnable", true);
    }

    public static int getPushTimeFrom() {
        // Defaults to 9 when nothing is stored.
        return PreferenceStore.getInt("core.PushTimeFrom", 9);
    }

    public static void setLongitude(String longitude) {
        // Stored under "core.longitudy". getLongitude reads the same key, so the two must change
        // together.
        PreferenceStore.put("core.longitudy", longitude);
    }

    public static void setMyFoundationFlag(boolean flag) {
        PreferenceStore.put("core.my_foundation_flag", flag);
    }

    /**
     * PUSH结束时间
     */
    public static int getPushTimeTo() {
        // Defaults to 23 when nothing is stored.
        return PreferenceStore.getInt("core.PushTimeTo", 23);
    }

    /**
     * 是否显示市场价
     */
    public synchronized static Long getShowMarketPrice() {
        if (showMarketPrice == null) {
            // Defaults to 0 when nothing is stored, and the cached value is returned after that.
            showMarketPrice = PreferenceStore.getLong("core.IsShowMarketPrice", 0L);
        }
        return showMarketPrice;
    }

    /**
     * 自动登录
     */
    public static Boolean getAutoLogin() {
        // Defaults to true, so auto login stays on until setAutoLogin(false) has been saved.
        return PreferenceStore.getBoolean("core.AutoLogin", true);
    }

    /**
     * 获取通道Id值
     */
    public static String getChannel() {
        return channel;
    }

    /**
     * 获取闪购小袋子信息
     */
    public static String getFlashBag() {
        return PreferenceStore.getString("core.FlashBag", "");
    }

    public static ApolloVO getApollo() {
        // Casts whatever is stored under "core.apollo". setApollo is the writer in this class, so
        // the stored object is expected to be an ApolloVO.
        return (ApolloVO) PreferenceStore.get("core.apollo");
    }

    /**
     * 获取域名
     */
    public synchronized static String getDebugDomain() {
        // An empty cached value counts as not loaded, so the store is consulted again. A non-empty
        // domain is returned without rereading.
        if (TextUtils.isEmpty(debugDomain)) {
            debugDomain = PreferenceStore.getString("core.domain_for_debug", "mapi.shop.example");
        }
        return debugDomain;
    }

    /**
     * 获取上次更新时间
     */
    public static long getLastUpdateTime() {
        return lastUpdateTime;
    }

    public static String getLatitude() {
        // Returns null, not an empty string, when no latitude is saved, so callers must check for
        // it.
        return PreferenceStore.getString("core.latitude", null);
    }

    public static String getLongitude() {
        return PreferenceStore.getString("core.longitudy", null);
    }

    public synchronized static String getH5SessionId() {
        // The generation time is loaded once. Its default of 0 sends the first call into the
        // rotation branch whenever the current time exceeds one day in millis (86,400,000).
        if (h5SessionGenTime == null) {
            h5SessionGenTime = PreferenceStore.getLong("core.h5_sessionId_gen_time", 0L);
        }
        // Example: an id generated at T is replaced by a call at T + 86,400,001 ms, and both the
        // new time and the new id are persisted. At exactly T + 86,400,000 the old id is kept.
        if (h5SessionGenTime + DateUtils.DAY_IN_MILLIS < AppContext.getCurrentTime()) {
            h5SessionGenTime = AppContext.getCurrentTime();
            h5SessionId = CoreUtils.randomString();
            PreferenceStore.put("core.h5_sessionId_gen_time", h5SessionGenTime);
            PreferenceStore.put("core.h5_sessionid_gen_str", h5SessionId);
        }
        // Covers a new process where the id is still within its day: the id is read from the
        // store. A random string is used only if none was saved, and that fallback isn't written
        // back.
        if (TextUtils.isEmpty(h5SessionId)) {
            h5SessionId = PreferenceStore.getString("core.h5_sessionid_gen_str", CoreUtils.randomString());
        }
        return h5SessionId;
    }

    public static boolean isOnlineServiceFlag() {
        return PreferenceStore.getBoolean("core.online_service_flag", false);
    }

    public static boolean isMyRepostProfit() {
        return PreferenceStore.getBoolean("core.myRepostProfit", false);
    }

    public static boolean isMyFoundationFlag() {
        return PreferenceStore.getBoolean("core.my_foundation_flag", false);
    }
}
