/*
 * Runs one configured HTTP call and hands the parsed result to a caller-supplied Handler,
 * Handler.Callback or Message. The builder setters and initRequest fill instance fields.
 * performRequest then either serves a cached success or syncs the server time and key, sends
 * through executeRequest, and answers token-expiry or signature/timestamp codes with auto-login or
 * a key resync plus one resend. dispatchResponse logs the exchange in debug builds, acts on
 * ResultVO control fields by navigating, showing toasts or dialogs, or sending events, and then
 * posts the data. executeRequest uses OkHttp for one log-receiving URL and Apache HttpClient
 * otherwise, and on failure may swap the host for an address kept in DataStorage by selectHostIp
 * and removeHostIp. initRequest must run before the callback setters, because it creates the
 * CallbackHolder they write into.
 */
package com.mivilor.main.core.net.request;

import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.mivilor.core.security.SecurityHelper;
import com.mivilor.main.component.dialog.DialogHelper;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.datastorage.DataHelper;
import com.mivilor.main.core.datastorage.DataStorage;
import com.mivilor.main.core.datastorage.location.CoreSettings;
import com.mivilor.main.core.datastorage.location.UserSession;
import com.mivilor.main.core.logging.LogFormatter;
import com.mivilor.main.core.logging.Logger;
import com.mivilor.main.core.net.bean.HostIpVo;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.net.bean.TimeAndKeyVO;
import com.mivilor.main.core.net.cache.NetworkRequester;
import com.mivilor.main.core.net.interfacelog.InterfaceLogger2;
import com.mivilor.main.unionLogin.util.UnionLoginGetCodeResult;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Type;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Headers;
import okhttp3.Request;
import okhttp3.Response;

import org.apache.http.Header;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 该Request还不支持实例复用。
 *
 */
public final class BaseRequest extends AbstractRequest {

    /**
     * The parser is fixed for the instance's life and is used three ways: to read cached text, to
     * parse network bodies, and to pull the code that drives every retry and dispatch decision.
     */
    public BaseRequest(final ResponseParser parser) {
        this.parser = parser;
    }

    /* 请求参数 */
    private String method = "post";
    /**
     * Holds the full URL produced by RequestBuilder2.buildUrl in initRequest. Substring checks on
     * it select the key-sync skip, the union-login rules, the autoLogin agreement branch and the
     * success toast.
     */
    private String url;
    /**
     * Unsecured parameters as given by the caller. Their JSON forms part of the cache key, and
     * toSecurityParams is applied to them before each send. The union-login retry writes a fresh
     * "ut" into this same map.
     */
    private HashMap<String, Object> params;
    /**
     * Reassigned by loadHeaders before every network send, so after performRequest it holds the
     * headers of the last attempt, which is what the debug log shows.
     */
    private HashMap<String, String> headers; // 加密Headers
    /**
     * Passed to RequestParams.buildHeaders when this request's own headers are built. Key sync and
     * auto-login always pass true instead.
     */
    private boolean signEnabled = true;
    /**
     * When null, the cache is neither read nor used for parsing, so the call always goes to the
     * network.
     */
    private Type responseType;
    private final ResponseParser parser;
    /**
     * A value above zero enables the cache read. The same value is handed to NetworkRequester when
     * a successful result is written.
     */
    private long cacheTime;
    /**
     * Milliseconds. It is passed to the Apache requester, to syncServerTime and to the auto-login
     * call, but not to the OkHttp path.
     */
    private int timeout = 20000;
    /**
     * Created in initRequest. setCallback, setHandler and setMessage dereference it, so calling
     * them earlier would fail.
     */
    private CallbackHolder callbacks;

    /**
     * Sends one request and returns status, parsed data, timing and a log message. needRetry is
     * true only when the URL's host has already been replaced by a fallback address. On a non-200
     * result it may recurse once per fallback address. A thrown exception never escapes; it only
     * leaves statusCode unset and records the message.
     */
    private static NetworkResponse executeRequest(String method, String httpUrl, HashMap<String, Object> params, Type type, ResponseParser parser, HashMap<String, String> headers, int timeout, boolean needRetry) {
        NetworkResponse networkResponse = new NetworkResponse();
        long calledAtTime = AppContext.getCurrentTime();
        // After the host in the URL is swapped for a raw address, the Host header keeps the API
        // host name so the server can route the call. This writes into the caller's headers map,
        // so the header persists in that map.
        if (needRetry || extractHost(httpUrl).contains("mapi.yhd.com")) {
            headers.put("host", "mapi.yhd.com");
        }
        HttpResponse response = null;
        try {

            // Only this single logging endpoint goes through OkHttp. Its status handling is
            // inline, because the Apache handling below the try only runs when `response` is
            // non-null.
            if (httpUrl.contains("https://mtest.yhd.com/mobilelog/receive.action")) {
                Request request = OkHttpRequester.buildRequest(method, httpUrl, params, headers);

                Response response1 = OkHttpRequester.getInstance().execute(request);

                if (response1 != null) {
                    networkResponse.statusCode = response1.code();
                    // Response headers are copied for the debug log only. Entries with empty names
                    // are dropped.
                    if (AppContext.isDebug()) {
                        Headers headers1 = response1.headers();

                        if (headers1 != null) {
                            HashMap<String, String> hashMap = new HashMap<>();
                            Set<String> names = headers1.names();

                            for (String name : names) {
                                if (!TextUtils.isEmpty(name)) {
                                    hashMap.put(name, headers1.get(name));
                                }
                            }
                            networkResponse.responseHeader = hashMap;
                        }

                    }

                    // The body is parsed only on HTTP 200. A null result from the parser means the
                    // body could not be converted and is only logged. The caller sees data ==
                    // null.
                    if (networkResponse.statusCode == HttpStatus.SC_OK) {

                        // 请求成功， 响应的内容转化为对象
                        networkResponse.data = parser.parse(OkHttpRequester.getContent(response1), type);
                        if (networkResponse.data == null) {
                            // 这个应该属于解析异常！！
                            Log.e("debug_BaseReqest", "convertData fail : " + httpUrl);
                        }
                    } else {
                        // 记录错误的返回值
                        if (AppContext.isDebug()) {
                            // Reading the error body for the debug log consumes it. In release
                            // builds the response is closed unread.
                            String result = OkHttpRequester.getResultString(response1);
                            Logger.info("HttpStatusCode", networkResponse.statusCode);
                            Logger.info("getResultString", httpUrl, result);
                        } else {
                            response1.close();
                        }
                    }
                }

            } else {


                // The response is kept outside the try so that the status, header and parse
                // handling below runs after both a normal return and a caught exception. A caught
                // exception leaves it null and skips that handling.
                response = ApacheHttpRequester.execute(ApacheHttpRequester.buildRequest(method, httpUrl, params, headers, timeout), timeout);
            }
            // logMsg only says the transport did not throw. An HTTP error status still gets this
            // message, and the status code carries the actual outcome.
            networkResponse.logMsg = "请求成功！";
        } catch (SocketTimeoutException e) {
            networkResponse.logMsg = "SocketTimeoutException";
            Logger.error("error BaseRequest.call", e);
        } catch (Exception e) {
            networkResponse.logMsg = e.getMessage();
            Logger.error("error BaseRequest.call", e);
        }

        if (response != null) {
            // Same handling as the OkHttp branch: debug-only header copy, parsing on 200, and on
            // errors a debug-only dump of the decoded body.
            networkResponse.statusCode = response.getStatusLine().getStatusCode();
            if (AppContext.isDebug()) {
                Header[] headerArray = response.getAllHeaders();
                if (headerArray != null) {
                    HashMap<String, String> hashMap = new HashMap<String, String>();
                    for (Header h : headerArray) {
                        if (h != null) {
                            hashMap.put(h.getName(), h.getValue());
                        }
                    }
                    networkResponse.responseHeader = hashMap;
                }
            }
            if (networkResponse.statusCode == HttpStatus.SC_OK) {

                // 请求成功， 响应的内容转化为对象
                networkResponse.data = parser.parse(ApacheHttpRequester.getContent(response), type);
                if (networkResponse.data == null) {
                    // 这个应该属于解析异常！！
                    Log.e("debug_BaseReqest", "convertData fail : " + httpUrl);
                }
            } else {
                // 记录错误的返回值
                if (AppContext.isDebug()) {
                    String resultInfo = ApacheHttpRequester.decode(ApacheHttpRequester.readStream(ApacheHttpRequester.getContent(response)));
                    Logger.info("HttpStatusCode", networkResponse.statusCode);
                    Logger.info("getResultString", httpUrl, resultInfo);
                }
            }
        }

        // The timing covers the send and the parse. dispatchResponse passes these values to
        // InterfaceLogger2.
        networkResponse.calledAtTime = calledAtTime;
        networkResponse.duringTime = AppContext.getCurrentTime() - calledAtTime;

        // 失败重试
        if (networkResponse.statusCode != HttpStatus.SC_OK) {
            String hostIp = "";
            // A failure while already on a fallback address drops that address from the stored
            // list before choosing another. Each retry therefore removes one candidate, and the
            // recursion ends when selectHostIp returns "".
            if (needRetry) {
                removeHostIp(extractHost(httpUrl));
                hostIp = selectHostIp();
            } else if (String.valueOf(networkResponse.statusCode).startsWith("5") &&
                    (httpUrl.contains("mapi.yhd.com") || httpUrl.contains(CoreSettings.getHost())) &&
                    !httpUrl.contains("https://180.153.252.55/d?dn=mapi.yhd.com&r") &&
                    !httpUrl.contains("http://10.161.144.93:9090/d?dn=mapi.yhd.com&r")) {
                // A first attempt is redirected only for a 5xx on the API host and never for the
                // two address-lookup URLs. selectHostIp sends those lookups through this method,
                // and excluding them keeps a failing lookup from calling selectHostIp again.
                hostIp = selectHostIp();
            }
            // An empty hostIp means no alternative exists, and the original failed response is
            // returned unchanged.
            if (!TextUtils.isEmpty(hostIp)) {
                Logger.info("com.mivilor.main", "=========>更换ip重新发起请求" + hostIp);
                // Example: a 503 from the API host makes selectHostIp return address A. The URL
                // host becomes A, and the recursive call adds the Host header because needRetry is
                // true. If A fails too, A is removed and another address is tried.
                networkResponse = executeRequest(method, httpUrl.replace(extractHost(httpUrl), hostIp), params, type, parser, headers, timeout, true);
            }
        }
        return networkResponse;
    }

    /**
     * Fetches the server time and encryption key when SecurityHelper has no key. It makes at most
     * 4 attempts. Class-level synchronization makes concurrent requests wait here, so they see the
     * key the first caller obtained instead of all fetching it.
     */
    private static synchronized void syncServerTime(int timeout) {
        for (int i = 0; i < 4; i++) { // 最多4次
            // The loop stops as soon as a key is present. Callers that need a fresh key must clear
            // the old one first, as performRequest does before a resend.
            if (!TextUtils.isEmpty(SecurityHelper.getInstance().getKey())) {
                break;
            }
            try {
                Logger.debug("触发同步时机有3个：1、应用重启  2、验签失败 3、选择环境");
                Logger.info("正在同步服务器时间，并获取加密KEY...");
                // 需要触发一下
                NetworkResponse response1 = executeRequest("post", RequestBuilder2.buildUrl("/mobileservice/getMySecretKey"), RequestParams.toSecurityParams(null),
                        new SecretKeyType().getType(),
                        new ResultParser(),
                        RequestParams.buildHeaders(UserSession.getToken(), true),
                        timeout, false);
                if (AppContext.isDebug()) {
                    if (response1.data != null) {
                        Logger.debug("syncServerTime", LogFormatter.formatJson(DataHelper.gson.toJson(response1.data), "  "));
                    }
                }
                // An attempt counts only with rtn_code "0" and non-null TimeAndKeyVO data. The
                // continue skips the clearing below and goes back to the key check.
                if (response1.data != null && "0".equals(((ResultVO) response1.data).getRtn_code())) {
                    TimeAndKeyVO vo = ((TimeAndKeyVO) ((ResultVO) response1.data).getData());
                    if (vo != null) {
                        Logger.info("同步服务器时间，并获取加密KEY成功");
                        AppContext.setTimeAndKey(vo.getStime().longValue(), vo.getCkey(), vo.getKey_index());
                        continue;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Any failed attempt, including a thrown exception, clears the stored time and key
            // before the next try.
            AppContext.clearTimeAndKey();
            Logger.info("同步服务器时间、获取加密key失败!!!!!!!!!!!!!!!!!!");
        }
    }

    /**
     * Shared by all instances, so only one request at a time runs the auto-login exchange and the
     * token comparison around it.
     */
    private static final Object tokenLock = new Object();


    private static final String TOKEN_INVALID_CODE = "000000000002";

    /**
     * 2、判断token过期
     */
    private boolean isTokenExpired(String code) {
        // Matches the generic token-invalid code on every URL. The union-login expiry code counts
        // only when this request targets the union-login endpoint, and it is compared
        // case-insensitively.
        if (TOKEN_INVALID_CODE.equals(code)) {
            Logger.info("Token过期", url, "currentToken", currentToken);
            return true;
        } else if (isUnionLoginUrl() && UnionLoginGetCodeResult.CODE_EXPIRED.getErrorCode().equalsIgnoreCase(code)) {
            Logger.info(" 边鋐联合登陆 Token过期", url, "currentToken", currentToken);
            return true;
        }
        return false;
    }

    /**
     * 是否为边鋐联合登陆接口
     */
    private boolean isUnionLoginUrl() {
        //是否边鋐联合登陆接口
        if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(Uri.parse(url).getPath())) {
            // Compares only the URL path, case-insensitively, ignoring host and query. For
            // example, a URL ending "/passport/getUnionLoginCodeByUtAdapter?x=1" yields a matching
            // path and returns true.
            String path = Uri.parse(url).getPath();
            Uri getCodeByUtAdapter = Uri.parse("/passport/getUnionLoginCodeByUtAdapter");
            String adapterPath = getCodeByUtAdapter.getPath();
            if (!TextUtils.isEmpty(adapterPath) && adapterPath.equalsIgnoreCase(path)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 2、判断是否成功
     */
    private static boolean isSuccessCode(String code) {
        // A null or any other code, including the " " placeholder set in dispatchResponse, is not
        // success.
        return "0".equals(code);
    }


    /**
     * Rewrites the persisted fallback list without the first entry equal to ip, and blanks the
     * current choice if it was that address. It is synchronized on the class together with
     * selectHostIp, so a removal and a selection never interleave.
     */
    private static synchronized void removeHostIp(final String ip) {
        String str = DataStorage.getString("com.mivilor.host.ip.key", "");
        if (!TextUtils.isEmpty(str)) {
            HostIpVo vo = DataHelper.gson.fromJson(str, new HostIpVoType().getType());
            List<String> list = vo.getIpList();
            Iterator<String> iterator = list.iterator();
            while (iterator.hasNext()) {
                String hostIp = iterator.next();
                if (hostIp.equals(ip)) {
                    iterator.remove();
                    break;
                }
            }
            if (vo.getCurrentIp().equals(ip)) {
                vo.setCurrentIp("");
            }
            vo.setIpList(list);
            Logger.info("com.mivilor.main", "------------->remove ip " + ip);
            DataStorage.put("com.mivilor.host.ip.key", DataHelper.gson.toJson(vo));
        }
    }

    private static String extractHost(String host) {
        String parter = "(?<=//|)((\\w)+\\.)+\\w+";
        Pattern pattern = Pattern.compile(parter);
        Matcher matcher = pattern.matcher(host);
        while (matcher.find()) {
            String result = matcher.group();
            return result;
        }
        return "";
    }

    /**
     * The token used to build the last headers. Under tokenLock, comparing it with the session
     * token shows whether another request has already refreshed the login.
     */
    private String currentToken;

    /**
     * Rebuilt before every send, so a resend after auto-login carries the new session token.
     */
    private HashMap<String, String> loadHeaders() {
        currentToken = UserSession.getToken();
        return headers = RequestParams.buildHeaders(currentToken, signEnabled);
    }

    /**
     * Returns a fallback host address, or "" if there is none. If nothing is stored, it first
     * downloads a list, using a lookup URL that depends on the configured host, and saves it with
     * a creation time. A stored current address is returned again until removeHostIp blanks it.
     */
    private static synchronized String selectHostIp() {
        List<String> ipList = new ArrayList<String>();
        if (TextUtils.isEmpty(DataStorage.getString("com.mivilor.host.ip.key", ""))) {
            HashMap<String, Object> clientInfo = new HashMap<String, Object>();
            clientInfo.put("d", AppContext.getClientInfo().getDeviceCode());
            clientInfo.put("t", "2");
            String previewUrl = CoreSettings.getHost().contains("10.161.144.89:9090") ? "http://10.161.144.93:9090/d?dn=mapi.yhd.com&r" : "https://180.153.252.55/d?dn=mapi.yhd.com&r";
            HashMap<String, String> specificHeaders = new HashMap<String, String>();
            specificHeaders.put("host", "shangjia.yhd.com");
            // Uses its own Host header, StringParser and a null type, and sends with needRetry
            // false. The lookup URLs are excluded from the 5xx fallback in executeRequest, so a
            // failure here returns without recursing.
            NetworkResponse response = BaseRequest.executeRequest("get", previewUrl, clientInfo, null, new StringParser(), specificHeaders, 20000, false);
            if (AppContext.isDebug()) {
                if (response.data != null) {
                    Logger.debug("fetch new ip", LogFormatter.formatJson(DataHelper.gson.toJson(response.data), "  "));
                }
            }
            if (response.statusCode == HttpStatus.SC_OK) {
                String str = (String) response.data;
                // The body is parsed as a JSON string list. A null or empty list stores nothing,
                // which leaves the storage empty for the read below.
                List<String> tempIpList = DataHelper.gson.fromJson(str, new IpListType().getType());
                if (tempIpList != null && !tempIpList.isEmpty()) {
                    HostIpVo vo = new HostIpVo();
                    vo.setCurrentIp("");
                    vo.setCreatedTime(System.currentTimeMillis());
                    vo.setIpList(tempIpList);
                    DataStorage.put("com.mivilor.host.ip.key", DataHelper.gson.toJson(vo));
                }
            }
        }
        String str = DataStorage.getString("com.mivilor.host.ip.key", "");
        HostIpVo vo = DataHelper.gson.fromJson(str, new CachedHostIpVoType().getType());
        String currentIp = "";
        // 是否在缓存期
        if (vo != null && System.currentTimeMillis() - vo.getCreatedTime() < (1000 * 3600 * 4)) {
            ipList = vo.getIpList();
            currentIp = vo.getCurrentIp();
        } else {
            DataStorage.put("com.mivilor.host.ip.key", "");
        }
        if (TextUtils.isEmpty(currentIp)) {
            if (!ipList.isEmpty()) {
                // Draws randomly until the pick is non-empty and differs from the stored current
                // address. Example: list [A, B, C] with current "" exits after the first draw, say
                // B, which is stored and returned. The single-entry check stops the loop when the
                // only address equals the stored one.
                while (TextUtils.isEmpty(currentIp) || currentIp.equals(vo.getCurrentIp())) {
                    if (ipList.size() == 1 && ipList.get(0).equals(vo.getCurrentIp())) {
                        break;
                    } else {
                        currentIp = ipList.get((int) (Math.random() * ipList.size()));
                    }
                }
                vo.setCurrentIp(currentIp);
                DataStorage.put("com.mivilor.host.ip.key", DataHelper.gson.toJson(vo));
            } else {
                // An expired or empty list is wiped, so the next call downloads a new one.
                DataStorage.put("com.mivilor.host.ip.key", "");
            }
        }
        return currentIp;
    }

    /**
     * Cache first; on a miss, key sync, send, token-expiry handling under tokenLock, and at most
     * one more resend for signature or timestamp codes. Successful plain results are then cached.
     * The debug fields filled at the end feed dispatchResponse's log.
     */
    @Override
    protected final NetworkResponse performRequest() {

        NetworkResponse response = null;
        // 首先读取缓存
        if (cacheTime > 0 && responseType != null) {
            String cache = NetworkRequester.getCache(
                    method,
                    url,
                    DataHelper.gson.toJson(params),
                    String.valueOf(CoreSettings.getEnvironment()),
                    cacheTime);
            if (!TextUtils.isEmpty(cache)) {
                ByteArrayInputStream stream = new ByteArrayInputStream(cache.getBytes());
                response = new NetworkResponse();
                response.data = parser.parse(stream, responseType);
                // A cached body whose code is not success is discarded, and the request falls
                // through to the network as if nothing was cached.
                if (!isSuccessCode(parser.getCode(response.data))) {
                    response = null;
                }
            }
        }

        boolean fromCache = true;
        HashMap<String, Object> requestParams = params;
        if (response == null) {

            fromCache = false;

            // A request for the key itself is sent without first syncing the key.
            if (!url.contains("/mobileservice/getMySecretKey")) {
                // 同步服务器时间!
                syncServerTime(timeout);
            }

            // 生成securityparams
            requestParams = RequestParams.toSecurityParams(params);
            // 网络访问！
            response = executeRequest(method, url, requestParams, responseType, parser, loadHeaders(), timeout, false);

            // 根据Code值采取的措施
            String code = parser.getCode(response.data);
            boolean needRetry = false;
            // Code path for an expired token. Auto-login, or reuse of a token another request
            // already renewed, ends with at most one resend of the original call.
            if (isTokenExpired(code)) {
                if (AppContext.isDebug()) {
                    if (response.data != null) {
                        Logger.debug(url,
                                "\nHead\n", LogFormatter.formatJson(DataHelper.gson.toJson(headers), " "),
                                "Response\n", LogFormatter.formatJson(DataHelper.gson.toJson(response.data), " "));
                    }
                }
                Logger.debug("接口返回Token过期了，接下来进入自动登录的逻辑", url, "currentToken", currentToken);

                // 这就进入到一个同步代码块中
                synchronized (tokenLock) {
                    if (!TextUtils.isEmpty(currentToken)) {
                        // An unchanged token means no other request has renewed it yet, so this
                        // one performs auto-login while holding the lock. Others waiting on the
                        // lock then see a different token and take the else branch.
                        if (currentToken.equals(UserSession.getToken())) {
                            // 需要自动登录
                            String autoToken = UserSession.getAutoToken();
                            Logger.debug("即将调用自动登录", "httpUrl", url, "currentToken", currentToken, "UserInfo.getToken()", UserSession.getToken(), "autoToken", autoToken);
                            // Without an auto-login token no renewal is possible. The token is
                            // cleared and a logout event is broadcast.
                            if (!TextUtils.isEmpty(autoToken)) {
                                boolean loginSuccess = false;
                                HashMap<String, Object> params = new HashMap<String, Object>();
                                params.put("aut", autoToken);
                                // 生成securityparams
                                HashMap<String, Object> securityParams = RequestParams.toSecurityParams(params);

                                // The auto-login call goes straight to executeRequest. It
                                // therefore gets no cache, no key sync and no token handling of
                                // its own, but it can still fall back to another host on failure.
                                NetworkResponse response1 = executeRequest("post", RequestBuilder2.buildUrl("/passport/autoLogin"),
                                        securityParams,
                                        new AutoLoginType(this).getType(),
                                        new ResultParser(),
                                        RequestParams.buildHeaders(UserSession.getToken(), true),
                                        timeout, false);


                                if (AppContext.isDebug()) {
                                    if (response1.data != null) {
                                        Logger.debug("autoLogin", "old autoToken", autoToken, "new :", LogFormatter.formatJson(DataHelper.gson.toJson(response1.data), "  "));
                                    }
                                }

                                // Success needs rtn_code "0", a data map and a non-empty "ut". A
                                // new "aut" is stored only when present, so the old auto-login
                                // token stays otherwise.
                                if (response1.data != null && "0".equals(((ResultVO) response1.data).getRtn_code())) {
                                    HashMap<Object, Object> map = (HashMap<Object, Object>) ((ResultVO) response1.data).getData();
                                    if (map != null) {
                                        String ut = (String) map.get("ut");
                                        String aut = (String) map.get("aut");
                                        if (!TextUtils.isEmpty(ut)) {
                                            Logger.debug("保存新的token", ut, "保存新的Aut", aut);
                                            UserSession.setToken(ut);
                                            if (!TextUtils.isEmpty(aut)) {
                                                UserSession.setAutoToken(aut);
                                            }
                                            loginSuccess = true;
                                        }
                                    }
                                }
                                if (loginSuccess) {
                                    Logger.debug("自动登录成功", "old AutoToken", autoToken, "new AutoToken", UserSession.getAutoToken());
                                    // The union-login endpoint carries the token in its params, so
                                    // the caller's map gets the new value before the params are
                                    // secured again.
                                    if (isUnionLoginUrl()) {
                                        this.params.put("ut", UserSession.getToken());
                                    }
                                    // 生成securityparams
                                    requestParams = RequestParams.toSecurityParams(this.params);
                                    Logger.debug("即将重新调用接口", url);
                                    response = executeRequest(method, url, requestParams, responseType, parser, loadHeaders(), timeout, false);
                                    code = parser.getCode(response.data);
                                    Logger.debug("重新调用接口完成", url, "返回的Code是", code, "使用的UT是", currentToken);
                                } else {
                                    UserSession.clearToken();
                                    Logger.debug("自动登录失败, 当前无效token已清除", "autoToken", autoToken, "currentToken", currentToken, url);
                                    AppContext.sendEvent("com.mivilor.main.event.EVENT_LOGOUT", null);
                                }
                            } else {
                                UserSession.clearToken();
                                Logger.debug("自动登录失败, 当前无效token已清除", "autoToken", autoToken, "currentToken", currentToken, url);
                                AppContext.sendEvent("com.mivilor.main.event.EVENT_LOGOUT", null);
                            }

                        } else {
                            // Another request changed the token while this one waited. If the
                            // session is still logged in, the call is resent with the new token;
                            // otherwise the token is cleared and no resend happens.
                            Logger.debug("token已经发生改变， 表示其他接口已经出触发过自动登录了", "currentToken", currentToken, "UserInfo.getToken()", UserSession.getToken(), url);
                            if (UserSession.isLoggedIn()) {
                                Logger.debug("自动登录已经成功了 ，再次调用接口", url);
                                requestParams = RequestParams.toSecurityParams(this.params);
                                response = executeRequest(method, url, requestParams, responseType, parser, loadHeaders(), timeout, false);
                                code = parser.getCode(response.data);
                            } else {
                                UserSession.clearToken();
                                Logger.debug("自动登录已经失败了", url);
                            }
                        }
                    } else {
                        // With no token at all the expiry code is not a real expiry. The token is
                        // cleared and no login is attempted.
                        UserSession.clearToken();
                        Logger.info("不能触发自动登录， 因为当前token本身为空, 根本原因不是因为token过期 ，而是没有token", url);
                    }
                }
            }

            // 如果code表示参数错误，直接返回错误
            if ("000000000001".equals(code)) {
                Logger.debug("参数错误", code, url);
            }
            // 如果code表示token过期，直接返回错误
            else if ("000000000002".equals(code)) {
                Logger.debug("Token过期", code, url);
            }
            // 如果code表示验签失败,同步服务器时间、获取加密key，然后重新请求一次
            else if ("000000000003".equals(code)) {
                Logger.debug("验签失败", code, url);
                needRetry = true;
            }
            // 如果code表示验时间戳失败,获取服务器时间，然后重新请求一次
            else if ("000000000004".equals(code)) {
                Logger.debug("验时间戳失败(和服务器时间误差5分钟内算合法访问)", code, url);
                needRetry = true;
            }

            if (needRetry) {
                if (!url.contains("/mobileservice/getMySecretKey")) {
                    // The stored time and key are cleared first because syncServerTime skips
                    // fetching whenever SecurityHelper already reports a key. The key endpoint
                    // itself skips the resync.
                    AppContext.clearTimeAndKey();
                    syncServerTime(timeout);
                }


                // 生成securityparams
                requestParams = RequestParams.toSecurityParams(params);

                // 重新请求一次！
                response = executeRequest(method, url, requestParams, responseType, parser, loadHeaders(), timeout, false);

                // The resend happens at most once. Its code replaces the old one for the cache
                // decision, and a second failure is returned to the caller as it stands.
                code = parser.getCode(response.data);
            }

            // Only plain successes are cached: success code, a ResultVO with ftype "0", no tip,
            // and non-null data. Responses that carry a prompt or an action would otherwise be
            // replayed from the cache.
            if (isSuccessCode(code)) {
                Object responseData = response.data;
                if (responseData instanceof ResultVO) {
                    ResultVO vo = (ResultVO) responseData;

                    if ("0".equals(vo.getRtn_ftype()) &&
                            TextUtils.isEmpty(vo.getRtn_tip()) &&
                            vo.getData() != null) {

                        // 写入缓存
                        NetworkRequester.putCache(
                                method,
                                url,
                                DataHelper.gson.toJson(params),
                                String.valueOf(CoreSettings.getEnvironment()),
                                cacheTime,
                                DataHelper.gson.toJson(responseData));
                    }

                }

            }
        }


        // These fields exist only for the debug dump in dispatchResponse. In release builds they
        // stay unset.
        if (AppContext.isDebug()) {
            response.httpMethod = method;
            response.httpUrl = url;
            response.requestHeader = headers;
            response.requesParams = requestParams;
            response.isFromCache = fromCache;
            response.cacheTime = cacheTime;
        }
        return response;
    }

    @Override
    public final RequestBuilder setTimeout(final int timeout) {
        // Applies to every send this request makes, including the key sync and auto-login it
        // triggers.
        this.timeout = timeout;
        return this;
    }


    @Override
    public final RequestBuilder setCacheTime(long cacheTime) {
        // Zero or less disables the cache read in performRequest.
        this.cacheTime = cacheTime;
        return this;
    }

    // 线程池(暂定2条)
    static ScheduledExecutorService scheduler = Executors
            .newScheduledThreadPool(2);

    @Override
    public final RequestBuilder setCallback(Handler.Callback callback) {
        // Used only when no Handler is set, because dispatchResponse checks the handler first.
        callbacks.callback = callback;
        return this;
    }


    @Override
    public final RequestBuilder setHandler(Handler handler, int what) {
        // Takes priority over a callback or message. Delivery uses obtainMessage(what) on this
        // handler.
        callbacks.handler = handler;
        callbacks.what = what;
        return this;
    }

    @Override
    public final RequestBuilder setMessage(Message msg) {
        // The target is checked here so that a message without one fails when it is set, not when
        // the response is delivered.
        if (msg.getTarget() == null)
            throw new IllegalArgumentException("msg target not set!!");
        callbacks.message = msg;
        return this;
    }

    @Override
    public final RequestBuilder setMethod(String method) {
        // Passed unchanged to the requesters. The cache key includes it, so GET and POST entries
        // stay separate.
        this.method = method;
        return this;
    }

    @Override
    protected final String requestKey() {
        // The key is the built URL alone, without params or method.
        return url;
    }

    @Override
    public final RequestBuilder initRequest(final String url,
                                            final HashMap<String, Object> params,
                                            final Type type) {
        // Must run before any callback setter. It also replaces the CallbackHolder, discarding any
        // callback set earlier.
        this.url = RequestBuilder2.buildUrl(url);
        this.params = params;
        this.responseType = type;
        this.callbacks = new CallbackHolder();
        return this;
    }

    @Override
    public final RequestBuilder setSignEnabled(boolean signEnabled) {
        this.signEnabled = signEnabled;
        return this;
    }

    /**
     * Logs the exchange in debug builds, records timing for successes, rewrites ResultVO fields
     * and starts navigation according to rtn_code and rtn_ftype, and then delivers data through
     * exactly one of handler, callback or message.
     */
    @Override
    protected final void dispatchResponse(final NetworkResponse response) {
        if (AppContext.isDebug()) {
            StringBuilder sb = new StringBuilder();
            String temp = "BaseRequest_";
            // The log tag gets the URL's last path segment, so different endpoints appear under
            // separate tags.
            if (response.httpUrl != null &&
                    response.httpUrl.lastIndexOf("/") >= 0) {
                temp += response.httpUrl.substring(response.httpUrl.lastIndexOf("/") + 1);
            }
            Log.w(temp, "\n★★★★★ Begin  HTTP REQUEST URL★ " + response.httpMethod + " " + response.httpUrl + "\n");
            sb.append("★HTTP REQUEST HEADER★\n");
            sb.append(LogFormatter.formatJson(DataHelper.gson.toJson(response.requestHeader), " ") + "\n");
            sb.append("★HTTP REQUEST PARAMS★\n");
            sb.append(LogFormatter.formatJson(DataHelper.gson.toJson(response.requesParams), " ") + "\n");
            if (response.cacheTime != 0) {
                sb.append("★HTTP REQUEST CACHE TIME★ " + response.cacheTime + "\n");
            }

            if (response.isFromCache != null && !response.isFromCache) {
                if (response.statusCode != -1) {
                    sb.append("★HTTP RESPONSE STATUS_CODE★ " + response.statusCode + "\n");
                } else {
                    sb.append("★HTTP RESPONSE STATUS_CODE★ " + response.logMsg + "\n");
                }
                sb.append("★HTTP RESPONSE TIME★ " + response.duringTime + "ms\n");
            } else if (response.isFromCache != null) {
                sb.append("★HTTP RESPONSE IS CACHE★  ").append(response.isFromCache).append("\n");
            }

            sb.append("★HTTP RESPONSE HEADER★\n");
            sb.append(LogFormatter.formatJson(DataHelper.gson.toJson(response.responseHeader), " ") + "\n");
            sb.append("★HTTP RESPONSE★\n");
            sb.append(LogFormatter.formatJson(DataHelper.gson.toJson(response.data), " "));
            // The dump is written in pieces of 2000 characters so long bodies are not cut off by
            // the length limit on a single Android log line.
            while (sb.length() > 0) {
                int len = Math.min(2000, sb.length());
                Log.i(temp, sb.substring(0, len).toString());
                sb.delete(0, len);
            }
            Log.w(temp, "\n★★★★★ End    HTTP REQUEST ★\n");
        }

        String code = parser.getCode(response.data);
        long delay = response.duringTime;
        long beginAt = response.calledAtTime;
        // Timing is recorded only for success codes with a positive duration.
        if (isSuccessCode(code) && delay > 0) {
            InterfaceLogger2.record(url, delay, beginAt);
        }

        // Only results from ResultParser are treated as ResultVO. Other parsers skip all of this
        // and go straight to delivery.
        if (parser instanceof ResultParser) {
            // A missing result becomes a ResultVO with code " " and ftype "0", so callbacks always
            // receive a non-null ResultVO that is not a success.
            if (response.data == null) {
                ResultVO result = new ResultVO();
                result.setRtn_code(" ");
                result.setRtn_ftype("0");
                response.data = result;
            } else {
                ResultVO result = (ResultVO) response.data;
                if (("011001000012").equals(result.getRtn_code()) ||
                        ("011001000012").equals(result.getRtn_code()) ||
                        ("011009000012").equals(result.getRtn_code())) {
                    // These agreement codes act only on the autoLogin URL. The "sck" value from
                    // the data is passed as a parameter to the agreement route, and an unparsable
                    // payload leaves it "".
                    if (url.contains("autoLogin")) {
                        String jsonStr = DataHelper.gson.toJson(result.getData());
                        Logger.info("xxxxxxx",jsonStr);
                        String sck = "";
                        try {
                            JSONObject jsonObject = new JSONObject(jsonStr);
                            sck = (String) jsonObject.opt("sck");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        HashMap<String, String> params = new HashMap<>();
                        params.put("sck",sck);
                        AppContext.startActivity(AppContext.buildIntent("yhd://agreement", null,params));
                    }
                } else if (isTokenExpired(result.getRtn_code()) && !UserSession.isLoggedIn()) {
                    Logger.info("自动登录失败会到这里来， 跳转到登录页面");
                    result.setRtn_code(" ");
                    result.setData(null);
                    AppContext.startActivity(AppContext.buildIntent("yhd://login", "framework", null));
                } else if ("yzm805002101".equals(result.getRtn_code())) {
                    Logger.info("接口返回信息，需要输入验证码");
                    // The data is forwarded as JSON with the captcha event. The result itself is
                    // delivered unchanged.
                    AppContext.sendEvent("com.mivilor.main.event.EVENT_MUST_CAPTCHA", DataHelper.gson.toJson(result.getData()));
                } else {
                    String rtnFtype = result.getRtn_ftype();
                    // Any ftype other than "0" is an instruction. A success code is blanked along
                    // with the data, so callers don't proceed as if the call succeeded.
                    if (!"0".equals(rtnFtype)) {
                        if ("0".equals(result.getRtn_code())) {
                            result.setRtn_code(" ");
                            result.setData(null);
                        }
                        // Type "1" shows the tip, if any, and returns to the home route.
                        if ("1".equals(rtnFtype)) {
                            Logger.info("提示rtn_tip，并强制终止当前流程，返回首页", rtnFtype);
                            if (!TextUtils.isEmpty(result.getRtn_tip())) {
                                Toast.makeText(AppContext.context, result.getRtn_tip(),
                                        Toast.LENGTH_LONG).show();
                            }
                            AppContext.startActivity(AppContext.buildIntent("yhd://home", "framework", null));
                        } else if ("2".equals(rtnFtype) ||
                                "3".equals(rtnFtype)) {
                            Logger.info("2--提示，用户确认后转到内嵌h5页面或native模块", rtnFtype);
                            Logger.info("3--提示，用户确认后通过外部浏览器下载新版本", rtnFtype);
                            // Types "2" and "3" fall back to default targets and prompts when
                            // rtn_msg or rtn_tip is empty. rtn_msg serves as the target passed to
                            // the dialog's listener.
                            String rtnMsg = result.getRtn_msg();
                            if (TextUtils.isEmpty(rtnMsg)) {
                                if ("2".equals(rtnFtype)) {
                                    rtnMsg = "yhd://home";
                                } else if ("3".equals(rtnFtype)) {
                                    rtnMsg = "http://m.yhd.com";
                                }
                            }
                            String rtnTip = result.getRtn_tip();
                            if (TextUtils.isEmpty(rtnTip)) {
                                if ("2".equals(rtnFtype)) {
                                    rtnTip = "点击确定，系统将引导您到其他模块!";
                                } else if ("3".equals(rtnFtype)) {
                                    rtnTip = "您的版本太低，您必须更新到最新版本才能使用哦!";
                                }
                            }

                            /**
                             * 2--提示，用户确认后转到内嵌h5页面或native模块
                             */
                            if ("2".equals(rtnFtype)) {
                                // Single-button dialog whose listener receives rtnMsg as the
                                // destination.
                                DialogHelper.showSystemDialog(
                                        AppContext.context
                                                .getApplicationContext(), "1号店提示",
                                        rtnTip, "确 定", "",
                                        new ConfirmClickListener(this, rtnMsg),
                                        null);
                            }
                            /**
                             * 3--提示，用户确认后通过外部浏览器下载新版本
                             */
                            else if (rtnFtype.equals("3")) {
                                // Two-button dialog: the update listener receives rtnMsg, and
                                // cancel has its own listener.
                                DialogHelper.showSystemDialog(
                                        AppContext.context
                                                .getApplicationContext(), "1号店提示",
                                        rtnTip, "现在更新", "取消",
                                        new UpdateClickListener(this, rtnMsg),
                                        new CancelClickListener(this));
                            }
                        }
                    } else {
                        // With ftype "0", a success from the API host that still carries rtn_msg
                        // shows it as a toast. A non-empty tip then overwrites rtn_msg for the
                        // caller.
                        if (!TextUtils.isEmpty(result.getRtn_msg()) &&
                                "0".equals(result.getRtn_code()) &&
                                url.contains("mapi.yhd.com")) {
                            Logger.debug("venus接口， 成功同时也给出提示");
                            if (!TextUtils.isEmpty(result.getRtn_msg()))
                                Toast.makeText(AppContext.context, result.getRtn_msg(), Toast.LENGTH_LONG)
                                        .show();
                        }
                        if (!TextUtils.isEmpty(result.getRtn_tip()))
                            result.setRtn_msg(result.getRtn_tip());
                    }
                }
            }
        }

        // 回调处理
        if (callbacks.handler != null) {
            // Only the first configured target receives the result, checked in this order:
            // handler, then callback, then message.
            Message msg = callbacks.handler.obtainMessage(callbacks.what);
            msg.obj = response.data;
            callbacks.handler.sendMessage(msg);
        } else if (callbacks.callback != null) {
            // The callback runs synchronously on the current thread. Its exceptions are logged so
            // they cannot escape dispatchResponse.
            Message msg = new Message();
            msg.obj = response.data;
            try {
                callbacks.callback.handleMessage(msg);
            } catch (Exception e) {
                Logger.error("注意！！发生了异常！！", e);
            }
        } else if (callbacks.message != null) {
            callbacks.message.obj = response.data;
            // The target was checked in setMessage. This check only logs if it is missing at
            // delivery time.
            if (callbacks.message.getTarget() != null) {
                callbacks.message.sendToTarget();
            } else {
                Logger.error("未设置任何Target！", response.httpUrl);
            }
        } else {
            Logger.error("未设置任何回调！", response.httpUrl);
        }
    }
}
