/*
 * Runs the splash screen that every launch passes through before the home screen opens. onCreate
 * first compares the APK's signing certificate with an expected encoded certificate; only on a
 * match does initApp run first-install tasks and checkNetworkAndServer, which either shows a
 * network or server dialog or calls loadLaunchData. loadLaunchData sends several requests, and
 * their replies come back through handleMessage as what codes 10001 (launch data), 10002 (update
 * info) and 10003 (A/B test group). Guide images, cached pictures and the startup picture together
 * set autoOpenHome. scheduleOpenHome then posts a 2-second delayed openHome unless the activity is
 * paused, and openHome cancels that post, starts home and finishes. UpdateNotifier turns download
 * callbacks for the update package into a single notification.
 */
package com.mivilor.main;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.os.Parcelable;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;
import android.util.Base64;
import android.view.MotionEvent;

import com.baidu.mobstat.StatService;
import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.answers.Answers;
import com.facebook.cache.common.CacheKey;
import com.facebook.cache.disk.FileCache;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.cache.DefaultCacheKeyFactory;
import com.facebook.imagepipeline.core.ImagePipelineFactory;
import com.facebook.imagepipeline.request.ImageRequest;
import com.norvenor.track.JMA;
import com.mivilor.main.app.home.ResourceIds;
import com.mivilor.main.app.home.tracker.HomeTracker;
import com.mivilor.main.app.home.vo.AppLaunchData;
import com.mivilor.main.app.home.vo.HomeGameVO;
import com.mivilor.main.app.home.vo.PopUpsVO;
import com.mivilor.main.app.home.vo.StartupPictureVO;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.app.DbProvider;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.datastorage.DataHelper;
import com.mivilor.main.core.datastorage.DataStorage;
import com.mivilor.main.core.datastorage.location.CoreSettings;
import com.mivilor.main.core.download.DownloadListener2;
import com.mivilor.main.core.download.DownloadManager;
import com.mivilor.main.core.download.DownloadTask;
import com.mivilor.main.core.h5package.H5PackageManager;
import com.mivilor.main.core.logging.Logger;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.net.request.RequestBuilder;
import com.mivilor.main.core.util.DeviceIdProvider;
import com.mivilor.main.core.util.NetworkUtil;
import com.mivilor.main.core.util.PortrayalUploader;
import com.mivilor.main.core.vo.system.DownloadVO;
import com.mivilor.main.component.dialog.DialogHelper;
import com.mivilor.main.component.dialog.ToastHelper;

import io.fabric.sdk.android.Fabric;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 闪屏页
 */
public class LoadingActivity extends MainActivity {
    // home action
    private final String startAction = "com.mivilor.main.APP_START";
    /**
     * Passed as the receiver permission in onResume's sendBroadcast, so only receivers that hold
     * this permission get the startAction broadcast.
     */
    private final String configPermission = "com.mivilor.main.permission.CONFIG_DATA";
    /**
     * Starts true. It is replaced by the result of showStartupPicture when launch data arrives,
     * and forced false when cached pictures or the new-device guide are shown. onUpdateCanceled
     * and both response branches read it to decide whether to schedule the automatic jump to home.
     */
    boolean autoOpenHome = true;
    /**
     * Cleared only when loadLaunchData shows the cached promotional pictures. While false, onPause
     * and onResume stop and restart the guide controller's auto-advance.
     */
    private boolean guidePending = true;
    /**
     * Set to the current time when launch data arrives and again just before the update dialog is
     * built.
     */
    private long lastUpdateCheck = 0;
    /**
     * Filled from the launch response. It is serialized with Gson both into DataStorage and into
     * the home intent; a null value serializes to the JSON text "null".
     */
    private PopUpsVO popUpsAd = null;
    /**
     * Plugin package info from the launch response, forwarded to home under the "debug_h5packages"
     * key.
     */
    private String h5Packages = null;
    /**
     * Created anew for each launch response from that response's startup pictures.
     */
    private StartupPictureController startupHelper;
    /**
     * Created lazily, either for the bundled guide images or for the cached pictures, so it can
     * stay null; onDestroy and onTouchEvent check for that.
     */
    private StartupPictureController guideHelper;
    /**
     * True from onPause until onResume. While true, scheduleOpenHome posts nothing.
     */
    private boolean paused = false;
    /**
     * Set through markRestartPending and consumed once by onRestart, which then repeats the
     * network check.
     */
    boolean restartPending = false;

    /**
     * Reads the stored flag first. If it is not set, the method takes the first signing
     * certificate, parses it as X.509, re-encodes it and compares its Base64 form with the
     * embedded expected value. Only a match is stored, so a mismatching APK repeats the check on
     * every launch. A missing package or an unparseable certificate leaves the result false.
     */
    private boolean isOfficialApk() {
        boolean isOfficial = DataStorage.getBoolean("com.mivilor.official_apk", Boolean.valueOf(false).booleanValue());
        if (!isOfficial) {
            try {
                // GET_SIGNATURES is the flag that fills PackageInfo.signatures; without it the
                // array read below would not be populated.
                PackageInfo firstPkgInfo = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
                // 取得APP的首个签名
                Signature sign = firstPkgInfo.signatures[0];
                // 将签名转化成X509证书
                CertificateFactory certFactory = CertificateFactory.getInstance("X.509");
                // The raw signature bytes are parsed as a certificate and then taken back through
                // getEncoded, so the comparison runs on the certificate's standard DER encoding.
                X509Certificate cert = (X509Certificate)certFactory.generateCertificate(new ByteArrayInputStream(sign.toByteArray()));
                byte[] encodedSign = cert.getEncoded();
                // NO_WRAP keeps the Base64 text on one line, so it can equal the single-line
                // constant without any embedded newlines.
                String base64SignCode = Base64.encodeToString(encodedSign, Base64.NO_WRAP);
                if ("MIICWzCCAcSgAwIBAgIETSlY1zANBgkqhkiG9w0BAQUFADBxMQswCQYDVQQGEwJjbjERMA8GA1UECBMIc2hhbmdoYWkxETAPBgNVBAcTCHNoYW5naGFpMRQwEgYDVQQKEwt3d3cudnNjLmNvbTEUMBIGA1UECxMLd3d3LnZzYy5jb20xEDAOBgNVBAMTB2Rpbmd4aW4wIBcNMTEwMTA5MDY0MjMxWhgPMjA2NTEwMTIwNjQyMzFaMHExCzAJBgNVBAYTAmNuMREwDwYDVQQIEwhzaGFuZ2hhaTERMA8GA1UEBxMIc2hhbmdoYWkxFDASBgNVBAoTC3d3dy52c2MuY29tMRQwEgYDVQQLEwt3d3cudnNjLmNvbTEQMA4GA1UEAxMHZGluZ3hpbjCBnzANBgkqhkiG9w0BAQEFAAOBjQAwgYkCgYEAp6CeJMmd0I53w79rc/hAH4E/SUCl7eKLh7FJjl8PNY8OtL1CeFyOSxx9jbd/jD81RizkNLHAPgx9YXDYlkCb7eUBF6yal9NY6XdG26v643sm6rcNJzYTds2FAIGCkarX1Z+hjEgd9uwZ9qrwKWMRsDEvg739ysiPDLbyHwUm1N0CAwEAATANBgkqhkiG9w0BAQUFAAOBgQBeMLmLPfBMB3m6H9u1H8Sh0i8TIHKejEgMlfmqdPlwf4HeKbc/V3fFnUSXgANMX2kv6xR/+pjFFgaw0zwXpW7sqDqZiDPgfp+jy1nTbRpXGQTVndL3jd0dKFNnHg1n7EsNYobvKSa1PjZ4Kpc88vWmkXBCyes4gjTMXH5BTFHbUg=="
                        .equals(base64SignCode)) {
                    isOfficial = true;
                    // Persisting true lets later launches skip the package query and the
                    // certificate parsing.
                    DataStorage.put("com.mivilor.official_apk", Boolean.valueOf(isOfficial));
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            } catch (CertificateException e) {
                e.printStackTrace();
            }
        }

        return isOfficial;
    }

    /**
     * Called from onCreate only after the signature check passes. It starts the tracking SDK with
     * the device id and version numbers. On the first launch it also reports device info, asks the
     * launcher for a home-screen shortcut and starts ClientInfoTask. It then flags the app as
     * restarted and moves on to the network and server check.
     */
    final void initApp(){
        DbProvider.get("db.imy").getAppVersion();
        JMA.startTrack(AppContext.context, DeviceIdProvider.getDeviceId(), DbProvider.get("db.imy").getAppVersion(), DbProvider.get("db.imy").getAppVersion(), DbProvider.get("db.imy").getBuildVersion());

        // The default of true makes a fresh install, which has no stored value yet, count as the
        // first launch.
        boolean isFirst = DataStorage.getBoolean("home.IsFirstIntoApp", true);
        if (isFirst) {
            Logger.log("Is First Launch, send track and create shortcut");

            HomeTracker.reportDeviceInfo();

            // 建立ShortCut
            Intent shortcut;
            // This is the legacy launcher broadcast for adding a shortcut. A launcher that does
            // not handle the action simply ignores it.
            shortcut = new Intent("com.android.launcher.action.INSTALL_SHORTCUT");
            shortcut.putExtra(Intent.EXTRA_SHORTCUT_NAME, getString(ResourceIds.StringRes.app_name));//设置快捷方式名称
            shortcut.putExtra("duplicate", false);// 不允许重复创建
            Intent sender = new Intent(Intent.ACTION_MAIN);
            sender.addCategory(Intent.CATEGORY_LAUNCHER);
            // A launcher starts the shortcut from outside any task, so NEW_TASK is required.
            // RESET_TASK_IF_NEEDED brings an existing task back to its root.
            sender.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            // The shortcut targets this splash activity, so launching from it runs the full
            // signature, network and launch-data sequence again.
            sender.setComponent(new ComponentName(getPackageName(),
                    LoadingActivity.class.getName()));// 设置商城首页
            shortcut.putExtra(Intent.EXTRA_SHORTCUT_INTENT, sender);// 设置Intent
            // 设置快捷方式Icon
            Parcelable icon = Intent.ShortcutIconResource.fromContext(
                    LoadingActivity.this,
                    ResourceIds.DrawableRes.module_home_ic_launcher);
            shortcut.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, icon);
            sendBroadcast(shortcut);

            // Clearing the flag after the broadcast limits the shortcut request, the device report
            // and the client-info upload to one time per install's stored data.
            DataStorage.put("home.IsFirstIntoApp", Boolean.valueOf(false));

            // Builds and sends the client info from an AsyncTask background thread instead of the
            // UI thread.
            new ClientInfoTask().execute();
        }
        else
        {
            Logger.log("Not First Launch");
        }

        // 应用启动后，标识位修改为true
        DataStorage.put("home.isRestartApp", Boolean.valueOf(true));

        // May show a blocking dialog, or it may go straight on to loadLaunchData.
        checkNetworkAndServer();
        DataStorage.put("core.processCopyMsg", Boolean.valueOf(true));

        // The union key logged here is the same one later passed to the statistics SDK as the
        // channel.
        Logger.log("App Launch", AppContext.getClientInfo().getUnionKey());
    }

    /**
     * There are three outcomes. With no network, a dialog offers exit or settings; the settings
     * path pairs with markRestartPending and onRestart, which run this check again. In debug
     * builds a server-choice dialog appears and loadLaunchData is not called from here. Otherwise
     * the launch requests start at once.
     */
    private void checkNetworkAndServer() {
        if (!NetworkUtil.isNetworkAvailable(LoadingActivity.this)) {
            // 未配置好网络
            DialogHelper.showConfirmDialogWithCancel(this, "提示", "网络异常，请检查网络配置", "退出", "设置",
                    new FinishPositiveListener(this), new SettingsNegativeListener(this), new ExitCancelListener(this));

        } else {
            // In debug builds the choice of backend server comes before any launch request, so no
            // request goes to a server that has not been chosen.
            boolean isDebug = AppContext.isDebug();
            if (isDebug) {
                // 显示服务器选择框
                DialogHelper.showSingleChoiceDialog(this, getString(ResourceIds.StringRes.home_choose_server), -1,
                        getResources().getStringArray(ResourceIds.ArrayRes.loading_server), new ServerChoiceListener(this),
                        getString(ResourceIds.StringRes.res_exit), new LoadingExitListener(this));
            } else {
                loadLaunchData();
            }
        }
    }

    /**
     * Held as one instance so that removeCallbacks in openHome can cancel exactly the delayed post
     * made by scheduleOpenHome.
     */
    private final Runnable openHomeRunnable = new OpenHomeRunnable(this);

    /**
     * Posts the jump to home 2000 ms later. The delay gives a startup picture time to be seen, and
     * a touch or an openHome call can cut it short.
     */
    final void scheduleOpenHome() {
        if (!paused){
            Logger.log("无图， 如果没有用户操作，延迟", 2000L, "进入首页");
            handler.postDelayed(openHomeRunnable, 2000L);
        }
    }

    /**
     * 取消更新弹框后的处理
     */
    final void onUpdateCanceled(boolean forceUpdate) {
        if (forceUpdate) {
            Logger.log("不同意强制更新，退出程序");
            DataStorage.put("home.LastCancelTime", Long.valueOf(0L));
            finish();
        } else {
            DataStorage.put("home.LastCancelTime", Long.valueOf(AppContext.getCurrentTime()));
            ToastHelper.show("您取消了更新，3天内不会再次提示。");
            if (autoOpenHome) {
                scheduleOpenHome();
            }
        }
    }

    /**
     * 从设置页返回后需要重新检查网络
     */
    final boolean markRestartPending() {
        restartPending = true;
        return true;
    }

    /**
     * Returns true only if every URL's encoded image is in Fresco's main disk cache, and it stops
     * at the first miss. An empty list therefore yields true.
     */
    private static boolean allPicsCached(List<String> picUrls) {
        boolean allPicsCached = true;
        for (String picUrl : picUrls) {
            Uri uri = Uri.parse(picUrl);
            boolean isInCache = false;
            // 判断本地文件是否存在
            if (uri == null) {
                isInCache = false;
            } else {
                Fresco.getImagePipeline().clearMemoryCaches();

                ImageRequest imageRequest = ImageRequest.fromUri(uri);
                // The encoded cache key is built from an ImageRequest for the same URI, the same
                // way the pipeline keys its disk entries. That lets it match images fetched
                // earlier.
                CacheKey cacheKey = DefaultCacheKeyFactory.getInstance()
                        .getEncodedCacheKey(imageRequest);

                ImagePipelineFactory imagepf = ImagePipelineFactory
                        .getInstance();
                FileCache fileCache = imagepf.getMainDiskStorageCache();
                isInCache = fileCache.hasKey(cacheKey);
            }

            if (!isInCache) {
                allPicsCached = false;
                break;
            }
        }

        return allPicsCached;
    }

    /**
     * Shared list that splitPicUrls appends to and returns.
     */
    private List<String> picUrls = new ArrayList<>();
    /**
     * Appends the comma-separated parts of the text to the picUrls field and returns that same
     * list. For example, "a.jpg,b.jpg," adds two entries, because String.split drops trailing
     * empty strings.
     */
    private List<String> splitPicUrls(String picUrlsText) {
        String[] urls = picUrlsText.split(",");
        for (String s: urls) {
            picUrls.add(s);
        }
        return picUrls;
    }

    private String picUrlsText = "";

    /**
     * Starts crash reporting and statistics in release builds, then requests the home page ads,
     * which are cached for 300000 ms (5 minutes) and have no handler. It then decides between the
     * new-device guide and the cached pictures, requests the launch data (reply 10001) and, if
     * needed, the A/B test group (reply 10003). The flags it stores are read back in
     * handleMessage.
     */
    public final void loadLaunchData() {
        if (!AppContext.isDebug()) {
            try {
                Fabric.with(AppContext.context, new Crashlytics());
                Fabric.with(AppContext.context, new Answers());
                // 统计启动数
                StatService.setAppKey("YOUR_BAIDU_STAT_APP_KEY");
                StatService.setAppChannel(AppContext.context, AppContext.getClientInfo().getUnionKey(), true);
            } catch (Exception exception) {
            }
        }

        RequestBuilder requestBuilder = AppContext.newRequest();
        HashMap<String, Object> params = new HashMap<String, Object>();
        Long cityId = CoreSettings.getCityId(this);
        params.put("cityid", cityId);
        requestBuilder.setRequest("/mobileservice/getPrecisionHomePageADV3", params, new LoadingViewType(this).getType());
        requestBuilder.setCacheTime(300000L);
        requestBuilder.execute();

        String deviceCode = AppContext.getClientInfo().getDeviceCode();
        // An empty saved device code means this device code was never stored. The device is
        // treated as new, shown the bundled guide images, and its code is stored so later launches
        // skip this branch.
        savedDeviceCode = DataStorage.getString("home.deviceCode", "");

        if ("".equals(savedDeviceCode)) {
            if (guideHelper == null) {
                guideHelper = new StartupPictureController(this);
            }

            loadGuideBitmaps();
            // The result is kept in guidePicsReady; when it is false, onResume tries showBitmaps
            // again with the same bitmaps.
            guidePicsReady = guideHelper.showBitmapsIfAny(guideBitmaps);

            if (guidePicsReady){
                scheduleOpenHome();
            }

            DataStorage.put("home.deviceCode", deviceCode);
            // Setting isShowNewerGuide to true blocks the cached-picture branch below and, in the
            // 10001 branch, keeps autoOpenHome false.
            DataStorage.put("home.isShowNewerGuide", Boolean.valueOf(true));
        } else {
            DataStorage.put("home.isShowNewerGuide", Boolean.valueOf(false));
        }

        // 检测一些默认配置信息
        String temp = DataStorage.getString("home.picUrls", "");
        picUrlsText = temp;
        isShowOnce = DataStorage.getBoolean("home.isShowOnce", false);

        // Cached pictures appear only if there is no guide, a stored URL list exists, every image
        // is on disk, the current time is inside the stored window and the show-once flag is off.
        // Every other path stores showCachePics as false.
        if (!DataStorage.getBoolean("home.isShowNewerGuide", false) && !"".equals(picUrlsText)) {
            picUrls = splitPicUrls(picUrlsText);

            if (allPicsCached(picUrls)) {
                // 给定开始时间和结束时间
                long now = AppContext.getCurrentTime();
                long startDateInMillis = DataStorage.getLong("home.startDateInMillis", 0L);
                long endDateInMillis = DataStorage.getLong("home.endDateInMillis", 0L);

                // Both bounds must be nonzero and the comparisons are strict. For example, with
                // start 1000 and end 5000, a time of 3000 is in range, while exactly 1000 or 5000
                // is not.
                boolean isTimeInRange = startDateInMillis != 0
                        && endDateInMillis != 0
                        && now > startDateInMillis
                        && now < endDateInMillis;

                if (isTimeInRange && !isShowOnce) {
                    if (guideHelper == null) {
                        guideHelper = new StartupPictureController(this);
                    }
                    // Clearing guidePending here lets onPause and onResume pause and resume this
                    // controller's auto-advance.
                    guideHelper.showPictures(picUrls);
                    guidePending = false;
                    // Read back when the launch data arrives, so the cached pictures are not cut
                    // short by the automatic jump to home.
                    DataStorage.put("home.showCachePics", Boolean.valueOf(true));
                } else {
                    DataStorage.put("home.showCachePics", Boolean.valueOf(false));
                }
            } else {
                DataStorage.put("home.showCachePics", Boolean.valueOf(false));
            }
        } else {
            DataStorage.put("home.showCachePics", Boolean.valueOf(false));
        }

        Logger.debug("Waiting Loading for getAppLaunchData...");

        // The progress indicator is shown only in debug builds. It is cancelled in the 10001
        // branch when no update check follows, or in the 10002 branch.
        if(AppContext.isDebug()){
            showProgress();
        }
        // getAppLaunchData
        String sizeTxt = String.valueOf(AppContext.getScreenInfo().screenWidth) + "*" + String.valueOf(AppContext.getScreenInfo().screenHeight);
        HashMap<String, Object> param = new HashMap<String, Object>();
        param.put("startupPicSize", sizeTxt);
        param.put("hasSonPics", true);
        long select = CoreSettings.getCityId(this).longValue();
        // A stored city id of -1 is sent as 1 in this request, while the ad request above sends
        // the stored value unchanged.
        boolean useAsOtherCityId = select == -1;
        if(useAsOtherCityId){
            param.put("cityid", 1);
        }else{
            param.put("cityid", CoreSettings.getCityId(this));
        }
        requestBuilder = AppContext.newRequest();
        requestBuilder.setRequest("/mobileservice/getAppLaunchData", param, new LoadingAppLaunchType(this).getType());
        // The reply arrives on the activity handler as message 10001 and is processed in
        // handleMessage.
        requestBuilder.setHandler(handler, 10001);
        requestBuilder.execute();

        // 请求AB测试数据
        if(TextUtils.isEmpty(CoreSettings.getAbTest())){

            String getuiId=DataStorage.getString("getui_client_id", null);
            HashMap<String,Object> getuiParams=new HashMap<String,Object>();
            getuiParams.put("clientid",getuiId);
            requestBuilder=AppContext.newRequest();
            requestBuilder.setRequest("/mobileservice/getAbTest", getuiParams, new LoadingStringResultType(this).getType());
            requestBuilder.setHandler(handler,10003);
            requestBuilder.execute();
        }

    }

    private StartupPictureVO startupPictures = null;
    private String startupSize = "";
    private String savedDeviceCode;
    private Boolean isShowOnce = false;
    private boolean guidePicsReady = true;
    private List<Bitmap> guideBitmaps = new ArrayList<Bitmap>();

    /**
     * Lists the "newGuidePic" asset folder and decodes each file into guideBitmaps in listing
     * order. A file that fails to open is skipped, and the finally block closes every stream that
     * was opened.
     */
    private void loadGuideBitmaps() {
        String[] newGuides = null;

        try {
            newGuides = getAssets().list("newGuidePic");
        } catch (IOException e) {
            e.printStackTrace();
        }

        for (int i = 0; i < newGuides.length; i++) {
            InputStream is = null;

            try {
                is = getAssets().open("newGuidePic/" + newGuides[i]);
                Bitmap bmp = BitmapFactory.decodeStream(is);
                guideBitmaps.add(bmp);
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (is != null) {
                    try {
                        is.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Same as openHome, but also passes a dispatch URL for the home screen to open.
     */
    public final void openHomeWithDispatch(String url) {
        Logger.log("openHome");
        // Removing the pending delayed post prevents a second home launch after this one.
        handler.removeCallbacks(openHomeRunnable);
        HashMap<String, String> langs = new HashMap<String, String>();
        langs.put("debug_h5packages", h5Packages);
        langs.put("popUpsAd", DataHelper.gson.toJson(popUpsAd));
        // Carries the plugin package info and the popup ad JSON to the home screen as the langs
        // map.
        Intent intent = getUrlIntent("yhd://home", "loading", langs);
        intent.putExtra("dispatch_url", url);
        startActivity(intent);
        // Finishing keeps the splash screen out of the back stack.
        finish();
    }

    public final void openHome() {
        Logger.log("openHome");
        handler.removeCallbacks(openHomeRunnable);
        HashMap<String, String> langs = new HashMap<String, String>();
        langs.put("debug_h5packages", h5Packages);
        langs.put("popUpsAd", DataHelper.gson.toJson(popUpsAd));
        Intent intent = getUrlIntent("yhd://home", "loading", langs);

        startActivity(intent);
        finish();
    }


    /**
     * Handles the replies to the requests sent from loadLaunchData, keyed by the what codes
     * registered with setHandler.
     */
    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 10001:
                // 启动程序接口
                String hybridPluginVersion = null;
                String allPluginVersion = null;
                String patchPluginVersion = null;
                String h5packages = null;
                StartupPictureVO startupPics = null;
                Logger.debug("getAppLaunchData  Responsed!");
                // The cast matches the response type given with the 10001 request.
                ResultVO<AppLaunchData> data = (ResultVO<AppLaunchData>) msg.obj;
                // On a failed reply every local stays null, yet the code below still runs: the
                // startup controller gets null pictures and the config sync gets null versions.
                if (data.isOKHasData()) {
                    AppLaunchData launchData = data.getData();
                    PortrayalUploader.scheduleReport("/mobileservice/getAppLaunchData", "");
                    // Aligns the client clock with the server time and stores the key data that
                    // came with it.
                    AppContext.syncServerTime(launchData.getStime(), launchData.getCkey(), launchData.getKey_index());
                    // 显示市场价
                    CoreSettings.setShowMarketPrice((long) launchData.getIsShowMarketPrice());
                    // 首页接口开关
                    if (launchData.getIndex_interface() != null) {
                        // An index_interface of 1 enables merged home requests, any other value
                        // disables them, and null also means false.
                        CoreSettings.setMergeHomeInterface(Boolean.valueOf(Integer.valueOf(1).equals(launchData.getIndex_interface())));
                    } else {
                        CoreSettings.setMergeHomeInterface(Boolean.valueOf(false));
                    }
                    // 闪购抢购数据
                    CoreSettings.setFlashBag(launchData.getFlashBag());

                    // 判断是否有插件等数据更新
                    String addressVersion = launchData.getAddressVersion();
                    String plugins = launchData.getPlugins();
                    h5packages = launchData.getH5packages();

                    hybridPluginVersion = plugins;
                    allPluginVersion = addressVersion;

                    popUpsAd = launchData.getPopUpsAd();

                    startupPics = launchData.getStartupPics();
                    patchPluginVersion = launchData.getPatch();
                    HomeGameVO homegame = launchData.getHomegame();
                    if(null!=homegame){
                        DataStorage.put("homegame.descLink", homegame.getDescLink());
                        DataStorage.put("homegame.gameLink", homegame.getGameLink());
                        DataStorage.put("homegame.startTime", homegame.getStartTime());
                    }

                    // Switches is a JSON string in which each key is compared case-insensitively
                    // against "yes". Defaults are webp No, certificateValidation Yes and aradvert
                    // No. For example, {"webp":"YES"} turns WebP on and certificate validation on,
                    // and leaves AR ads off. A parse error resets only WebP, and the other two
                    // switches keep their earlier values.
                    String switches = launchData.getSwitches();
                    if (!TextUtils.isEmpty(switches)) {
                        try {
                            JSONObject jsonObject = new JSONObject(switches);
                            if(jsonObject.optString("webp","No").equalsIgnoreCase("yes")){
                                CoreSettings.setWebpEnabled(true);
                            }else{
                                CoreSettings.setWebpEnabled(false);
                            }
                            //https证书验证
                            if (jsonObject.optString("certificateValidation","Yes").equalsIgnoreCase("yes")){
                                CoreSettings.setCertificateValidation(true);
                            } else {
                                CoreSettings.setCertificateValidation(false);
                            }

                            //是否开启aradvert广告
                            if (jsonObject.optString("aradvert","No").equalsIgnoreCase("yes")) {
                                CoreSettings.setArAdvert(true);
                            } else {
                                CoreSettings.setArAdvert(false);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            CoreSettings.setWebpEnabled(false);
                        }
                    } else {
                        //默认 WebP === No
                        CoreSettings.setWebpEnabled(false);
                        //默认 certificateValidation === Yes
                        CoreSettings.setCertificateValidation(true);
                        CoreSettings.setArAdvert(false);
                    }
                }

                // Stored even when the reply failed, in which case the stored value is the JSON
                // text "null".
                DataStorage.put("home.popUpsAd", DataHelper.gson.toJson(popUpsAd));

                startupHelper = new StartupPictureController(this, startupPics);
                // The startup controller's return value becomes the default for whether home opens
                // automatically.
                autoOpenHome = startupHelper.showStartupPicture();

                boolean showCachePics = DataStorage.getBoolean("home.showCachePics", false);
                // While cached pictures or the new-device guide are on screen, home does not open
                // by itself; a touch or the picture flow has to open it.
                if (showCachePics || DataStorage.getBoolean("home.isShowNewerGuide", false)) {
                    autoOpenHome = false;
                }

                DataStorage.put("home.isAutoOpenHome", Boolean.valueOf(autoOpenHome));

                h5Packages = h5packages;
                lastUpdateCheck = AppContext.getCurrentTime();

                // When an update check is due, scheduling home waits for the 10002 reply.
                // Otherwise it is scheduled here, and the debug progress indicator is closed
                // first.
                if (DbProvider.get("db.imy").shouldCheckUpdate()) {
                    RequestBuilder downloadRequestBuilder = AppContext.newRequest();
                    downloadRequestBuilder.setRequest("/mobileservice/getClientApplicationDownloadUrl", null, new LoadingDownloadType(this).getType());
                    downloadRequestBuilder.setHandler(handler, 10002);
                    downloadRequestBuilder.execute();
                } else {
                    if(AppContext.isDebug()){
                        cancelProgress();
                    }
                    if (autoOpenHome) {
                        scheduleOpenHome();
                    }
                }
                // 当获取存储平台（Hybrid or All）版本更新时，同步到本地
                AppConfigSync.syncAllConfig(allPluginVersion, hybridPluginVersion, h5Packages, patchPluginVersion);

                // Function switches are fetched only when they have not been loaded already.
                if (!CoreSettings.isFunctionSwitchLoaded()) {
                    AppConfigSync.fetchFunctionSwitches(null);
                }

                AppConfigSync.initLocalCache(this);

                break;

            // An update dialog appears only when an earlier update task with the same URL and
            // version tag is complete and its file length matches. A corrupt file is deleted, a
            // running download is left alone, and any other state resumes on Wi-Fi. With no task
            // at all, a new download starts on Wi-Fi. So the dialog shows only on a later launch,
            // after the download has finished.
            case 10002:
                if(AppContext.isDebug()){
                    cancelProgress();
                }
                ResultVO<DownloadVO> downloadData = (ResultVO<DownloadVO>) msg.obj;
                if (downloadData.isOKHasData() && "true".equals(downloadData.getData().getCanUpdate())) {
                    Logger.info("有版本更新！");
                    boolean isUpdate = true;
                    // 先判断是否已下载完成，如果下载完成则直接安装

                    UpdateNotifier notifier = new UpdateNotifier();
                    // 判断是否已经下载过同样资源的包
                    Logger.debug("检查是否已经下载了新版本");
                    String url = downloadData.getData().getDownloadUrl();
                    DownloadManager manager = DownloadManager.getInstance();
                    // Registering the notifier makes download progress of the update package
                    // appear in the notification bar.
                    manager.addListener(notifier);
                    // The uuid is the current client version followed by "+", so a task made for
                    // an older installed version does not match.
                    List<DownloadTask> dataSet = manager.query("extra_value = ? And src_url = ? And uuid = ? ",
                            new String[] {"app_update", url, AppContext.getClientInfo().getClientAppVersion() + "+"});
                    if (dataSet.size() > 0) {
                        // 判断是否已下载完成
                        String status = dataSet.get(0).getStatus();
                        Logger.debug("STATUS_COMPLETE", status);
                        if ("status_complete".equals(status)) {
                            Logger.debug("已经下载完成：", url, dataSet.get(0).getFilePath());
                            // 判断文件是否存在
                            Logger.debug("校验文件是否存在！", url);
                            File apkFile = new File(dataSet.get(0).getFilePath());
                            // A file length equal to the recorded total size is the only
                            // completeness check used.
                            if (apkFile.exists() && apkFile.length() == dataSet.get(0).getTotalSize()) {
                                Logger.debug("文件校验成功！", url, apkFile.getAbsolutePath());
                            } else {
                                Logger.debug("文件校验失败！", url, apkFile.getAbsolutePath());
                                apkFile.delete();
                                manager.delete(dataSet.get(0));
                                isUpdate = false;
                            }
                        } else if ("status_start".equals(status)) {
                            isUpdate = false;
                            Logger.debug("正在下载：", url);
                        } else {
                            // 继续下载
                            isUpdate = false;
                            if (NetworkUtil.isWifi(AppContext.context)) {
                                Logger.debug("继续下载：", url);
                                manager.start(dataSet.get(0));
                            } else {
                                Logger.debug("2G3G 不下载");
                            }
                        }
                    } else {
                        // 如果没有下载的则直接下载
                        DataStorage.put("home.LastCancelTime", Long.valueOf(0L));
                        // 判断是否是2g3g，是否开启自动下载
                        if (NetworkUtil.isWifi(AppContext.context)) {
                            isUpdate = false;
                            int index = url.lastIndexOf("/");
                            String sa = url.substring(index);
                            String targetPath = H5PackageManager.getRootDir() + sa;
                            Logger.info(targetPath);
                            DownloadTask task = new DownloadTask(url, targetPath);
                            // These values match the query above, so the next launch finds this
                            // task and can offer the install.
                            task.setUuid(AppContext.getClientInfo().getClientAppVersion() + "+");
                            task.setCreateTime(AppContext.getCurrentTime() + "");
                            task.setExtraValue("app_update");
                            task.setDescription("");
                            Logger.debug(" 任务不存在  新建一个下载任务：", url, targetPath);
                            manager.start(task);
                        } else {
                            isUpdate = false;
                            Logger.debug("2G3G 不下载");

                        }
                    }

                    if (isUpdate) {
                        // 检查是否需要提醒更新
                        final String forceUpdate = downloadData.getData().getForceUpdate();
                        Logger.debug("检查是否需要显示弹框");
                        long lastCancelTime = DataStorage.getLong("home.LastCancelTime", 0L);
                        // The dialog shows when the update is forced, when nothing was ever
                        // cancelled (0), or when the time falls outside the window from the cancel
                        // time to the cancel time plus 259,200,000 ms (72 hours). For example, a
                        // cancel 80 hours ago lets the dialog show again.
                        if (Boolean.valueOf("true".equals(forceUpdate))
                                || lastCancelTime == 0L
                                || !(lastCancelTime < AppContext.getCurrentTime() && AppContext.getCurrentTime() < lastCancelTime + (24 * 3L) * 3600000L)) {
                            lastUpdateCheck = AppContext.getCurrentTime();
                            String updateurl = downloadData.getData().getDownloadUrl();
                            // 从本地数据库获取downloadTask，是否已经下载完成
                            List<DownloadTask> resultDownload = DownloadManager.getInstance().query(
                                    "extra_value = ? And src_url = ? And uuid = ? ",
                                    new String[] {"app_update", updateurl, AppContext.getClientInfo().getClientAppVersion() + "+"});
                            DownloadTask task = resultDownload.get(0);
                            String apkPath = "";
                            if (null != task && "status_complete".equals(task.getStatus())) {
                                apkPath = task.getFilePath();
                                File file = new File(apkPath);
                                // If the file is missing or its size differs, apkPath stays empty,
                                // and that empty path is what the install listener receives.
                                if (file.exists() && file.length() == task.getTotalSize()) {
                                    // 已下载完成，直接安装
                                } else {
                                    apkPath = "";
                                }
                            }

                            final boolean isForceUpdate = Boolean.valueOf("true".equals(downloadData.getData().getForceUpdate()));

                            final String downloadFilePath = apkPath;
                            DialogHelper.showConfirmDialogWithCancel(this,
                                    "提示",
                                    downloadData.getData().getRemark(),
                                    "立即更新",
                                    isForceUpdate ? this.getResources().getString(ResourceIds.StringRes.res_exit) : this.getResources().getString(ResourceIds.StringRes.res_cancel),
                                    new ApkInstallListener(this, downloadFilePath),
                                    new RetryNegativeListener(this, isForceUpdate),
                                    new CancelRetryListener(this, isForceUpdate));
                            // Leaving the switch here skips scheduleOpenHome, so the dialog's
                            // buttons decide whether home opens.
                            break;
                        } else {
                            Logger.debug("3天以内执行过取消更新的操作,不弹提示");
                        }
                    }
                } else {
                    Logger.info("无版本更新！");
                }

                // Reached when no dialog was shown, so the normal automatic jump to home still
                // applies.
                if (autoOpenHome) {
                    scheduleOpenHome();
                }

                break;

            // Ignores an empty result or "-1". Any other value is stored both in the settings and
            // in the in-memory client info used by later requests.
            case 10003:
                ResultVO<String> abResult = (ResultVO<String>)msg.obj;
                if (abResult.isOKHasData()) {
                    String abtest = abResult.getData();
                    if(!TextUtils.isEmpty(abtest) &&!"-1".equals(abtest)){
                        CoreSettings.setAbTest(abtest);
                        AppContext.getClientInfo().setAbtest(abtest);  //请求完成且有效更新内存
                    }
                }
                break;
        }
    }

    /**
     * When the signature check fails, a warning offers exit or continue, and onCreate itself does
     * not call initApp on that path.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        boolean isOfficial = isOfficialApk();

        if (!isOfficial) {
            DialogHelper.showConfirmDialog(LoadingActivity.this, "提醒",
                    "您使用的app不是官方版本,"
                            + "继续使用可能泄露您的财产和隐私信息,"
                            + "请到官方渠道下载正式版本",

                    "退出", "继续使用", new ExitPositiveListener(this), new NegativeActionListener(this));
        } else {
            initApp();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // guideHelper is created only on the guide or cached-picture paths, so it may be null
        // here.
        if (guideHelper != null) {
            guideHelper.clearImageCache();
        }
    }

    @Override
    public void onPause() {
        // 统计页面
        StatService.onPause(this);

        // guidePending is false only after guideHelper was created for the cached pictures, so the
        // call has a target.
        if (!guidePending) {
            guideHelper.stopAutoAdvance();
        }
        super.onPause();
        // From here until onResume, scheduleOpenHome posts nothing.
        paused = true;
    }

    @Override
    public void onRestart() {
        super.onRestart();

        // Clearing the flag first makes the recheck run once for each return from settings.
        if (restartPending) {
            restartPending = false;
            checkNetworkAndServer();
        }
    }

    private Boolean guidePicsCacheing = false;

    @Override
    public void onResume() {
        // 统计页面
        StatService.onResume(this);

        // A guide that could not be shown at first is tried again each time the screen resumes.
        if (!guidePicsReady) {
            guideHelper.showBitmaps(guideBitmaps);
        }
        if (!guidePending) {
            guideHelper.startAutoAdvance();
        }
        super.onResume();
        paused = false;

        // Sent on every resume, restricted to receivers that hold configPermission.
        sendBroadcast(new Intent(startAction), configPermission);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A tap opens home at once only when a guide controller exists without picture URLs; in
        // every other case the event is handled normally.
        if (guideHelper != null && (guideHelper.getPicUrls() == null || guideHelper.getPicUrls().size() == 0)) {
            openHome();
        }
        return super.onTouchEvent(event);
    }

    /**
     * Listens to every DownloadManager task but acts only on tasks tagged "app_update". The states
     * are 1 start, 2 progress, 3 failed and 4 complete, and each call replaces the single
     * notification.
     */
    public final class UpdateNotifier implements DownloadListener2 {
        private Notification notification;
        /**
         * Starting at -1 ensures the first progress callback always updates the notification, even
         * at 0%.
         */
        private int lastProgressPercent = -1;
        /**
         * Obtained from the activity while the notifier is being constructed.
         */
        private NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        private void showNotification(int state, int progressValue, DownloadTask task) {
            NotificationCompat.Builder builder = new NotificationCompat.Builder(LoadingActivity.this);
            // On Lollipop and later the small icon is a drawable looked up by name; earlier
            // versions use the app icon.
            int iconId = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ? AppContext.context.getResources().getIdentifier("ic_notification_for_lollipop",
                            "drawable", AppContext.context.getPackageName()) :
                            AppContext.context.getApplicationInfo().icon;
            builder.setSmallIcon(iconId);
            Bitmap bmp = BitmapFactory.decodeResource(LoadingActivity.this.getResources(), AppContext.context.getApplicationInfo().icon);
            builder.setLargeIcon(bmp);

            // Out-of-range values are clamped: above 100 becomes 100 and switches to the completed
            // state, and below 0 becomes 0. For example, 120 shows as complete at 100%.
            if (progressValue < 0 || progressValue > 100) {
                if (progressValue > 100) {
                    state = 4;
                    progressValue = 100;
                } else {
                    progressValue = 0;
                }
                builder.setProgress(100, progressValue, false);
            } else {
                builder.setProgress(100, progressValue, false);
            }

            builder.setWhen(System.currentTimeMillis());
            switch (state) {
                case 1:
                    builder.setTicker("开始下载示例商城新版本");
                    builder.setAutoCancel(false);
                    break;
                case 2:
                    builder.setContentTitle("正在下载新版本");
                    builder.setAutoCancel(false);
                    break;
                case 3:
                    builder.setContentTitle("新版安装包下载失败");
                    builder.setAutoCancel(true);
                    break;
                case 4:
                    builder.setContentTitle("下载完成，点击安装");
                    builder.setAutoCancel(true);
                    break;
            }

            switch (state) {
                case 4:
                    // The install intent is attached only when the file exists with the recorded
                    // size; otherwise tapping the notification fires an empty intent.
                    Intent intent = new Intent();
                    File apkFile = new File(task.getFilePath());
                    if (apkFile.exists() && apkFile.length() == task.getTotalSize()) {
                        intent = new Intent(Intent.ACTION_VIEW);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setDataAndType(Uri.parse("file://" + apkFile.getAbsolutePath()),
                                "application/vnd.android.package-archive");
                    }
                    // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and
                    // replaces its contents on each update.
                    builder.setContentIntent(PendingIntent.getActivity(LoadingActivity.this, 0, intent,
                            PendingIntent.FLAG_UPDATE_CURRENT));
                    break;
                default:
                    builder.setContentIntent(PendingIntent.getActivity(LoadingActivity.this, 0, new Intent(),
                            PendingIntent.FLAG_UPDATE_CURRENT));
                    break;
            }
            notification = builder.build();
            // The fixed id 1 makes each state replace the earlier notification instead of adding a
            // new one.
            notificationManager.notify(1, notification);
        }

        @Override
        public final void onDownloadStart(DownloadTask task) {
            if ("app_update".equals(task.getExtraValue())) {
                showNotification(1, 0, task);
            }
        }

        @Override
        public final void onDownloadProgress(DownloadTask task) {
            if ("app_update".equals(task.getExtraValue())) {
                // The math is done in long to avoid overflowing the product. For example,
                // 5,000,000 of 20,000,000 bytes gives 25.
                int percent = (int) (100L * task.getDownloadedSize() / task.getTotalSize());
                // The notification is rebuilt only when the whole-percent value changes, which
                // saves redundant updates for small increments.
                if (lastProgressPercent == percent) {
                    // 进度没有发生改变，则不进行更新
                } else {
                    // 进度发生了改变，通知栏也进行更新
                    showNotification(2, percent, task);
                }
                lastProgressPercent = percent;
            }
        }

        @Override
        public final void onDownloadFailed(DownloadTask task) {
            if ("app_update".equals(task.getExtraValue())) {
                showNotification(3, 0, task);
            }
        }

        @Override
        public final void onDownloadComplete(DownloadTask task) {
            if ("app_update".equals(task.getExtraValue())) {
                // 下载完成，可以安装
                showNotification(4, 100, task);
            }
        }
    }

    /**
     * Started once on the first launch from initApp. It collects client info from the tracking SDK
     * off the UI thread and posts it to the activation endpoint with ActivationCallback. No
     * response type is given for that request.
     */
    private final class ClientInfoTask extends AsyncTask<Object, Void, Void>
    {
        private ClientInfoTask()
        {
        }

        @Override
        protected Void doInBackground(Object... args)
        {
            String clientInfo = JMA.getClientInfo(AppContext.context
                    .getApplicationContext(), DeviceIdProvider.getDeviceId())
                    .toString();
            HashMap<String, Object> params = new HashMap<String, Object>();
            params.put("jdData", clientInfo);
            Logger.debug("CPA", "jdData", clientInfo);
            RequestBuilder requestBuilder = AppContext.newRequest();
            requestBuilder.setRequest("/mobileservice/jdActivationDataReceive", params, null);
            requestBuilder.setCallback(new ActivationCallback(LoadingActivity.this));
            requestBuilder.execute();
            return null;
        }
    }
}
