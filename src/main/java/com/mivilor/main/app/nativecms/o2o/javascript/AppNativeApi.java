/*
 * Connects an embedded web page to native features: the page's script calls the
 * @JavascriptInterface methods with JSON string arguments, analysisParam flattens those into
 * string maps, and each method acts on the values. Results go back asynchronously: buildJsCode
 * builds a "javascript:nativeCallback(id, result)" URL, and callJs loads it into the WebView that
 * the owning fragment returns. Bridge methods run on a background thread, not the UI thread. Work
 * that touches the WebView or starts activities is therefore posted as small Runnable tasks to the
 * WebView or to the main looper. Remote requests finish through CallbackHandler, which hides the
 * progress indicator that nativeRemoteData showed and replies under the same call ID.
 */
package com.mivilor.main.app.nativecms.o2o.javascript;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.Toast;

import com.mivilor.main.app.nativecms.o2o.O2OHomeFragment;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.datastorage.DataHelper;
import com.mivilor.main.core.datastorage.DataStorage;
import com.mivilor.main.core.datastorage.location.CoreSettings;
import com.mivilor.main.core.datastorage.location.UserSession;
import com.mivilor.main.core.logging.Logger;
import com.mivilor.main.core.net.request.RequestParams;
import com.mivilor.main.core.net.request.RequestBuilder;
import com.mivilor.main.core.net.request.RequestType;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * H5页面和本地API交互的类<br>
 * 此类中的方法名不可更改，都是H5调用的<br>
 * 需要通过webView.addJavascriptInterface注册，方法需加@JavascriptInterface才能生效<br>
 */
public class AppNativeApi implements Serializable {

    private static final long serialVersionUID = 6799304792739176420L;

    /**
     * Package-visible so the task and callback classes in this package can reach the WebView, the
     * activity and the progress UI through it.
     */
    final O2OHomeFragment mParent;
    
    /**
     * JSON key under which getH5Data, h5Init and nativeRemoteData receive the ID that is echoed
     * back as the first argument of nativeCallback.
     */
    private final static String CALL_ID = "callid";
    private final static String OPEN_APP_SUCCESS = "1";
    private final static String OPEN_APP_FAILED = "0";
    private final static int STATUS_INSTALLED = 1;
    private final static int STATUS_UNINSTALL = 0;

    public AppNativeApi(O2OHomeFragment inActivity) {
        mParent = inActivity;
    }

    /**
     * 把JS传递的参数转化为适合native处理的对象
     * 
     * @param inParam
     *            JS传递过来的json字符串参数
     */
    private HashMap<String, String> analysisParam(String inParam) {
        // Copies one level of a JSON object into a string map, with getString turning non-strings
        // into text; for example {"show":1} gives "show"->"1", and a nested object gives its JSON
        // text. If parsing fails, the toast is shown and any keys copied so far are returned, so
        // callers may get null for keys such as callid.
        HashMap<String, String> result = new HashMap<String, String>();
        // Null or empty input gives an empty map, so callers' lookups return null instead of
        // throwing.
        if (TextUtils.isEmpty(inParam)) {
            return result;
        }
        try {
            JSONObject jsonObject = new JSONObject(inParam);
            Iterator<?> iterator = jsonObject.keys();
            while (iterator.hasNext()) {
                String key = iterator.next().toString();
                result.put(key, jsonObject.getString(key));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            showToast("请求参数解析错误");

        }
        return result;
    }

    /**
     * 生成一个准备调用js的字符串
     * 
     * @param inCallBackId
     *            回调ID
     * @param inResult
     *            返回结果的字符串
     * @return 准备调用js的字符串
     */
    public static String buildJsCode(String inCallBackId, String inResult) {
        // Both values are escaped and wrapped in single quotes; for example, callId "7" and result
        // {"a":"it's"} become javascript:nativeCallback('7', '{"a":"it\'s"}').
        return "javascript:nativeCallback('" + escapeJs(inCallBackId) + "', '" + escapeJs(inResult)
                + "')";
    }

    /**
     * 转义反斜杠和单引号，防止参数跳出js字符串
     */
    private static String escapeJs(String inValue) {
        if (inValue == null) {
            return null;
        }
        // Backslashes must be doubled before quotes are escaped. In the other order, the backslash
        // added before a quote would itself be doubled, producing \\' and ending the string early;
        // with this order, a'b becomes a\'b.
        return inValue.replace("\\", "\\\\").replace("'", "\\'");
    }

    /**
     * 给H5页面回调执行的Js
     * 
     * @param inCallId
     *            Js目的回调ID
     * @param inResult
     *            Js目的回调数据
     */
    private void callBackToH5(String inCallId, String inResult) {
        Logger.debug(inCallId, inResult);
        // The WebView is fetched here, but loadUrl must run on the WebView's own thread, so
        // delivery is posted; if there is no WebView, the result is silently dropped.
        WebView webview = mParent.getWebView();
        if (webview != null) {
            webview.post(new H5CallbackTask(this, inCallId, inResult));
        }

    }

    /**
     * 调用JS回调
     * 
     * @param inWebView
     *            WebView
     * @param inJsCode
     *            调用Js的字符串
     */
    public static void callJs(WebView inWebView, String inJsCode) {
        Logger.debug("call js function", inJsCode);
        if (inWebView != null) {
            // Newlines are removed because a raw line break inside the quoted JavaScript literal
            // would be a syntax error; replaceAll treats "\n" as a regex that matches only the
            // newline character.
            inWebView.loadUrl(inJsCode.replaceAll("\n", ""));
        }
    }

    /**
     * 发起远程数据请求，结果通过callid回调给H5
     * 
     * @param inJsPM
     *            json格式数据: callid, showloading, urlpath, ver, ctime, param
     */
    final void nativeRemoteData(String inJsPM) {
        // Runs on the WebView thread by way of RemoteDataTask, so the progress UI can be shown
        // directly.
        HashMap<String, String> params = analysisParam(inJsPM);
        String callId = params.get(CALL_ID);
        String showLoading = params.get("showloading");
        String urlPath = params.get("urlpath");
        String ver = params.get("ver");
        String cacheTime = params.get("ctime");
        String param = params.get("param");
        Logger.debug("before decode", callId, urlPath, ver, cacheTime, param);
        // Both the URL path and the call ID are required; if either is missing, nothing is sent
        // and the page never gets a callback.
        if (!TextUtils.isEmpty(urlPath) && !TextUtils.isEmpty(callId)) {
            RequestBuilder request = AppContext.newRequest(RequestType.REMOTE_DATA);
            request.setParams(urlPath, RequestParams.parse(param), null);
            // The handler keeps showLoading so that it can hide the same progress indicator that
            // may be shown below.
            request.setCallback(new CallbackHandler(this, showLoading, callId));
            if (!TextUtils.isEmpty(cacheTime)) {
                // ctime must be a decimal long; a non-numeric value throws NumberFormatException
                // from Long.valueOf.
                request.setCacheTime(Long.valueOf(cacheTime));
            }
            // Any showloading value other than absent or "0" shows progress. CallbackHandler uses
            // the same test to cancel it, so the two checks must change together.
            if (showLoading != null && !"0".equals(showLoading) && mParent != null) {
                mParent.showProgress();
            }
            request.execute();
        }
    }

    /**
     * 加入购物车，转交给gotToNative处理
     */
    @JavascriptInterface
    public void addCart(String params) {
        Logger.debug("JavascriptInterface addCart");
        gotToNative("yhd://addcart", params);
    }

    /**
     * 返回按钮事件，关闭当前页面
     */
    @JavascriptInterface
    public void back() {
        Logger.debug("JavascriptInterface back");
        // Finishes the whole hosting activity, not just this fragment.
        mParent.getActivity().finish();
    }

    /**
     * 购物车浮标参数 show 0-隐藏,1-显示，目前只做解析
     * 
     * @param inArgumnets
     *            json{show:0/1}
     */
    @JavascriptInterface
    public void buoyCart(String inArgumnets) {
        try {
            JSONObject jsonObject = new JSONObject(inArgumnets);
            jsonObject.optInt("show", 0);
        } catch (JSONException e) {
        }
    }

    /**
     * 根据APiKey获取缓存数据
     * 
     * @param inParam
     *            json{callid:回调ID,id:APiKey}
     */
    @JavascriptInterface
    public void getH5Data(String inParam) {
        // Reads the value that saveH5Data stored under "core.h5.cookie." plus the id, defaulting
        // to "{}". A missing id makes the key end in "null".
        HashMap<String, String> params = analysisParam(inParam);
        String inCallId = params.get(CALL_ID);
        String key = params.get("id");
        callBackToH5(
                inCallId,
                DataStorage.getString(
                        "core.h5.cookie." + key, "{}"));
    }

    /**
     * 获取远程数据，在WebView线程中发起请求
     * 
     * @param inJsPM
     *            json格式数据: callid, showloading, urlpath, ver, ctime, param
     */
    @JavascriptInterface
    public void getRemoteData(String inJsPM) {
        Logger.debug("getRemoteData");
        WebView webview = mParent.getWebView();
        if (webview != null) {
            // Posting moves the request and its progress UI onto the WebView's thread.
            webview.post(new RemoteDataTask(this, inJsPM));
        }
    }

    /**
     * 为了能让内嵌Webview中的假原生模块支持跳转本地模块, 模块中的参数是map json格式的
     * 
     * @param url
     *            跳导链接
     * @param params
     *            json格式的参数，tp参数不传递
     */
    @JavascriptInterface
    public void gotToNative(final String url, final String params) {
        Logger.debug("gotToNative===============>", url, params);
        // Stays null when params is empty or the literal "undefined", which is how a JavaScript
        // undefined value arrives as a string.
        HashMap<String, String> arguments = null;
        if (!TextUtils.isEmpty(params)
                && !params.equals("undefined")) {
            arguments = new HashMap<String, String>();
            JSONObject json = null;
            try {
                json = new JSONObject(params);
                Iterator<?> iterator = json.keys();
                while (iterator.hasNext()) {
                    String key = iterator.next().toString();
                    if (!key.equalsIgnoreCase("tp")) // 过滤tp参数，不传递tp
                        arguments.put(key, json.getString(key));
                }
            } catch (JSONException e) {
                e.printStackTrace();
                // On a parse error, keys already copied are kept and navigation still goes ahead
                // with them.
                showToast("模块参数解析错误");
            }
        }
        String from = null;
        if (arguments!=null) {
            from = arguments.get("from");
        }
        if (url != null && url.toLowerCase().startsWith("yhd://login")) {
            Logger.debug("gotToNative", "startActivityForLogin",
                    UserSession.isLoggedIn());
            AppContext.startLogin(mParent.getActivity(), "web", arguments);

        } else {
            Logger.debug("gotToNative", "startActivity");
            if (url != null && url.toLowerCase().startsWith("yhd://share")) {
                // Do nothing
            }
            Intent gotoNative = mParent.getUrlIntent(url, "web", arguments);
            // Request code 115 is what the fragment receives in its activity result when the
            // started screen returns.
            mParent.startActivityForResult(gotoNative, 115);
        }
        // A "from" value of "h5_game_red_packet" also finishes the parent after navigation starts,
        // so this page closes behind the new screen.
        if (from!=null&&"h5_game_red_packet".equals(from)) {
            Logger.debug("gotToNative", "from h5_game_red_packet");
            mParent.finish();
        }
    }

    /**
     * H5初始化，回调app相关信息
     * 
     * @param param
     *            json{callid:回调ID,isLeigou:"1"时额外返回provinceId_s}
     */
    @JavascriptInterface
    public void h5Init(String param) {
        // WebView层可以发送初始化请求以获得app相关信息, 注：异步回调
        HashMap<String, String> params = analysisParam(param);
        String inCallId = params.get(CALL_ID);
        String isLeigou = params.get("isLeigou");
        // The province ID is sent under both "provinceid" and "provinceId", and the session ID
        // under both "sessionid" and "tracker_msessionid", so the page can read either key.
        Map<String, Object> initData = new HashMap<String, Object>();
        initData.put("clientinfo", AppContext.getClientInfo());
        initData.put("isLogin", UserSession.isLoggedIn()? "1" : "0");
        initData.put("platform", AppContext.getClientInfo()
                .getClientSystem());
        initData.put("provinceid", String.valueOf(CoreSettings.getProvinceId()));
        initData.put("provinceId", String.valueOf(CoreSettings.getProvinceId()));
        initData.put("sessionid",
                CoreSettings.getSessionId());
        initData.put("guid", AppContext.getClientInfo().getDeviceCode());
        initData.put("tracker_msessionid",
                CoreSettings.getSessionId());
        initData.put("frameworkver", "v1.0");
        Logger.debug("callId", inCallId);
        // Only an isLeigou value of exactly "1" adds provinceId_s, which is read from stored
        // "cms.vProvinceId" with a default of "0".
        if ("1".equals(isLeigou)) {
            initData.put("provinceId_s", DataStorage.getString(
                    "cms.vProvinceId",
                    "0"));
        }
        // Gson serializes clientinfo as a nested object inside the JSON handed to the page.
        callBackToH5(inCallId, DataHelper.gson.toJson(initData));
    }

    /**
     * 刷新
     */
    @JavascriptInterface
    public void h5Refresh() {
        WebView webview = mParent.getWebView();
        if (webview != null) {
            // reload must run on the WebView's thread, so it is posted as RefreshTask.
            webview.post(new RefreshTask(this));
        }
    }

    /**
     * 隐藏Tab栏按钮，目前不做处理
     */
    @JavascriptInterface
    public void hideTab(String inArgument) {
        if (TextUtils.isEmpty(inArgument)) {
            return;
        }

    }

    /**
     * 判断设备上是否安装应用(可一次检测多个)<br>
     * 
     * @param inCallBack
     *            H5和native方法的回调ID
     * @param inParams
     *            包名的json数组
     */
    @JavascriptInterface
    public void isAppInstalled(String inCallBack, String inParams) {
        // Posted to the main looper; the package query and the callback both run there.
        new Handler(Looper.getMainLooper()).post(new CheckInstalledAppsTask(this, inParams, inCallBack));
    }

    /**
     * 根据包名打开APP<br>
     * 
     * @param inCallBack
     *            H5和native方法的回调ID，回调结果1为成功，0为失败
     * @param inUrlSchemes
     *            应用包名
     */
    @JavascriptInterface
    public void openApp(String inCallBack, String inUrlSchemes) {
        // Posted to the main looper; the launch and the "1"/"0" callback run in LaunchAppTask.
        new Handler(Looper.getMainLooper()).post(new LaunchAppTask(this, inUrlSchemes, inCallBack));
    }

    /**
     * 播放音频，目前只记录日志
     */
    @JavascriptInterface
    public void playAudio(String inInfos) {
        Logger.debug("playAudio", inInfos);
    }

    /**
     * 缓存H5数据，只保存参数中的第一个键值对
     * 
     * @param inParam
     *            json{APiKey:数据}
     */
    @JavascriptInterface
    public void saveH5Data(String inParam) {
        HashMap<String, String> params = analysisParam(inParam);
        Set<Entry<String, String>> entrys = params.entrySet();
        // Only the first entry is stored. HashMap iteration order is unspecified, so with several
        // keys, which one is saved does not follow their order in the JSON. For example, {"k":"v"}
        // stores "core.h5.cookie.k"="v", which getH5Data returns for id "k".
        for (Entry<String, String> kv : entrys) {
            DataStorage.put(
                    "core.h5.cookie." + kv.getKey(), kv.getValue());
            break;
        }
    }

    /**
     * 当前H5页面设置ActionBar，目前不做处理
     */
    @JavascriptInterface
    public void setActionBar(String inArguments) {
        if (TextUtils.isEmpty(inArguments)) {
            return;
        }
    }

    /**
     * 设置灰度区域，目前不做处理
     */
    @JavascriptInterface
    public void setCoveredArea(String inArguments) {
        if (TextUtils.isEmpty(inArguments)) {
            return;
        }
    }

    /**
     * 设置首个按钮的动作，目前不做处理
     */
    @JavascriptInterface
    public void setHomeBtn(String inArgument) {
    }

    /**
     * 设置Tab按钮的key，目前不做处理
     */
    @JavascriptInterface
    public void setTabBtn(String inArguments) {
    }

    /**
     * 摇一摇震动，时长300毫秒
     */
    @JavascriptInterface
    public void shake() {
        Logger.debug("shake");
        Vibrator vibrator = (Vibrator) mParent.getActivity()
                .getSystemService(Service.VIBRATOR_SERVICE);
        vibrator.vibrate(300);
    }

    /**
     * 控制摇一摇震动时长 <br>
     * 参数milliseconds为毫秒数，无效时默认300毫秒
     */
    @JavascriptInterface
    public void shake(String params) {
        Logger.debug("shake", params);
        Map<String, String> arguments = analysisParam(params);
        String milliseconds = arguments.get("milliseconds");
        long m = 300;
        // isDigitsOnly rejects signs and decimal points, so "500" vibrates for 500 ms while "-1"
        // or "1.5" fall back to 300.
        if (milliseconds!=null&&TextUtils.isDigitsOnly(milliseconds)) {
            m = Long.valueOf(milliseconds);
        }
        Vibrator vibrator = (Vibrator) mParent.getActivity()
                .getSystemService(Service.VIBRATOR_SERVICE);
        vibrator.vibrate(m);
    }

    /**
     * 是否显示Actionbar上返回按钮，目前不做处理
     */
    @JavascriptInterface
    public void showBackBtn(String inArguments) {
        if (TextUtils.isEmpty(inArguments)) {
            return;
        }
    }

    /**
     * 控制分享按钮，目前不做处理
     * 
     * @param inParam json{"show":1}
     */
    @JavascriptInterface
    public void showShareButton(String inParam) {
        if (TextUtils.isEmpty(inParam)) {
            return;
        }
    }

    /**
     * 是否显示筛选按钮，目前不做处理
     */
    @JavascriptInterface
    public void showSiftBtn(String inArguments) {
        if (TextUtils.isEmpty(inArguments)) {
            return;
        }
    }

    private void showToast(String msg) {
        // Uses the parent activity as the context and shows the toast for LENGTH_LONG.
        Toast.makeText(mParent.getActivity(), msg, Toast.LENGTH_LONG).show();
    }

}
