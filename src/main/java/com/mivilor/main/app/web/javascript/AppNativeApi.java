/*
 * Exposes native actions to page JavaScript through @JavascriptInterface methods. Results go back
 * by loading javascript:nativeCallback(callid, data) URLs into the parent fragment's WebView. Most
 * entry points take one JSON object string, which analysisParam flattens into a string map; its
 * callid key tells the page which pending call a result answers. Bridge calls arrive off the UI
 * thread, so any view work is handed to small Runnable classes through runOnUiThread, a
 * main-looper Handler or WebView.post. Each of those Runnables holds this object so it can reach
 * mParent. Storage, tracking, login and navigation go through app-wide helpers.
 */
package com.mivilor.main.app.web.javascript;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.Toast;

import com.mivilor.main.app.web.WebContainerFragment;
import com.mivilor.main.app.web.raybuy.RaybuyAddressManager;
import com.mivilor.main.app.web.tracking.TrackHelper;
import com.mivilor.main.app.web.vo.H5MenuItemVO;
import com.mivilor.main.app.web.vo.H5MenuVO;
import com.mivilor.main.app.web.vo.H5TabListVO;
import com.mivilor.main.app.web.vo.H5TabMenuVO;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.datastorage.DataHelper;
import com.mivilor.main.core.datastorage.DataStorage;
import com.mivilor.main.core.datastorage.location.CoreSettings;
import com.mivilor.main.core.datastorage.location.UserSession;
import com.mivilor.main.core.logging.Logger;
import com.mivilor.main.core.net.request.RequestBuilder;
import com.mivilor.main.core.net.request.RequestParams;
import com.mivilor.main.core.net.request.RequestType;
import com.mivilor.main.core.util.CollectionUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AppNativeApi implements Serializable {
    private static final long serialVersionUID = 6799304792739176420L;
    /**
     * Owning fragment. Every UI change, every navigation and the WebView used for callbacks are
     * reached through it, both here and from the Runnable helpers in this package.
     */
    final WebContainerFragment mParent;

    public AppNativeApi(WebContainerFragment parent) {
        mParent = parent;
    }


    /**
     * Flattens a one-level JSON object string into a key-to-string map; for example
     * {"callid":"c1","id":"a"} gives callid=c1 and id=a. Null or empty input gives an empty map
     * without a toast. Malformed JSON shows a toast and also yields an empty map. Callers must
     * therefore expect any lookup to return null.
     */
    final HashMap<String,String> analysisParam(String param) {
        HashMap<String, String> args = new HashMap<String, String>();
        if(!TextUtils.isEmpty(param)){
            try {
                JSONObject jsonObj = new JSONObject(param);
                Iterator<?> keys = jsonObj.keys();
                String key;
                while (keys.hasNext()) {
                    key = keys.next().toString();
                    args.put(key, jsonObj.getString(key));
                }
            } catch (JSONException e) {
                e.printStackTrace();
                showToast("请求参数解析错误");
            }
        }
        return args;
    }


    private static final String CALL_ID = "callid";
    private static final String OPEN_APP_SUCCESS = "1";
    private static final String OPEN_APP_FAILED = "0";
    private static final int STATUS_INSTALLED = 1;
    private static final int STATUS_UNINSTALL = 0;

    /**
     * Builds the URL that delivers a result to the page's nativeCallback function. For example,
     * ("7", "it's") gives javascript:nativeCallback('7', 'it\'s').
     */
    public static String buildJsCode(String resultCode, String result) {
        return "javascript:nativeCallback('" + resultCode + "', '" + filterSpecialWords(result) + "')";
    }

    /**
     * Posts a CallJsTask to the WebView so delivery happens on its thread. If the fragment has no
     * WebView, the result is dropped with no error.
     */
    private void callBackToH5(final String callid, final String options) {
        Logger.log(callid, options);
        WebView webView = mParent.getWebView();
        if (webView != null) {
            webView.post(new CallJsTask(this, callid, options));
        }
    }


    /**
     * Carriage returns and line feeds are stripped because the script is loaded as a single
     * javascript: URL. A null webView makes this a no-op.
     */
    public static void callJs(WebView webView, String functionStr) {
        Logger.log("call js function", functionStr);
        if (webView != null) {
            webView.loadUrl(functionStr.replaceAll("\n", "").replaceAll("\r", ""));
        }

    }

    /**
     * Escapes text placed inside the single-quoted JavaScript string. Backslashes must be doubled
     * before quotes are escaped; otherwise the backslash added for each quote would itself be
     * doubled. Example: a\b'c becomes a\\b'c and then a\\b\'c.
     */
    private static String filterSpecialWords(String result) {
        String res = result.replaceAll("\\\\", "\\\\\\\\");
        res = res.replaceAll("'", "\\\\'");
        return res;
    }

    /**
     * Starts an H5 network request described by paramStr and routes the response to
     * CallJsMessageHandler under the same callid. Nothing is sent unless both urlpath and callid
     * are non-empty. param goes through RequestParams.parse, and ctime, when present, becomes the
     * request timeout as a long. ver is read only for logging.
     */
    final void nativeRemoteData(String paramStr) {
        HashMap<String, String> paramMap = analysisParam(paramStr);
        String callid = paramMap.get(CALL_ID);
        String showloading = paramMap.get("showloading");
        String urlpath = paramMap.get("urlpath");
        String ver = paramMap.get("ver");
        String ctime = paramMap.get("ctime");
        String param = paramMap.get("param");
        Logger.log("before decode", callid, urlpath, ver, ctime, param);
        if (!TextUtils.isEmpty(urlpath) && !TextUtils.isEmpty(callid)) {
            RequestBuilder request = AppContext.requestBuilder(RequestType.H5);
            request.setRequest(urlpath, RequestParams.parse(param), null);
            request.setCallback(new CallJsMessageHandler(this, showloading, callid));
            if (!TextUtils.isEmpty(ctime)) {
                request.setTimeout(Long.valueOf(ctime));
            }
            // The progress indicator appears only when showloading is present and is not "0". It
            // is shown before execute so it is visible while the request runs.
            if (showloading!=null &&!"0".equals(showloading) && mParent != null) {
                mParent.showProgress();
            }
            request.execute();
        }
    }

    private void showToast(String text) {
        Toast.makeText(mParent.getActivity(), text, Toast.LENGTH_LONG).show();
    }

    @JavascriptInterface
    public void addCart(String paramStr) {
        Logger.log("JavascriptInterface addCart");
        // Reuses gotToNative with a fixed native URL, so the same tracking-key extraction and
        // "from" handling apply.
        gotToNative("yhd://addcart", paramStr);
    }

    @JavascriptInterface
    public void back() {
        Logger.log("JavascriptInterface back");
        // Finishes the host activity directly from the bridge thread.
        mParent.getActivity().finish();
    }

    @JavascriptInterface
    public void buoyCart(String value) {
        // Any input other than a JSON object whose show field is 1, including unparsable text,
        // leaves show at 0 and hides the floating cart.
        int show = 0;
        try {
            JSONObject obj = new JSONObject(value);
            show = obj.optInt("show", 0);
        } catch (JSONException e) {
        }
        if (show == 1) {
            mParent.getActivity().runOnUiThread(new FloatCartRunnable(this));
        } else {
            mParent.getActivity().runOnUiThread(new HideCartTask(this));
        }
    }

    @JavascriptInterface
    public void cutHandRemind(String paramStr) {
        // The parameter string is passed unchanged to CallbackParamTask on the main thread.
        Handler mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(new CallbackParamTask(this, paramStr));
    }

    @JavascriptInterface
    public void getConnectionInfo(String paramStr) {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(new NetworkTypeTask(this, paramStr));
    }

    @JavascriptInterface
    public void getH5Data(String paramStr) {
        HashMap<String, String> paramMap = analysisParam(paramStr);
        String callid = paramMap.get(CALL_ID);
        String dataId = paramMap.get("id");
        // Reads the value that saveH5Data stored under the same prefix. An id that was never saved
        // returns "{}".
        String options = DataStorage.getValue("core.h5.cookie." + dataId, "{}");
        callBackToH5(callid, options);
    }

    @JavascriptInterface
    public void getRemoteData(String paramStr) {
        Logger.log("getRemoteData");
        WebView webView = mParent.getWebView();
        if (webView != null) {
            // The task is posted to the WebView; if there is no WebView, the request is dropped.
            webView.post(new RemoteDataTask(this, paramStr));
        }
    }

    @JavascriptInterface
    public void gotToNative(String nativeUrl, String paramStr) {
        Logger.log("gotToNative===============>", nativeUrl, paramStr);
        String source = null;
        HashMap<String, String> params = null;
        // The literal text "undefined", which JavaScript produces for an undefined value, is
        // treated as having no parameters, so params stays null.
        if (!TextUtils.isEmpty(paramStr) && !"undefined".equals(paramStr)) {
            params = new HashMap<String, String>();
            try {
                // tp, tc and tce are matched case-insensitively and kept out of params. They are
                // used only for tracking, and only when tp is non-empty.
                String tp = "";
                String c = "";
                String ce = "";
                JSONObject jsonObj = new JSONObject(paramStr);
                Iterator<?> keys = jsonObj.keys();
                String key;
                while (keys.hasNext()) {
                    key = keys.next().toString();
                    if (key.equalsIgnoreCase("tp")) {
                        tp = jsonObj.getString(key);
                    } else if (key.equalsIgnoreCase("tc")) {
                        c = jsonObj.getString(key);
                    } else if (key.equalsIgnoreCase("tce")) {
                        ce = jsonObj.getString(key);
                    } else {
                        params.put(key, jsonObj.getString(key));
                    }
                }
                if(!TextUtils.isEmpty(tp)){
                    TrackHelper.trackReferPageWithExtra(tp,c,ce);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                showToast("模块参数解析错误");
            }
        }
        if (params != null) {
            // "from" selects the source passed to login or navigation; when it is absent, "web" is
            // used.
            source = params.get("from");
        }

        if (nativeUrl != null && nativeUrl.toLowerCase().startsWith("yhd://login")) {
            Logger.log("gotToNative", "startActivityForLogin", UserSession.isLoggedIn());
            AppContext.startLogin(mParent.getActivity(), (source == null ? "web" : source), params);
        } else {
            Logger.log("gotToNative", "startActivity");
            if (nativeUrl != null && nativeUrl.toLowerCase().startsWith("yhd://share")) {
                // Stores the page's callback name on the parent before the share screen starts. It
                // is null when no parameters were given.
                mParent.shareCallbackStr = params != null ? params.get("callback") : null;
            }
            // Every non-login native URL is started for a result with request code 115.
            mParent.startActivityForResult(mParent.getUrlIntent(nativeUrl, (source == null ? "web" : source),
                    params), 115);
        }

        // This check runs after either branch, so the parent finishes right after starting login
        // or the native screen.
        if (source != null && "h5_game_red_packet".equals(source)) {
            Logger.log("gotToNative", "from h5_game_red_packet");
            mParent.finish();
        }
    }

    @JavascriptInterface
    public void h5Init(String paramStr) {
        // Replies with a gson-serialized map of client, session and province details. The reply
        // uses the request's callid and arrives via nativeCallback.
        HashMap<String, String> paramMap = analysisParam(paramStr);
        String callid = paramMap.get(CALL_ID);
        String isLeigou = paramMap.get("isLeigou");
        Map<String, Object> data = new HashMap<String, Object>();
        data.put("clientinfo", AppContext.getClientInfo());
        data.put("isLogin", UserSession.isLoggedIn() ? "1" : "0");
        data.put("platform", AppContext.getClientInfo().getClientSystem());
        data.put("provinceid", String.valueOf(CoreSettings.getProvinceId()));
        // The same province value is sent under two key spellings, and the session id is sent both
        // as sessionid and as tracker_msessionid.
        data.put("provinceId", String.valueOf(CoreSettings.getProvinceId()));
        data.put("sessionid", CoreSettings.getSessionId());
        data.put("guid", AppContext.getClientInfo().getDeviceCode());
        data.put("tracker_msessionid", CoreSettings.getSessionId());
        data.put("frameworkver", "v1.0");

        Logger.log("callId", callid);
        // provinceId_s is added only when isLeigou is exactly "1".
        if ("1".equals(isLeigou)) {
            data.put("provinceId_s", RaybuyAddressManager.getLastResult());
        }

        String options = DataHelper.gson.toJson(data);
        callBackToH5(callid, options);
    }

    @JavascriptInterface
    public void h5Refresh() {
        WebView webView = mParent.getWebView();
        if (webView != null) {
            // The reload is posted to the WebView; if there is no WebView, the call does nothing.
            webView.post(new ReloadTask(this));
        }
    }

    @JavascriptInterface
    public void hideTab(String paramStr) {
        // An empty string is ignored. Otherwise the hide value, possibly null, is passed to
        // BottomStubTask on the UI thread.
        if (!TextUtils.isEmpty(paramStr)) {
            try {
                HashMap<String,String> params = analysisParam(paramStr);
                String isHide = params.get("hide");
                mParent.getActivity().runOnUiThread(new BottomStubTask(this, isHide));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @JavascriptInterface
    public void isAppInstalled(String callid, String paramStr) {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        // Unlike most bridge methods, this one takes callid as a separate first argument and
        // passes paramStr on unparsed.
        mainHandler.post(new InstalledAppsTask(this, paramStr, callid));
    }

    @JavascriptInterface
    public void openApp(String callid, String packageName) {
        // OpenAppRunnable reports "1" or "0" to the page under the given callid.
        Handler mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(new OpenAppRunnable(this, packageName, callid));
    }

    @JavascriptInterface
    public void playAudio(String cpUrl) {
        // Only logs the URL; nothing is played.
        Logger.log("playAudio", cpUrl);
    }

    @JavascriptInterface
    public void saveH5Data(String paramStr) {
        // Stores every key under the core.h5.cookie. prefix, including callid if the page sent
        // one. For example, {"a":"x"} stores x under core.h5.cookie.a, which getH5Data with id "a"
        // later returns.
        HashMap<String, String> paramMap = analysisParam(paramStr);
        Iterator<Map.Entry<String, String>> iterator = paramMap.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, String> entry = iterator.next();
            DataStorage.putValue("core.h5.cookie." + entry.getKey(), entry.getValue());
        }
    }

    @JavascriptInterface
    public void setActionBar(String paramStr) {
        if (!TextUtils.isEmpty(paramStr)) {
            try {
                // A gson parse failure is caught and logged, and the action bar stays unchanged.
                H5MenuVO top = DataHelper.gson.fromJson(paramStr, H5MenuVO.class);
                mParent.getActivity().runOnUiThread(new ActionBarTask(this, top));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @JavascriptInterface
    public void setCoveredArea(String paramStr) {
        if (!TextUtils.isEmpty(paramStr)) {
            try {
                HashMap<String, String> paramMap = analysisParam(paramStr);
                String isShow = paramMap.get("isShow");
                // Visibility is applied on the UI thread, but the merchant id is applied right
                // away on the bridge thread and may be null.
                mParent.getActivity().runOnUiThread(new AddressBtnRunnable(this, isShow));
                String _merchantId = paramMap.get("merchantId");
                mParent.setMerchantId(_merchantId);
                mParent.updateCategoryMerchantId(_merchantId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @JavascriptInterface
    public void setHomeBtn(String paramStr) {
        if (!TextUtils.isEmpty(paramStr)) {
            try {
                HashMap<String,String> params = analysisParam(paramStr);
                String isShow = params.get("isShow");
                mParent.getActivity().runOnUiThread(new HomeBtnRunnable(this, isShow));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @JavascriptInterface
    public void setTabBtn(String paramStr) {
        if (!TextUtils.isEmpty(paramStr)) {
            try {
                // Each tab entry is copied into an H5MenuItemVO: tabName becomes title, imgUrl
                // becomes icon, url becomes href, and tp is copied as is. Any exception along the
                // way is caught and logged.
                H5TabListVO tabMenus = DataHelper.gson.fromJson(paramStr, H5TabListVO.class);
                Logger.logValue(tabMenus, tabMenus.getBtns(), tabMenus.getBtns().get(0));
                if (!CollectionUtils.isEmpty(tabMenus.getBtns())) {
                    List<H5MenuItemVO> menuItems = new ArrayList<H5MenuItemVO>();
                    for (int i = 0; i < tabMenus.getBtns().size(); i++) {
                        H5TabMenuVO menuVO = tabMenus.getBtns().get(i);
                        H5MenuItemVO item = new H5MenuItemVO();
                        item.setTitle(menuVO.getTabName());
                        item.setIcon(menuVO.getImgUrl());
                        item.setHref(menuVO.getUrl());
                        item.setTp(menuVO.getTp());
                        menuItems.add(item);
                    }
                    Logger.logValue(menuItems);
                    mParent.getActivity().runOnUiThread(new TabMenusRunnable(this, menuItems));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // An empty string hides the tab menus directly from the bridge thread instead of via
            // runOnUiThread.
            mParent.hideTabMenus();
        }
    }

    @JavascriptInterface
    public void shake() {
        Logger.log("shake");
        Vibrator vibrator = (Vibrator) mParent.getActivity().getSystemService(Context.VIBRATOR_SERVICE);
        // Vibrates for a fixed 300 ms.
        vibrator.vibrate(300);
    }

    @JavascriptInterface
    public void shake(String paramStr) {
        Logger.log("shake", paramStr);
        HashMap<String,String> params = analysisParam(paramStr);
        String millisecond = params.get("milliseconds");
        long time = 300;
        // The milliseconds value is used only when it consists of digits; otherwise the default of
        // 300 ms stays.
        if (millisecond != null && TextUtils.isDigitsOnly(millisecond)) {
            time = Long.valueOf(millisecond);
        }
        Vibrator vibrator = (Vibrator) mParent.getActivity().getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(time);
    }

    @JavascriptInterface
    public void showBackBtn(String paramStr) {
        if (!TextUtils.isEmpty(paramStr)) {
            try {
                HashMap<String,String> params = analysisParam(paramStr);
                String isShow = params.get("isShow");
                // BackBtnRunnable hides the button only for "0", so a missing isShow shows it.
                mParent.getActivity().runOnUiThread(new BackBtnRunnable(this, isShow));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @JavascriptInterface
    public void showPageButtons(String paramStr) {
        if (!TextUtils.isEmpty(paramStr)) {
            try {
                HashMap<String, String> params = analysisParam(paramStr);
                String pageId = params.get("pageId");
                String pageTitle = params.get("pageTitle");
                mParent.getActivity().runOnUiThread(new PageButtonsTask(this, pageId, pageTitle));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @JavascriptInterface
    public void showShareButton(String paramStr) {
        if (!TextUtils.isEmpty(paramStr)) {
            try {
                HashMap<String, String> paramMap = analysisParam(paramStr);
                String imageUrl = paramMap.get("imageUrl");
                // The full parameter map is passed along with imageUrl. An empty string hides the
                // share menu directly instead.
                mParent.getActivity().runOnUiThread(new ShareMenuTask(this, imageUrl, paramMap));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            mParent.hideShareMenu();
        }
    }

    @JavascriptInterface
    public void showSiftBtn(String paramStr) {
        if (!TextUtils.isEmpty(paramStr)) {
            try {
                HashMap<String,String> params = analysisParam(paramStr);
                String isShow = params.get("isShow");
                mParent.getActivity().runOnUiThread(new SiftMenuRunnable(this, isShow));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // An empty string hides the sift menu directly. Otherwise SiftMenuRunnable shows it
            // only for "1".
            mParent.hideSiftMenu();
        }
    }

}
