/*
 * Builds analytics records and sends them to a tracker server over HTTP. Callers pass page and
 * event fields to one of the track overloads, which funnel into the widest one. It fills gaps from
 * values cached in DataStorage and device, location and session data, then joins every non-empty
 * field as "key=value|" inside braces and hands the string to a new thread. Ready-made URLs go
 * through a shared ten-thread pool, and results are reported to a TrackCallback or, with no
 * callback, stored by RepostManager. The static base URL and the cookie headers kept from the last
 * debug-mode success are shared state for all calls.
 */
package com.mivilor.main.core.track;

import android.annotation.TargetApi;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.app.ClientInfo;
import com.mivilor.main.core.datastorage.DataStorage;
import com.mivilor.main.core.datastorage.location.CoreSettings;
import com.mivilor.main.core.datastorage.location.UserSession;
import com.mivilor.main.core.f.whitelist.DefaultListFilter;
import com.mivilor.main.core.logging.Logger;
import com.mivilor.main.core.util.AppUtils;
import com.mivilor.main.core.util.NetworkUtil;

import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.apache.http.Header;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.StatusLine;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.params.ClientPNames;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.cookie.BasicClientCookie;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

public class Tracker2 {

    /**
     * Both timeouts are in milliseconds: 10,000 ms to connect and 10,000 ms to wait for data on
     * the socket.
     */
    private static final int REQUEST_TIMEOUT = 1000 * 10;
    private static final int SO_TIMEOUT = 1000 * 10;

    /**
     * DataStorage keys. The refer keys keep the page type, page value and timestamp of the
     * previous track call, so the next call can report them as its referrer; the cached keys are
     * written by putCachedValue and removed by clearCache.
     */
    private static final String REFER_PAGE_TYPE = "track.refer_page_type";
    public static final String REFER_PAGE_VALUE = "track.refer_page_value";
    private static final String REFER_UN_ID = "track.refer_un_id";
    public static final String CACHED_PAGE_ID = "track.cached_page_id";
    public static final String CACHED_TPA = "track.cached_tpa";
    public static final String CACHED_TPI = "track.cached_tpi";
    public static final String CACHED_TC = "track.cached_tc";
    public static final String CACHED_TCE = "track.cached_tce";

    private static final String ORIGINAL_TRACKERBASEURL_ONLINE = "https://tracker.shop.example/tracker/newInfo.do?1=1";
    private static final String ORIGINAL_TRACKERBASEURL_TEST = "http://192.168.128.206:8080/tracker/newInfo.do?1=1";
    /**
     * Chosen once, at class load, from the debug flag and debug domain; refrashTrackerBaseUrl
     * repeats the choice. It must be declared before TRACKERBASEURL, whose initializer reads it.
     */
    private static String ORIGINAL_TRACKERBASEURL = isNotOnlineEnv() ? ORIGINAL_TRACKERBASEURL_TEST : ORIGINAL_TRACKERBASEURL_ONLINE;

    /**
     * The base URL in current use. setBaseUrl can point it elsewhere, and when it differs from the
     * original base, H5 tracker requests are sent to it instead.
     */
    static String TRACKERBASEURL = ORIGINAL_TRACKERBASEURL;

    /**
     * Prefix that marks a URL as an H5 tracker request; it is also the text replaced by the
     * current base URL.
     */
    private static final String H5_TRACKER_PREFIX = "http://tracker.shop.example/tracker/newInfo.do?1=1";
    private static final String CLIENT_TIME_TEMPLATE = "yyyy-MM-dd HH:mm:ss SSS";
    /**
     * Set-Cookie headers from the last successful tracker response, saved only in debug builds.
     * While set, trackTask builds its cookies from them instead of from the session, device and
     * user values.
     */
    private static Header[] headers = null;

    /**
     * Ten threads and a queue of 20 tasks. Once all ten are busy and 20 tasks wait,
     * CallerRunsPolicy makes the submitting thread run the next task itself, so submission never
     * rejects a task but may block the caller for a whole request.
     */
    private static ExecutorService exec = new ThreadPoolExecutor(
            10, 10, 0L, TimeUnit.MILLISECONDS,
            new LinkedBlockingQueue<Runnable>(20),
            new ThreadPoolExecutor.CallerRunsPolicy());

    /**
     * pyi values for cart actions. Any of them, or the cart page type, makes the widest track
     * overload attach the stored cart session as b_tid.
     */
    public static String PYI_CART_NORMAL_JUMP = "3";
    public static String PYI_CART_NORMAL_NO_JUMP = "4";
    public static String PYI_CART_ONE_KEY_BUY_JUMP = "5";
    public static String PYI_CART_ONE_KEY_BUY_NO_JUMP = "6";
    public static String PAGE_TYPE_ID_CART = "20000";

    /**
     * Sends a page view with only the page type and pyi "1". Without a refer type or value, the
     * record takes its referrer from the previous call.
     */
    protected static void trackPage(String pageTypeId) {
        Tracker2.track(pageTypeId, null, null, null,
                null, null, null, null,
                null, null, null, null,
                null, null, "1", null, null);
    }

    /** The short form, without order code, list category and pms parameter. */
    public static void track(final String pageType, final String referPageType, final String pageValue, String areaId,
                             final String referPageValue, String reserved, String scpId, String promotionId,
                             String commodityId, String resourceId, String activityId,
                             String pyiTag, String tpa, String tpi) {
        // Passes null for order code, list category and pms parameter, so those fields are left
        // out of the record.
        track(pageType, referPageType, pageValue, areaId, referPageValue,
                reserved, scpId, promotionId, commodityId,
                resourceId, activityId, null, null,
                null, pyiTag, tpa, tpi);
    }

    /** An event: the short form of track. */
    protected static void trackEvent(final String pageType, final String referPageType, final String pageValue, String areaId,
                                     final String referPageValue, String reserved, String scpId, String promotionId,
                                     String commodityId, String resourceId, String activityId,
                                     String pyiTag, String tpa, String tpi) {
        // Forwards every argument unchanged, so an event record is built exactly like a page
        // record.
        track(pageType, referPageType, pageValue, areaId, referPageValue, reserved, scpId, promotionId,
                commodityId, resourceId, activityId, pyiTag, tpa, tpi);
    }

    public static void track(final String pageType, final String referPageType, final String pageValue, String areaId,
                             final String referPageValue, String reserved, String scpId, String promotionId,
                             String commodityId, String resourceId, String activityId, String orderCode,
                             String listCategoryId, String pmsParam, String pyiTag, String tpa, String tpi) {
        // Passes empty tc and tce, so the widest overload fills them from the cached values.
        track(pageType, referPageType, pageValue, areaId, referPageValue,
                reserved, scpId, promotionId, commodityId,
                resourceId, activityId, orderCode, listCategoryId,
                pmsParam, pyiTag, tpa, tpi, "", "");
    }

    public static void track(final String pageType, final String referPageType, final String pageValue, String areaId,
                             final String referPageValue, String reserved, String scpId, String promotionId,
                             String commodityId, String resourceId, String activityId, String orderCode,
                             String listCategoryId, String pmsParam, String pyiTag, String tpa, String tpi,
                             String tc, String tce) {
        // Passes an empty A/B value, which lets the widest overload choose one from the page type,
        // and null environment info, which drops b_ei.
        track(pageType, referPageType, pageValue, areaId, referPageValue,
                reserved, scpId, promotionId, commodityId,
                resourceId, activityId, orderCode, listCategoryId,
                pmsParam, pyiTag, tpa, tpi, tc, tce, "", null);
    }

    /**
     * Yields the H5 attribution fields only if the H5 data was saved less than 24 hours ago
     * (86,400,000 ms); otherwise it returns "". For example, tracker "abc", no keyword, website
     * "7" and uid "9" give "b_tu=abc|w_ck=websiteid:7;uid:9|".
     */
    private static String getOpenAppParam() {
        StringBuilder openAppBuilder = new StringBuilder();

        long h5VisitTime = CoreSettings.getH5SavedTime();
        if (System.currentTimeMillis() - h5VisitTime < 1000 * 60 * 60 * 24) {
            String trackerU = CoreSettings.getH5TrackerU();
            String adGroupKeywordId = CoreSettings.getH5AdGroupKeywordId();
            String websiteId = CoreSettings.getH5WebsiteId();
            String uid = CoreSettings.getH5Uid();

            String trackerUStr = TextUtils.isEmpty(trackerU) ? "" : "b_tu=" + trackerU + "|";
            openAppBuilder.append(trackerUStr);
            String adGroupKeywordIdStr = TextUtils.isEmpty(adGroupKeywordId) ? "" : "b_ak=" + adGroupKeywordId + "|";
            openAppBuilder.append(adGroupKeywordIdStr);

            // The w_ck field needs both the website id and the uid; if either is missing it is
            // left out.
            if (!TextUtils.isEmpty(websiteId) && !TextUtils.isEmpty(uid)) {
                String cookieStr = "websiteid:" + websiteId + ";uid:" + uid;
                String webCookie = TextUtils.isEmpty(cookieStr) ? "" : "w_ck=" + cookieStr + "|";
                openAppBuilder.append(webCookie);
            }
        }
        return openAppBuilder.toString();
    }

    /**
     * Parses text in the same pattern that b_clt is written in. Returns -1 when the text does not
     * match the pattern.
     */
    public static long getTimeStampFromStr(String stringTime) {
        long timeStamp = -1;
        SimpleDateFormat format = new SimpleDateFormat(CLIENT_TIME_TEMPLATE, Locale.CHINA);

        try {
            Date date = format.parse(stringTime);
            timeStamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return timeStamp;
    }

    private static String getClientTimeStr() {
        SimpleDateFormat dateFormat = new SimpleDateFormat(CLIENT_TIME_TEMPLATE, Locale.CHINA);
        Date now = new Date();
        return dateFormat.format(now);
    }

    /**
     * True only in a debug build whose debug domain is not the production API domain. It decides
     * whether the test tracker base is used.
     */
    public static boolean isNotOnlineEnv() {
        return AppContext.isDebug() && !CoreSettings.getDomainForDebug().equalsIgnoreCase("mapi.shop.example");
    }

    public static boolean needAttachSearchFilterInfo(String pageType) {
        return "200000".equalsIgnoreCase(pageType) || "231000".equalsIgnoreCase(pageType) || "232000".equalsIgnoreCase(pageType);
    }

    /**
     * 搜索相关页面时，把缓存的搜索分桶信息追加到tce后面，以逗号分隔
     */
    public static String attachSearchTceIfNecessary(String tce, String pageType) {
        // The four stored values are added in a fixed order: a, b, a_new, b_new. Each one adds a
        // comma only if something is already there. For example, tce "x" with search_a "1" and
        // search_b_new "2" gives "x,search_a-1,search_b_new-2". A search page with a null tce and
        // no stored values gives "". Other page types get tce back unchanged, even null.
        if (needAttachSearchFilterInfo(pageType)) {
            String searchA = DataStorage.getString("search.tcetrack.search_a", "");
            String searchB = DataStorage.getString("search.tectrack.search_b", "");
            String searchANew = DataStorage.getString("search.tcetrack.search_a_new", "");
            String searchBNew = DataStorage.getString("search.tectrack.search_b_new", "");

            // Turns null into "" so the appends below do not produce the text "null".
            if (TextUtils.isEmpty(tce)) {
                tce = "";
            }
            if (!TextUtils.isEmpty(searchA)) {
                if (!TextUtils.isEmpty(tce)) {
                    tce = tce + ",";
                }
                tce = tce + "search_a-" + searchA;
            }
            if (!TextUtils.isEmpty(searchB)) {
                if (!TextUtils.isEmpty(tce)) {
                    tce = tce + ",";
                }
                tce = tce + "search_b-" + searchB;
            }
            if (!TextUtils.isEmpty(searchANew)) {
                if (!TextUtils.isEmpty(tce)) {
                    tce = tce + ",";
                }
                tce = tce + "search_a_new-" + searchANew;
            }
            if (!TextUtils.isEmpty(searchBNew)) {
                if (!TextUtils.isEmpty(tce)) {
                    tce = tce + ",";
                }
                tce = tce + "search_b_new-" + searchBNew;
            }
        }
        return tce;
    }

    /**
     * 按"."拆分tc，5段依次对应w_tcs、w_tca、w_tcd、w_tct、w_tci；4段时w_tci固定为1
     *
     * @param tpc
     * @return
     */
    private static String getTpc(String tpc) {
        StringBuilder builder = new StringBuilder();
        // Any segment count other than four or five yields "". String.split drops trailing empty
        // strings, so "a.b.c.d." counts as four segments and gets w_tci=1.
        if (!TextUtils.isEmpty(tpc) && tpc.contains(".")) {
            String[] tpcArray = tpc.split("\\.");
            if (tpcArray != null) {
                if (tpcArray.length == 5) {
                    String tcs = tpcArray[0];
                    String tca = tpcArray[1];
                    String tcd = tpcArray[2];
                    String tct = tpcArray[3];
                    String tci = tpcArray[4];

                    // An empty segment drops only its own field. For example, "a..c.d.e" gives
                    // w_tcs, w_tcd, w_tct and w_tci but no w_tca.
                    String tcsStr = TextUtils.isEmpty(tcs) ? "" : "w_tcs=" + tcs + "|";
                    builder.append(tcsStr);
                    String tcaStr = TextUtils.isEmpty(tca) ? "" : "w_tca=" + tca + "|";
                    builder.append(tcaStr);
                    String tcdStr = TextUtils.isEmpty(tcd) ? "" : "w_tcd=" + tcd + "|";
                    builder.append(tcdStr);
                    String tctStr = TextUtils.isEmpty(tct) ? "" : "w_tct=" + tct + "|";
                    builder.append(tctStr);
                    String tciStr = TextUtils.isEmpty(tci) ? "" : "w_tci=" + tci + "|";
                    builder.append(tciStr);
                } else if (tpcArray.length == 4) {
                    String tcs = tpcArray[0];
                    String tca = tpcArray[1];
                    String tcd = tpcArray[2];
                    String tct = tpcArray[3];

                    String tcsStr = TextUtils.isEmpty(tcs) ? "" : "w_tcs=" + tcs + "|";
                    builder.append(tcsStr);
                    String tcaStr = TextUtils.isEmpty(tca) ? "" : "w_tca=" + tca + "|";
                    builder.append(tcaStr);
                    String tcdStr = TextUtils.isEmpty(tcd) ? "" : "w_tcd=" + tcd + "|";
                    builder.append(tcdStr);
                    String tctStr = TextUtils.isEmpty(tct) ? "" : "w_tct=" + tct + "|";
                    builder.append(tctStr);
                    builder.append("w_tci=1|");
                }
            }
        }

        return builder.toString();
    }

    /**
     * True only for four dot-separated parts whose second part parses as a positive integer. For
     * example, "x.5.y.z" is true, and "x.0.y.z" is false. A non-numeric second part throws
     * NumberFormatException, which is caught, so the method returns false.
     */
    public static boolean isCptAd(String cpt) {
        if (!TextUtils.isEmpty(cpt) && cpt.contains(".")) {
            String[] twoPartValues = cpt.split("\\" + ".");
            if (twoPartValues != null && twoPartValues.length == 4) {
                String unionId = twoPartValues[1];
                try {
                    if (!TextUtils.isEmpty(unionId) && Integer.valueOf(unionId) > 0) {
                        return true;
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        }
        return false;
    }

    /**
     * Unwraps the request URL for the String overload; a null request or URL gives null.
     */
    @TargetApi(21)
    public static WebResourceResponse hijackToTrackerTestPlatform(WebResourceRequest request) {
        WebResourceResponse webResourceResponse = null;
        if (request != null && request.getUrl() != null) {
            String oldUrl = request.getUrl().toString();
            webResourceResponse = hijackToTrackerTestPlatform(oldUrl);
        }
        return webResourceResponse;
    }

    public static WebResourceResponse hijackToTrackerTestPlatform(String oldUrl) {
        WebResourceResponse webResourceResponse = null;
        // Acts only if the base URL was changed from its original (compared ignoring case) and the
        // URL starts with the H5 prefix. Any other URL gets null, meaning no substitute response.
        if (hasBaseUrlModified() && !TextUtils.isEmpty(oldUrl) && isUrlWithH5TrackerPrefix(oldUrl)) {
            // Only the prefix is swapped; the query that follows it is kept as it is.
            String newUrl = oldUrl.replace(H5_TRACKER_PREFIX, Tracker2.TRACKERBASEURL);
            webResourceResponse = getWebResourceResponse(newUrl);
        }
        return webResourceResponse;
    }

    private static boolean hasBaseUrlModified() {
        return !ORIGINAL_TRACKERBASEURL.equalsIgnoreCase(TRACKERBASEURL);
    }

    public static boolean isUrlWithH5TrackerPrefix(String url) {
        boolean isH5TrackerUrl = false;

        if (!TextUtils.isEmpty(url)) {
            isH5TrackerUrl = url.startsWith(H5_TRACKER_PREFIX);
        }

        return isH5TrackerUrl;
    }

    /**
     * Opens the URL itself and wraps its content type, its "encoding" header field and its body
     * stream in a response. Empty URLs, URLs with no scheme, schemes other than http/https, and
     * any IOException all give null.
     */
    private static WebResourceResponse getWebResourceResponse(String realUrl) {
        if (TextUtils.isEmpty(realUrl) || Uri.parse(realUrl).getScheme() == null) {
            return null;
        }

        String scheme = Uri.parse(realUrl).getScheme().trim();

        if (scheme.equalsIgnoreCase("http") || scheme.equalsIgnoreCase("https")) {
            try {
                URL url = new URL(realUrl);
                URLConnection urlConnection = url.openConnection();

                return new WebResourceResponse(urlConnection.getContentType(), urlConnection.getHeaderField("encoding"), urlConnection.getInputStream());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return null;
    }

    /**
     * Debug-only logging of H5 tracker URLs under a fixed tag; the String overload checks the
     * prefix, so other URLs are not logged.
     */
    @TargetApi(21)
    public static void printAutoTestLogH5TrackerUrl(WebResourceRequest request) {
        if (AppContext.isDebug()) {
            if (request != null && request.getUrl() != null) {
                String oldUrl = request.getUrl().toString();
                printAutoTestLogH5TrackerUrl(oldUrl);
            }
        }
    }

    public static void printAutoTestLogH5TrackerUrl(String originalTrackerUrl) {
        if (AppContext.isDebug()) {
            if (isUrlWithH5TrackerPrefix(originalTrackerUrl)) {
                Log.e("auto_test_h5_tp_tracker", originalTrackerUrl);
            }
        }
    }

    /**
     * 根据传入的值和缓存的页面信息拼出打点数据，并在新线程中发送
     */
    public static void track(final String pageType,
                             final String referPageType,
                             final String pageValue,
                             String areaId,
                             final String referPageValue,
                             String reserved,
                             String scpId,
                             String promotionId,
                             String commodityId,
                             String resourceId,
                             String activityId,
                             String orderCode,
                             String listCategoryId,
                             String pmsParam,
                             String pyiTag,
                             String tpa,
                             String tpi,
                             String tc,
                             String tce,
                             String eventAbValue,
                             String environmentInfo) {

        // With no refer type given, the type stored by the previous call is used and this call's
        // type is stored for the next one. For example, a call with pt "100" followed by one with
        // pt "200" and no refer type gives the second call w_rpt=100. Calls with pyi "2" or "4"
        // read the stored value but do not replace it.
        String finalReferPageType = referPageType;
        if (TextUtils.isEmpty(finalReferPageType)) {
            finalReferPageType = DataStorage.getString(REFER_PAGE_TYPE, "");

            if (!"2".equals(pyiTag) && !"4".equals(pyiTag)) {
                DataStorage.putValue(REFER_PAGE_TYPE, pageType);
            }
        }

        // Same chain as the refer type above, for page values. The default here is null rather
        // than "", but both drop w_rpv.
        String finalReferPageValue = referPageValue;
        if (TextUtils.isEmpty(finalReferPageValue)) {
            finalReferPageValue = DataStorage.getString(REFER_PAGE_VALUE, null);
            if (!"2".equals(pyiTag) && !"4".equals(pyiTag)) {
                DataStorage.putValue(REFER_PAGE_VALUE, pageValue);
            }
        }

        // Caller values take priority; the cached values written by putCachedValue fill in only
        // when the caller's value is empty.
        String tpaStr = tpa;
        if (TextUtils.isEmpty(tpaStr)) {
            tpaStr = DataStorage.getString(CACHED_TPA, "");
        }

        String tpiStr = tpi;
        if (TextUtils.isEmpty(tpiStr)) {
            tpiStr = DataStorage.getString(CACHED_TPI, "");
        }

        String cachedPageId = DataStorage.getString(CACHED_PAGE_ID, "");
        String cachedTc = DataStorage.getString(CACHED_TC, "");
        // A cached page id replaces the refer type, but only when a refer type is already
        // non-empty and pyi is not "2" or "4".
        if (!"2".equals(pyiTag) && !"4".equals(pyiTag)) {
            if (!TextUtils.isEmpty(cachedPageId)) {
                if (!TextUtils.isEmpty(finalReferPageType)) {
                    finalReferPageType = cachedPageId;
                }
            }
        }

        ClientInfo clientInfo = AppContext.getClientInfo();
        String unionKey = clientInfo.getUnionKey();
        CoreSettings.getH5TrackerU();

        String unId = null;

        // Each call stores its own timestamp and reports the one stored by the previous call as
        // w_run. So w_run of this record equals w_un of the one before. An empty timestamp leaves
        // both the stored value and unId untouched.
        String timestamp = SessionHelper.encodeTimestamp();
        if (!TextUtils.isEmpty(timestamp)) {
            unId = DataStorage.getString(REFER_UN_ID, "");
            DataStorage.putValue(REFER_UN_ID, timestamp);
        }

        String userId = UserSession.getTrackerUserId();
        String guid = clientInfo.getDeviceCode();
        String sessionId = CoreSettings.getSessionId();
        final String lat = clientInfo.getLatitude();
        final String lon = clientInfo.getLongitude();

        final String pr = CoreSettings.getLastLocationProvinceName();
        final String ct = CoreSettings.getLastLocationCityName();
        final String maStr = CoreSettings.getLastLocationAddress();

        String nwStatusStr = NetworkUtil.getNetworkType();
        String provider = NetworkUtil.getProvider();

        // handle fallback mode
        if (CoreSettings.isHighImageFallback()) {
            // This check must run before the empty default below. Only an explicit "1" becomes "7"
            // in fallback mode; an empty pyi becomes "1" and stays "1".
            if ("1".equalsIgnoreCase(pyiTag)) {
                pyiTag = "7";
            }
        }

        if (TextUtils.isEmpty(pyiTag)) {
            pyiTag = "1";
        }

        if (TextUtils.isEmpty(tc)) {
            tc = cachedTc;
        }

        //tce为空时从缓存拿
        String cacheTce = DataStorage.getString(CACHED_TCE, "");
        if (TextUtils.isEmpty(tce)) {
            tce = cacheTce;
        }

        tce = attachSearchTceIfNecessary(tce, pageType);

        // An A/B value from the caller wins. Otherwise the stored search-products value is used
        // when DefaultListFilter contains the page type or the refer type, and "" is used for
        // every other page.
        String abValue = eventAbValue;
        if (TextUtils.isEmpty(eventAbValue)) {
            DefaultListFilter defaultListFilter = new DefaultListFilter();
            if (defaultListFilter.contains(pageType) || defaultListFilter.contains(finalReferPageType)) {
                abValue = DataStorage.getString("core.abv_search_products_only", "");
            } else {
                abValue = "";
            }
        }

        String tId = "";

        //购物车页面的pt=20000; pyi=3,4,5,6 (购物车相关操作)
        String cartTrackSession = DataStorage.getString("cart.session_id", "");
        if (PYI_CART_NORMAL_JUMP.equalsIgnoreCase(pyiTag) || PYI_CART_NORMAL_NO_JUMP.equalsIgnoreCase(pyiTag)
                || PYI_CART_ONE_KEY_BUY_JUMP.equalsIgnoreCase(pyiTag) || PYI_CART_ONE_KEY_BUY_NO_JUMP.equalsIgnoreCase(pyiTag)
                || PAGE_TYPE_ID_CART.equalsIgnoreCase(pageType)) {
            tId = cartTrackSession;
        } else {
            tId = "";
        }

        String provinceId = String.valueOf(CoreSettings.getProvinceId());
        String adTrackStr = "";

        // Fields are joined in a fixed order, each as "key=value|", and empty fields are left out
        // entirely. u_pid, b_clt and the s_ct, s_ctv, s_pv and s_pt fields always appear. tc is
        // expanded by getTpc and the H5 attribution comes from getOpenAppParam.
        String strTrackData = "{" +
                "u_pid=" + provinceId + "|" +
                "b_clt=" + getClientTimeStr() + "|" +
                (TextUtils.isEmpty(userId) ? "" : "u_uid=" + userId + "|") +
                (TextUtils.isEmpty(lat) ? "" : "u_lat=" + lat + "|") +
                (TextUtils.isEmpty(lon) ? "" : "u_lon=" + lon + "|") +
                (TextUtils.isEmpty(pr) ? "" : "b_pr=" + pr + "|") +
                (TextUtils.isEmpty(ct) ? "" : "b_ct=" + ct + "|") +
                (TextUtils.isEmpty(maStr) ? "" : "b_ma=" + maStr + "|") +
                (TextUtils.isEmpty(adTrackStr) ? "" : "b_adt=" + adTrackStr + "|") +
                (TextUtils.isEmpty(pageType) ? "" : "w_pt=" + pageType + "|") +
                (TextUtils.isEmpty(timestamp) ? "" : "w_un=" + timestamp + "|") +
                (TextUtils.isEmpty(unId) ? "" : "w_run=" + unId + "|") +
                (TextUtils.isEmpty(finalReferPageType) ? "" : "w_rpt=" + finalReferPageType + "|") +
                (TextUtils.isEmpty(pageValue) ? "" : "w_pv=" + pageValue + "|") +
                (TextUtils.isEmpty(areaId) ? "" : "b_fi=" + areaId + "|") +
                (TextUtils.isEmpty(finalReferPageValue) ? "" : "w_rpv=" + finalReferPageValue + "|") +
                (TextUtils.isEmpty(scpId) ? "" : "b_scp=" + scpId + "|") +
                (TextUtils.isEmpty(promotionId) ? "" : "b_pmi=" + promotionId + "|") +
                (TextUtils.isEmpty(commodityId) ? "" : "u_cm=" + commodityId + "|") +
                (TextUtils.isEmpty(resourceId) ? "" : "b_rs=" + resourceId + "|") +
                (TextUtils.isEmpty(activityId) ? "" : "b_aci=" + activityId + "|") +
                (TextUtils.isEmpty(orderCode) ? "" : "b_oc=" + orderCode + "|") +
                (TextUtils.isEmpty(listCategoryId) ? "" : "b_lci=" + listCategoryId + "|") +
                (TextUtils.isEmpty(pmsParam) ? "" : "b_pms=" + pmsParam + "|") +
                (TextUtils.isEmpty(pyiTag) ? "" : "b_pyi=" + pyiTag + "|") +
                (TextUtils.isEmpty(tpaStr) ? "" : "w_tpa=" + tpaStr + "|") +
                (TextUtils.isEmpty(tpiStr) ? "" : "w_tpi=" + tpiStr + "|") +
                getTpc(tc) +
                (TextUtils.isEmpty(tce) ? "" : "w_tce=" + tce + "|") +
                (TextUtils.isEmpty(abValue) ? "" : "b_abv=" + abValue + "|") +
                (TextUtils.isEmpty(tId) ? "" : "b_tid=" + tId + "|") +
                getOpenAppParam() +
                (TextUtils.isEmpty(guid) ? "" : "guid=" + guid + "|") +
                (TextUtils.isEmpty(sessionId) ? "" : "sessionId=" + sessionId + "|") +
                (TextUtils.isEmpty(nwStatusStr) ? "" : "s_nt=" + nwStatusStr + "|") +
                (TextUtils.isEmpty(environmentInfo) ? "" : "b_ei=" + environmentInfo + "|") +
                (TextUtils.isEmpty(provider) ? "" : "s_pro=" + provider + "|") +
                (TextUtils.isEmpty(unionKey) ? "" : "b_dtu=" + unionKey.toLowerCase() + "|") +
                "s_ct=shopapp|" +
                "s_ctv=" + AppUtils.getAppVersionName() + "|" +
                "s_pv=" + Build.VERSION.RELEASE +
                "|s_pt=" + Build.BRAND + "-" + Build.MODEL +
                "}";

        // These checks compare against the caller's arguments, not the resolved values. They only
        // log an error; the record is still sent.
        if (pageType != null && pageType.equals(referPageType)) {
            Logger.error("warning!!打点有误!当前pt为", pageType);
        }

        if (pageValue != null && pageValue.equals(referPageValue)) {
            Logger.error("warning!!打点有误!当前pv为", pageValue);
        }

        try {
            // Each call starts its own thread rather than using the shared pool. A failure to
            // start is caught and printed, so the record is dropped without an error reaching the
            // caller.
            new Thread(new TrackAndClearFallbackTask(strTrackData)).start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 解析deeplink携带的信息，并进行打点
     *
     * @param pt          w_pt字段
     * @param pv          w_pv字段
     * @param promotionId b_pmi字段
     * @param trackInfo   以"."分隔的6段打点数据，依次含w_rpt、w_rpv、w_tpa、-、w_tpi、w_run
     * @param cpt         b_cpt字段
     * @param guid        guid字段
     * @param sessionId   sessionId字段
     */
    public static void trackDeeplink(final String pt, final String pv, final String promotionId, final String trackInfo,
                                     String cpt, final String guid, final String sessionId) {

        //解析trackInfo
        String pageType = "";
        String referPageValue = "";
        String tpa = "";
        String tpi = "";
        String unId = "";
        // Any count other than six leaves all five values empty, and the fourth segment is never
        // read.
        if (!TextUtils.isEmpty(trackInfo) && trackInfo.contains(".")) {
            String[] trackInfoArr = trackInfo.split("\\.");
            if (trackInfoArr != null && trackInfoArr.length == 6) {
                pageType = trackInfoArr[0];
                referPageValue = trackInfoArr[1];
                tpa = trackInfoArr[2];
                tpi = trackInfoArr[4];
                unId = trackInfoArr[5];
            }
        }

        final ClientInfo clientInfo = AppContext.getClientInfo();
        final String unionKey = clientInfo.getUnionKey();
        CoreSettings.getH5TrackerU();

        // Unlike track, this does not read or update the stored refer timestamp. w_run comes only
        // from trackInfo.
        String unId_now = SessionHelper.encodeTimestamp();
        String userId = UserSession.getTrackerUserId();
        final String lat = clientInfo.getLatitude();
        final String lon = clientInfo.getLongitude();

        final String pr = CoreSettings.getLastLocationProvinceName();
        final String ct = CoreSettings.getLastLocationCityName();
        final String maStr = CoreSettings.getLastLocationAddress();

        final String nwStatusStr = NetworkUtil.getNetworkType();
        final String provider = NetworkUtil.getProvider();

        // Always empty, so deeplink records never carry b_pyi.
        final String pyiTag = "";

        // Mirrors the general track record but includes b_cpt. It omits s_ctv and the tc, tce, A/B
        // and cart fields, and takes guid and session id from the arguments instead of the device
        // and settings.
        final String strTrackData = "{" +
                "u_pid=" + CoreSettings.getProvinceId() + "|" +
                "b_clt=" + getClientTimeStr() + "|" +
                (TextUtils.isEmpty(userId) ? "" : "u_uid=" + userId + "|") +
                (TextUtils.isEmpty(lat) ? "" : "u_lat=" + lat + "|") +
                (TextUtils.isEmpty(lon) ? "" : "u_lon=" + lon + "|") +
                (TextUtils.isEmpty(pr) ? "" : "b_pr=" + pr + "|") +
                (TextUtils.isEmpty(ct) ? "" : "b_ct=" + ct + "|") +
                (TextUtils.isEmpty(maStr) ? "" : "b_ma=" + maStr + "|") +
                (TextUtils.isEmpty(cpt) ? "" : "b_cpt=" + cpt + "|") +
                (TextUtils.isEmpty(pt) ? "" : "w_pt=" + pt + "|") +
                (TextUtils.isEmpty(unId_now) ? "" : "w_un=" + unId_now + "|") +
                (TextUtils.isEmpty(unId) ? "" : "w_run=" + unId + "|") +
                (TextUtils.isEmpty(pageType) ? "" : "w_rpt=" + pageType + "|") +
                (TextUtils.isEmpty(pv) ? "" : "w_pv=" + pv + "|") +
                (TextUtils.isEmpty(referPageValue) ? "" : "w_rpv=" + referPageValue + "|") +
                (TextUtils.isEmpty(promotionId) ? "" : "b_pmi=" + promotionId + "|") +
                (TextUtils.isEmpty(pyiTag) ? "" : "b_pyi=" + pyiTag + "|") +
                (TextUtils.isEmpty(tpa) ? "" : "w_tpa=" + tpa + "|") +
                (TextUtils.isEmpty(tpi) ? "" : "w_tpi=" + tpi + "|") +
                getOpenAppParam() +
                (TextUtils.isEmpty(guid) ? "" : "guid=" + guid + "|") +
                (TextUtils.isEmpty(sessionId) ? "" : "sessionId=" + sessionId + "|") +
                (TextUtils.isEmpty(nwStatusStr) ? "" : "s_nt=" + nwStatusStr + "|") +
                (TextUtils.isEmpty(provider) ? "" : "s_pro=" + provider + "|") +
                "s_ct=shopapp|" +
                (TextUtils.isEmpty(unionKey) ? "" : "b_dtu=" + unionKey.toLowerCase() + "|") +
                "s_pv=" + Build.VERSION.RELEASE +
                "|s_pt=" + Build.BRAND + "-" + Build.MODEL +
                "}";

        try {
            // Uses TrackAndClearTask, not the fallback variant that track uses.
            new Thread(new TrackAndClearTask(strTrackData)).start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hands a finished URL to the shared pool.
     */
    static void track(final String sendUrl) {
        exec.execute(new TrackTaskRunnable(sendUrl));
    }

    public static void track(final String sendUrl, final TrackCallback trackCallback) {
        exec.execute(new TrackCallbackTaskRunnable(sendUrl, trackCallback));
    }

    public static void sendADTrackURL(final String sendUrl) {
        exec.execute(new AdTrackTaskRunnable(sendUrl));
    }

    /**
     * Sends an ad URL with a clientInfo header and no cookies. The status is only logged, and only
     * in debug builds. Unlike trackTask, a failure here is not reported or stored for resending.
     * An empty URL sends nothing.
     */
    static void sendADTrackTask(final String sendUrl) {
        if (!TextUtils.isEmpty(sendUrl)) {
            Logger.debug("url===", URLDecoder.decode(sendUrl));
            if (AppContext.isDebug()) {
                Log.e("auto_test_ad_click", URLDecoder.decode(sendUrl));
            }

            //构造HttpParams增加连接超时和请求超时
            HttpParams httpParams = new BasicHttpParams();
            HttpConnectionParams.setConnectionTimeout(httpParams, REQUEST_TIMEOUT);
            HttpConnectionParams.setSoTimeout(httpParams, SO_TIMEOUT);
            DefaultHttpClient mHttpClient = new DefaultHttpClient(httpParams);

            try {
                HttpGet httpGet = new HttpGet(sendUrl);

                //带上客户端头信息
                ClientInfo clientInfo = AppContext.getClientInfo();
                HttpResponse httpResponse = null;

                httpGet.setHeader("clientInfo", clientInfo.toString());

                httpResponse = mHttpClient.execute(httpGet);
                if (null != httpResponse && AppContext.isDebug()) {
                    StatusLine statusLine = httpResponse.getStatusLine();
                    if (statusLine != null && statusLine.getStatusCode() == HttpStatus.SC_OK) {
                        Logger.debug("扣费成功", "success");
                    } else {
                        Logger.debug("扣费失败", "fail");
                    }
                }
            } catch (ClientProtocolException e) {
                e.printStackTrace();

            } catch (IOException e) {
                e.printStackTrace();

            } finally {
                //释放连接
                mHttpClient.getConnectionManager().shutdown();

            }
        }
    }

    /**
     * Any base that differs from the original turns on H5 request redirection; the redirection in
     * hijackToTrackerTestPlatform reads this value at each call.
     */
    public static void setBaseUrl(String baseUrl) {
        TRACKERBASEURL = baseUrl;
    }

    /**
     * Recomputes the original base from the current environment and drops any base set through
     * setBaseUrl.
     */
    public static void refrashTrackerBaseUrl() {
        ORIGINAL_TRACKERBASEURL = isNotOnlineEnv() ? ORIGINAL_TRACKERBASEURL_TEST : ORIGINAL_TRACKERBASEURL_ONLINE;
        TRACKERBASEURL = ORIGINAL_TRACKERBASEURL;
    }

    /**
     * 发送打点url；失败时回调callback，没有callback则交给RepostManager保存以便重发
     *
     * @param sendUrl
     * @param callback
     */
    static void trackTask(final String sendUrl, final TrackCallback callback) {
        // Only an HTTP 200 sets this to true. A non-200 status, a null response or any exception
        // leaves it false.
        boolean tkCF = false;

        if (!TextUtils.isEmpty(sendUrl)) {
            Logger.debug("tcurl", URLDecoder.decode(sendUrl));
            //构造HttpParams增加连接超时和请求超时
            HttpParams httpParams = new BasicHttpParams();
            HttpConnectionParams.setConnectionTimeout(httpParams, REQUEST_TIMEOUT);
            HttpConnectionParams.setSoTimeout(httpParams, SO_TIMEOUT);
            DefaultHttpClient mHttpClient = new DefaultHttpClient(httpParams);

            // Cookies saved from a previous debug response replace the default session, device and
            // user cookies.
            if (headers != null && headers.length > 0) {
                addCookie(headers, mHttpClient);
            } else {
                addCookie(mHttpClient);
            }

            //忽略cookie错误校验
            mHttpClient.getCookieSpecs().register("easy", new LenientCookieSpecFactory());
            mHttpClient.getParams().setParameter(ClientPNames.COOKIE_POLICY, "easy");
            try {
                HttpGet httpGet = new HttpGet(sendUrl);
                HttpResponse httpResponse = null;

                httpResponse = mHttpClient.execute(httpGet);
                if (null != httpResponse) {
                    StatusLine statusLine = httpResponse.getStatusLine();
                    if (statusLine != null && statusLine.getStatusCode() == HttpStatus.SC_OK) {
                        tkCF = true;
                        if (AppContext.isDebug()) {
                            // Saved only on success in debug builds. The saved headers replace the
                            // cookies for every later request from any thread.
                            headers = httpResponse.getHeaders("Set-Cookie");
                            Logger.debug("统计成功", "success");
                        }
                    } else {
                        tkCF = false;
                        if (AppContext.isDebug()) {
                            Logger.debug("统计失败", "fail");
                        }
                    }
                } else {
                    tkCF = false;
                }
            } catch (Exception e) {
                tkCF = false;
                e.printStackTrace();
            } finally {
                // Runs whether or not the request threw. A given callback gets exactly one of
                // onSuccess or onFailure. With no callback, a failed URL is stored by
                // RepostManager, and success needs no further action. An empty URL skips all of
                // this, including the callback.
                if (tkCF) {
                    if (callback != null) {
                        callback.onSuccess();
                    }
                } else {
                    if (callback != null) {
                        callback.onFailure();
                    } else {
                        RepostManager.getInstance(AppContext.context).store(sendUrl);
                    }
                }

                //释放连接
                mHttpClient.getConnectionManager().shutdown();
            }
        }
    }

    /**
     * Default cookies scoped to the tracker host and path "/": session id, device code as user
     * sign, and tracker user id.
     */
    private static void addCookie(DefaultHttpClient mHttpClient) {
        BasicClientCookie sessionIdCookie = new BasicClientCookie("tracker_msessionid", SessionHelper.getSessionId());
        sessionIdCookie.setDomain("tracker.shop.example");
        sessionIdCookie.setPath("/");

        BasicClientCookie userSignCookie = new BasicClientCookie("global_user_sign", AppContext.getClientInfo().getDeviceCode());
        userSignCookie.setDomain("tracker.shop.example");
        userSignCookie.setPath("/");

        BasicClientCookie userCookie = new BasicClientCookie("u_uid", UserSession.getTrackerUserId());
        userCookie.setDomain("tracker.shop.example");
        userCookie.setPath("/");

        mHttpClient.getCookieStore().addCookie(sessionIdCookie);
        mHttpClient.getCookieStore().addCookie(userSignCookie);
        mHttpClient.getCookieStore().addCookie(userCookie);
    }

    private static void addCookie(Header[] headers, DefaultHttpClient mHttpClient) {
        try {
            for (Header header : headers) {
                // Splitting on ';' and '=' takes the first pair as name and value. For example,
                // "sid=abc; Path=/" gives name "sid" and value "abc"; the other attributes are
                // ignored. A header with no '=' gives an empty value.
                String[] values = header.getValue().split("[;=]");
                String key = values[0].trim();
                String content = values.length > 1 ? values[1].trim() : "";

                BasicClientCookie cookie = new BasicClientCookie(key, content);
                cookie.setDomain("tracker.shop.example");
                cookie.setPath("/");
                mHttpClient.getCookieStore().addCookie(cookie);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes the cached page id, tpa and tpi that later track calls use to fill gaps. Call it
     * before the track calls that should use them.
     */
    protected static void putCachedValue(String pageId, String tpa, String tpi) {
        DataStorage.putValue(CACHED_PAGE_ID, pageId);
        DataStorage.putValue(CACHED_TPA, tpa);
        DataStorage.putValue(CACHED_TPI, tpi);

        Logger.debug("newInfo", "putCachedValue", pageId, tpa, tpi);
    }

    /**
     * Also caches tc and tce, which track uses when its own tc or tce is empty.
     */
    protected static void putCachedValue(String pageId, String tpa, String tpi, String tc, String tce) {
        DataStorage.putValue(CACHED_PAGE_ID, pageId);
        DataStorage.putValue(CACHED_TPA, tpa);
        DataStorage.putValue(CACHED_TPI, tpi);
        DataStorage.putValue(CACHED_TC, tc);
        DataStorage.putValue(CACHED_TCE, tce);

        Logger.debug("newInfo", "putCachedValue", pageId, tpa, tpi, tc, tce);
    }

    /**
     * Also overwrites the stored refer page value, so the next track call with no refer value
     * reports previousPageValue as w_rpv.
     */
    protected static void putCachedValue(String pageId, String tpa, String tpi, final String previousPageValue, String tc, String tce) {
        DataStorage.putValue(CACHED_PAGE_ID, pageId);
        DataStorage.putValue(CACHED_TPA, tpa);
        DataStorage.putValue(CACHED_TPI, tpi);
        DataStorage.putValue(Tracker2.REFER_PAGE_VALUE, previousPageValue);
        DataStorage.putValue(CACHED_TC, tc);
        DataStorage.putValue(CACHED_TCE, tce);

        Logger.debug("newInfo", "putCachedValue", pageId, tpa, tpi, previousPageValue, tc, tce);
    }

    /**
     * Removes every value putCachedValue writes except the refer page value, so later records fall
     * back to the caller's values. It also clears the restart-page flag.
     */
    public static void clearCache() {
        DataStorage.remove(CACHED_PAGE_ID);
        DataStorage.remove(CACHED_TPA);
        DataStorage.remove(CACHED_TPI);
        DataStorage.remove(CACHED_TC);
        DataStorage.remove(CACHED_TCE);

        CoreSettings.setRestartPage(false);
    }

    /**
     * trackTask calls onSuccess after an HTTP 200 and onFailure otherwise, in place of storing the
     * URL for resending.
     */
    public interface TrackCallback {
        void onSuccess();

        void onFailure();
    }
}
