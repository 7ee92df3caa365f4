/*
 * Abstract base activity that gives every page a common frame of title, body and bottom areas,
 * shared broadcast handling and a floating draggable coin image. setContentView inflates a fixed
 * root layout and fills its stubs, so setTitleResId and setBottomFragment only take effect if
 * called before it. onCreate builds the UI helper, handler, progress helper and exit receiver,
 * which finish and onDestroy later tear down. The coin's margins are saved to CoreSettings in
 * onPause and reapplied in onResume, so its position carries across pages. Parameters are read
 * from URL params first, then Intent extras, and outgoing intents with the app's custom scheme are
 * rewritten before launch.
 */
package com.mivilor.main.core.app;

import android.animation.ValueAnimator;
import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewStub;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.actionbarsherlock.view.MenuItem;
import com.baidu.appsearchlib.NASLib;
import com.crashlytics.android.Crashlytics;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.mivilor.main.component.R;
import com.mivilor.main.component.dialog.UiUtils;
import com.mivilor.main.component.fragment.AbstractFragment;
import com.mivilor.main.component.view.GuideGlobal;
import com.mivilor.main.component.view.RedRainGlobal;
import com.mivilor.main.core.app.screenshot.ScreenShotHelper;
import com.mivilor.main.core.datastorage.DataHelper;
import com.mivilor.main.core.datastorage.DataStorage;
import com.mivilor.main.core.datastorage.location.CoreSettings;
import com.mivilor.main.core.datastorage.location.UserSession;
import com.mivilor.main.core.db.AddressData;
import com.mivilor.main.core.logging.Logger;
import com.mivilor.main.core.net.request.RequestBuilder;
import com.mivilor.main.core.track.TrafficStatsHelper;
import com.mivilor.main.core.util.DensityUtil;
import com.mivilor.main.core.vo.redpackagerain.RedPacketRainBatchVO;
import com.mivilor.main.core.vo.redpackagerain.RedPacketRainGameVO;
import com.mivilor.main.core.vo.redpackagerain.RedRainVO;
import com.alvatec.app.MyPlugin;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

abstract public class MainActivity extends SherlockFragmentActivity implements ActivityInterface {
    /**
     * Endpoint path posted by getCapriciousInfo; the response goes to HeaderTabIndicatorListener.
     */
    private String getCapriciousInfo = "/vip/getBehaviorActivityInfo";
    public Handler handler;
    public ImageView capriciousIV = null;
    float[] mCurrentPosition = new float[2];
    private int unusedCounter = 0;
    /**
     * Counts onPause calls. onResume repositions the coin only once this is above zero, so the
     * first resume after creation leaves the placement done by initCapriciousView untouched.
     */
    public int resumeNum = 0;
    /**
     * Set back to zero in onStop, together with removing curveRun from the handler when the coin
     * is hidden.
     */
    int runNum = 0;
    /**
     * Runnable bound to this activity; onStop removes it from the handler when the coin is hidden,
     * and finish clears it with all other pending handler work.
     */
    Runnable curveRun = new FooterTabIndicatorListener(this);

    protected ActionBar actionBar;
    protected TextView mRightOperationDes;
    protected TextView msgCountTv;

    protected ImageView mLeftOperationImageView;
    protected ImageView mRightOperationImageView;
    /**
     * Set false in onCreate when there is no framework action bar and the page is not
     * HomeActivity; the coin is then dropped.
     */
    private boolean isHasActionbar = true;

    private static final String ROOT_FRAME_RES_NAME = "res_main_ui_frame";
    private static final String TITLE_STUB_NAME = "title_stub";
    private static final String BODY_STUB_NAME = "body_stub";
    private static final String BOTTOM_STUB_NAME = "bottom_stub";
    private static final String BOTTOM_STUB_LINE = "bottom_top_line";
    /**
     * -1 means no title layout was set, so setContentView hides the title stub.
     */
    private int titleResId = -1;

    private View titleView = null;
    private View bodyView = null;

    private FragmentUiHelper uiImpl;
    private UiUtils uiUtil;
    private AbstractFragment bottomFragment;

    public TextView mTitleName;

    public TextView mProvinceName;

    protected ImageView mTitleImgName;

    public RelativeLayout mRightLayout;


    private ExitReceiver mExitBroadcastReceiver;


    String activityName = null;
    private SafeReceiver safeReceiver;

    /**
     * Set by setContentView; after that, setTitleResId throws because the title stub has already
     * been handled.
     */
    private boolean isSetContentViewCalled = false;

    private ScreenShotHelper screenShotCom;

    public static boolean mShowFiveDiscount = true;

    //白名单
    private static ArrayList<String> whiteList = new ArrayList<String>();
    
    static{
        
    	// Entries are matched as substrings of an activity's package name by isWhiteList; a match
    	// makes onCreate drop the coin for that page.
    	whiteList.add("com.mivilor.main.app.cart"); //购物车
    	whiteList.add("com.mivilor.main.app.web");
    	whiteList.add("com.mivilor.main.app.groupon.detail"); //团购详细
    	whiteList.add("com.mivilor.main.app.search"); //搜索
    	whiteList.add("com.mivilor.main.app.detail"); //商品详细
		whiteList.add("com.mivilor.main.app.login"); //登陆
    	whiteList.add("com.mivilor.main.app.pay"); //订单确认
    	
    }

    /**
     * Looks up the level-2 address row whose sid equals cityId and returns its name with every "市"
     * character removed, e.g. "上海市" becomes "上海". Returns null when there is no matching row or
     * when any exception is thrown. The cursor is always closed in finally.
     */
    public static String getCityName(Context aContext, long cityId) {
        Cursor mCityCursor = null;
        try {
            mCityCursor = aContext.getContentResolver().query(AddressData.CONTENT_URI, null, "level = ? and sid = ?",
                    new String[]{"2", String.valueOf(cityId)}, null);
            if (mCityCursor != null && mCityCursor.moveToFirst()) {
                String name = mCityCursor.getString(mCityCursor.getColumnIndex("name"));
                name = name.replace("市", "");
                return name;
            }
            return null;
        } catch (Exception e) {
            return null;
        } finally {
            if (mCityCursor != null) {
                mCityCursor.close();
            }
        }
    }

    /**
     * Runs only when onResume finds the core.processCopyMsg flag set, and never for the two pages
     * named here; getLocalClassName must equal those names exactly. The first clipboard item's
     * text is read, and any exception leaves it empty. If the text contains the marker keyword, it
     * is posted with the current province id, and the callback receives the clipboard manager
     * together with this activity.
     */
    private void handleCopyMsg() {
        if (!getLocalClassName().equals("LoadingActivity") && !getLocalClassName().equals("ProvinceAlertActivity")) {
            ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            String copyContent = "";
            try {
                if (cm != null
                        && cm.getPrimaryClip() != null
                        && cm.getPrimaryClip().getItemAt(0) != null
                        && cm.getPrimaryClip().getItemAt(0).getText() != null) {
                    ClipData cd = cm.getPrimaryClip();
                    ClipData.Item item = cd.getItemAt(0);
                    copyContent = item.getText().toString();
                }
            } catch (Exception e) {
            }
            // 判断剪切板中，是否包含关键字：YHKL
            // 包含则请求接口进行下一步处理
            if (!TextUtils.isEmpty(copyContent) && copyContent.contains("YHKL")) {
                HashMap<String, Object> params = new HashMap<String, Object>();
                params.put("provinceId", CoreSettings.getProvinceId());
                params.put("command", copyContent);
                RequestBuilder builder = AppContext.newRequest();
                builder.setRequest("/mobileservice/getSpellGroupInfo", params, new SpellGroupInfoType().getType());
                builder.setCallback(new SpellGroupInfoCallback(cm, this));
                builder.execute();
            }

        }
    }

    /**
     * Shared by setContentView and setActionBar; it stores the Sherlock support action bar in
     * actionBar and enables the up arrow.
     */
    private void initDefaultActionBar() {
        actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            Logger.d("setDisplayHomeAsUpEnabled(true)");
        }
    }

    /**
     * Compares the top activity of the most recent task with activityName by substring. For
     * example, activityName "CartActivity" also matches a top activity named "...MyCartActivity".
     * It takes element 0 of getRunningTasks(1), so it relies on that list being non-empty.
     */
    private boolean isTopActivity() {
        ActivityManager manager = (ActivityManager) getApplicationContext().getSystemService("activity");
        ComponentName cn = manager.getRunningTasks(1).get(0).topActivity;
        Logger.e(activityName, "isTopActivity = " + cn.getClassName());
        boolean isTop = cn.getClassName().contains(activityName);
        Logger.e(activityName, "isTop = " + isTop);
        return isTop;
    }

    /**
     * Returns true when classname contains any white-list entry, e.g.
     * "com.mivilor.main.app.cart.ui" matches "com.mivilor.main.app.cart"; otherwise returns false.
     */
    private boolean isWhiteList(String classname) {
        Iterator<String> iterator = whiteList.iterator();
        while(iterator.hasNext()){
            String next = iterator.next();
            if(classname.contains(next)||"com.mivilor.main".equals(next)){
                return true;
            }
        }
        return false;
    }

    /**
     * Uses uiUtil, which is created in onCreate, so this must not run before onCreate.
     */
    public void cancelProgress() {
        uiUtil.dismissProgress();
    }

    public void clearCache(Uri uri) {
        Fresco.getImagePipeline().evictFromMemoryCache(uri);
    }

    /**
     * Teardown runs after super.finish(), and onDestroy repeats most of it. That is harmless
     * because each unregister helper checks a flag or nulls its field, so a second call does
     * nothing.
     */
    @Override
    public void finish() {
        super.finish();
        cancelProgress();
        unRegisterExitcast();
        unRegisteRedRain();
        Logger.d("finish", "移除handler中还未执行的消息");
        // Passing null drops every pending message and runnable on the shared handler, including
        // curveRun, so nothing fires against a finishing page.
        handler.removeCallbacksAndMessages(null);
        unRegister();
    }

    /**
     * Posts to the endpoint above with no parameters, and HeaderTabIndicatorListener receives the
     * result.
     */
    public void getCapriciousInfo() {
        RequestBuilder builder = AppContext.newRequest();
        builder.setRequest(getCapriciousInfo, null, new CapriciousInfoType().getType());
        builder.setHttpMethod("post");
        builder.setCallback(new HeaderTabIndicatorListener(this));
        builder.execute();
    }

    public View getCommonBody() {
        return bodyView;
    }

    public View getCommonTitle() {
        return titleView;
    }

    public Handler getHandler() {
        return handler;
    }

    /**
     * URL params win over Intent extras. For a URL param "id=12", this returns 12. With no URL
     * value, the int extra is read using -97391 as an "absent" sentinel, so a missing extra, or
     * one that really equals -97391, returns null. A non-numeric URL value makes Integer.valueOf
     * throw NumberFormatException.
     */
    public Integer getIntParam(String key) {
        String value = null;
        HashMap<String, String> params = this.getUrlParam();
        if (params != null) {
            value = params.get(key);
        }

        if (TextUtils.isEmpty(value)) {
            Intent intent = getIntent();
            if (intent != null) {
                int val = intent.getIntExtra(key, -97391);
                if (val != -97391)
                    return val;
                else
                    return null;
            } else {
                return null;
            }
        } else {
            return Integer.valueOf(value);
        }
    }

    /**
     * Same lookup order and -97391L sentinel as getIntParam, with a long extra and Long.valueOf
     * for the URL value.
     */
    public Long getLongParam(String key) {
        String value = null;
        HashMap<String, String> params = this.getUrlParam();
        if (params != null) {
            value = params.get(key);
        }

        if (TextUtils.isEmpty(value)) {
            Intent intent = getIntent();
            if (intent != null) {
                long val = intent.getLongExtra(key, -97391L);
                if (val != -97391L)
                    return val;
                else
                    return null;
            } else {
                return null;
            }
        } else {
            return Long.valueOf(value);
        }
    }

    /**
     * Returns the URL value when it is non-empty. Otherwise it returns the String extra, which may
     * be null, and falls back to the empty or null URL value only when there is no Intent.
     */
    public String getStringParam(String key) {

        String value = null;
        HashMap<String, String> params = this.getUrlParam();
        if (params != null) {
            value = params.get(key);
        }

        if (TextUtils.isEmpty(value)) {
            Intent intent = getIntent();
            if (intent != null) {
                return intent.getStringExtra(key);
            }
        }
        return value;
    }

    public Intent getUrlIntent(String url, String thisLocation, HashMap<String, String> params) {
        return AppContext.getUrlIntent(url, thisLocation, params);
    }

    public Intent getUrlIntent(String url, String thisLocation, Map<String, String> params) {
        return AppContext.getUrlIntent(url, thisLocation, params);
    }

    /**
     * All three typed getters above go through this, so AppContext decides how URL params are
     * parsed for this activity.
     */
    public HashMap<String, String> getUrlParam() {

        return AppContext.getUrlParam(this);
    }

    @Override
    public void handleMessage(Message message) {
    }

    /**
     * bodyView exists only if setContentView inflated a body, so this must follow setContentView
     * with a real layout id. INVISIBLE keeps the body's space in the layout.
     */
    public void hideBody() {
        bodyView.setVisibility(View.INVISIBLE);
    }

    /**
     * Creates the coin view with the coin_animation drawable as background; setBackgroundDrawable
     * is used up to JELLY_BEAN and setBackground above it. Screen size is cached in screenWidth
     * and screenHeight (height minus 50 px) for runCurveAnimation and onResume. The view is 75 dp
     * square and uses the saved margins if both are set. Otherwise it sits near the right middle:
     * at density 3 on a 1080 px-wide screen, left = 1080 - 240 = 840. addContentView places it
     * above the page content.
     */
    public void initCapriciousView(final String url) {

        capriciousIV = new ImageView(this);
        //获取屏幕尺寸
        DisplayMetrics dm = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels - 50;
        //不同版本号设置背景
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN) {
            capriciousIV.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.capricious_coin_animation));
        } else {
            capriciousIV.setBackground(this.getResources().getDrawable(R.drawable.capricious_coin_animation));
        }

        FrameLayout.LayoutParams layutparam = new FrameLayout.LayoutParams(DensityUtil.dip2px(this, 75), DensityUtil.dip2px(this, 75));
        //设置紫币背景图片的位置
        if (CoreSettings.getCapriciousX() != -1 && CoreSettings.getCapriciousY() != -1) {//不是第一次
            layutparam.leftMargin = CoreSettings.getCapriciousX();
            layutparam.topMargin = CoreSettings.getCapriciousY();
        } else {//第一次
            layutparam.leftMargin = screenWidth - DensityUtil.dip2px(this, 80);
            layutparam.topMargin = dm.heightPixels / 2 - DensityUtil.dip2px(this, 37);
        }
        // The margins only work because addContentView places the view in a FrameLayout, which is
        // what onPause and onResume later cast the layout params to.
        this.getWindow().addContentView(capriciousIV, layutparam);

        capriciousIV.setOnClickListener(new ListShowClickListener(this,url));
        movingEventListener = new BackClickListener(this);
        // The same touch listener object is kept in movingEventListener.
        capriciousIV.setOnTouchListener(movingEventListener);
    }

    @Override
    public boolean isFinished() {
        return this.isFinishing();
    }

    /**
     * Every GIF loaded here shares the single controllerListener field.
     */
    public void loadGif(Uri aUri, SimpleDraweeView gifRoot) {
        DraweeController controller = Fresco.newDraweeControllerBuilder()
                .setUri(aUri)
                .setControllerListener(controllerListener)
                .build();
        gifRoot.setController(controller);
    }

    /**
     * Registered in onCreate under two filters and removed with one unregister call in
     * unRegisterExitcast; it dispatches on the action.
     */
    private final class ExitReceiver extends BroadcastReceiver {
        private ExitReceiver() {
        }

        @Override
        public final void onReceive(Context context, Intent intent) {
            // The captcha page is opened only when this app's process is found at
            // IMPORTANCE_FOREGROUND. If the process list is null, the broadcast is ignored.
            if (intent.getAction().equals("com.mivilor.main.event.EVENT_MUST_CAPTCHA")) {
                // 获得当前应用对应的App进程   
                ActivityManager mActivityManager = (ActivityManager) AppContext.context.getSystemService(
                        Context.ACTIVITY_SERVICE);
                List<ActivityManager.RunningAppProcessInfo> runningProcessInfos = mActivityManager.getRunningAppProcesses();
                // 遍历判断当前应用是否在前台   
                if (runningProcessInfos != null) {
                    boolean foreground = false;
                    for (ActivityManager.RunningAppProcessInfo appProcess : runningProcessInfos) {
                        if (appProcess.processName.equals(AppContext.context.getPackageName())) {
                            if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                                foreground = true;
                                break;
                            }
                        }
                    }
                    if (foreground) {
                        // The captcha payload is stored in an extra whose key is the action string
                        // itself.
                        String data = intent.getStringExtra("com.mivilor.main.event.EVENT_MUST_CAPTCHA");
                        HashMap<String, String> params = new HashMap<String, String>();
                        params.put("captchaData", data);
                        Intent i = getUrlIntent("yhd://captcha", "framework", params);
                        startActivity(i);
                    }
                }
            } else if ("com.mivilor.main.event.EXIT_APP".equals(intent.getAction())) {
                MainActivity.this.cancelProgress();
                MainActivity.this.finish();
            }
        }
    }

    /**
     * Shared by loadGif; it is bound to this activity.
     */
    ControllerListener controllerListener = new CouponClickListener(this);

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logger.d(this.getClass().getSimpleName(), "onActivityResult");
    }

    /**
     * If a red-rain overlay is attached, this clears the fullscreen flag that showRedRain set,
     * stops the view's callbacks, detaches it from the decor view and clears the global reference.
     * super.onBackPressed() still runs afterwards, so a single back press both closes the overlay
     * and leaves the page.
     */
    @Override
    public void onBackPressed() {
        if(RedRainGlobal.getInstance().getmRedRainView()!=null){
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            ViewGroup linearLayout = (ViewGroup) getWindow().getDecorView();
            RedRainGlobal.getInstance().getmRedRainView().removeCallback();
            linearLayout.removeView(RedRainGlobal.getInstance().getmRedRainView());
            RedRainGlobal.getInstance().setmRedRainView(null);
        }
        super.onBackPressed();
    }

    @Override
    public void onCheckedChanged(CompoundButton btn, boolean check) {
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * Order matters: uiImpl must exist before its handler is taken, and uiUtil before any progress
     * call. The exit receiver is registered twice, once for exit and once for captcha.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        activityName = MainActivity.this.getClass().getSimpleName();
        this.uiImpl = new FragmentUiHelper(this);
        this.handler = this.uiImpl.getHandler();
        this.uiUtil = new UiUtils(this);
        IntentFilter intentFilter = new IntentFilter("com.mivilor.main.event.EXIT_APP");
        mExitBroadcastReceiver = new ExitReceiver();
        AppContext.registerLocalReceiver(mExitBroadcastReceiver, intentFilter);
        intentFilter = new IntentFilter("com.mivilor.main.event.EVENT_MUST_CAPTCHA");
        AppContext.registerLocalReceiver(mExitBroadcastReceiver, intentFilter);
        // Marks a fresh creation; onRestart sets this to true.
        CoreSettings.setRestartPage(false);
        NASLib.onclient(this);
        screenShotCom = new ScreenShotHelper(this);
        // getActionBar() is the framework bar, not the Sherlock one; a missing bar on any page
        // except HomeActivity counts as having no action bar.
        if (getActionBar() == null && !activityName.equals("HomeActivity")) {
            isHasActionbar = false;
        }
        // For logged-out users, white-listed packages or pages without an action bar, the coin is
        // detached from its parent, hidden and dropped.
        if (!UserSession.isLoggedIn() || isWhiteList(this.getClass().getPackage().getName()) || !isHasActionbar) {
            ViewParent parent;
            if (capriciousIV != null) {
                parent = capriciousIV.getParent();
                if (parent != null) {
                    if (parent instanceof ViewGroup) {
                        ((ViewGroup) parent).removeView(capriciousIV);
                    }
                }
                capriciousIV.setVisibility(View.GONE);
                capriciousIV = null;
            }
        }
    }

    /**
     * Repeats the finish teardown, which is a no-op if finish already ran, and also clears
     * Fresco's memory caches. Handler messages are not removed here.
     */
    @Override
    public void onDestroy() {
        cancelProgress();
        unRegisteRedRain();
        unRegisterExitcast();
        unRegister();
        Fresco.getImagePipeline().clearMemoryCaches();
        super.onDestroy();
    }

    public void onEvent(String action, Bundle aExtras) {
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Logger.d(this.getClass().getSimpleName(), "onNewIntent");
    }

    /**
     * The home/up item finishes this page and reports the item as handled with true. Every other
     * item is passed to super.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean add = true;
        if (item.getItemId() == android.R.id.home) {

            Logger.i("点击了actionbar的返回键");
            MainActivity.this.finish();
        } else {
            add = super.onOptionsItemSelected(item);

        }
        return add;
    }

    /**
     * Pairs with onResume: the screenshot listener is released, and the coin's current margins,
     * possibly moved by dragging, are stored so the next page or the next resume shows the coin in
     * the same place.
     */
    @Override
    public void onPause() {
        super.onPause();
        TrafficStatsHelper.snapshot();
        screenShotCom.unregisterListener();
        if (capriciousIV != null && capriciousIV.getVisibility() == View.VISIBLE) {
            FrameLayout.LayoutParams layutparam = (FrameLayout.LayoutParams) capriciousIV.getLayoutParams();
            CoreSettings.setCapriciousX(layutparam.leftMargin);
            CoreSettings.setCapriciousY(layutparam.topMargin);
        }
        resumeNum = resumeNum + 1;//禁止第一次无效的紫币位置移动
    }

    @Override
    public void onRestart() {
        super.onRestart();
        CoreSettings.setRestartPage(true);
        Logger.d(this.getClass().getSimpleName(), "onRestart");
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        Logger.d(this.getClass().getSimpleName(), "onRestoreInstanceState");
    }

    /**
     * activityName is refreshed here as well as in onCreate, because isTopActivity and the
     * red-rain check read it.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (DataStorage.getBoolean("core.processCopyMsg", false)) {
            handleCopyMsg();
        }
        activityName = this.getClass().getSimpleName();
        if (CoreSettings.isScreenshotEnable()) {
            //注册监听器
            screenShotCom.registerListener();
        }
        // Skipped on the first resume (resumeNum is 0). It reapplies the stored coordinates, or
        // the right-middle default that uses the cached screenWidth and fresh display metrics.
        if (capriciousIV != null && capriciousIV.getVisibility() == View.VISIBLE && resumeNum > 0) {
            DisplayMetrics dm = new DisplayMetrics();
            this.getWindowManager().getDefaultDisplay().getMetrics(dm);
            FrameLayout.LayoutParams layutparam = (FrameLayout.LayoutParams) capriciousIV.getLayoutParams();

            //设置紫币背景图片的位置
            if (CoreSettings.getCapriciousX() != -1 && CoreSettings.getCapriciousY() != -1) {
                layutparam.leftMargin = CoreSettings.getCapriciousX();
                layutparam.topMargin = CoreSettings.getCapriciousY();
            } else {
                layutparam.leftMargin = screenWidth - DensityUtil.dip2px(this, 80);
                layutparam.topMargin = dm.heightPixels / 2 - DensityUtil.dip2px(this, 37);
            }
            capriciousIV.setLayoutParams(layutparam);

            // A coin that has already been clicked stays visible only on HomeActivity.
            if (CoreSettings.isCapriciousClick() && !"HomeActivity".equals(activityName)) {
                capriciousIV.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * Created lazily in onStart and set back to null by unRegisteRedRain, so the next onStart
     * builds a new one.
     */
    private RedRainReceiver mRedRainReceiver;

    /**
     * Registers the red-rain receiver only for pages listed in RedRainGlobal's white list, and the
     * isRegistered flag stops it being registered twice across repeated starts.
     */
    @Override
    protected void onStart() {
        IntentFilter intentFilter = new IntentFilter("com.mivilor.main.app.redrain.action");
        if(mRedRainReceiver == null)
         mRedRainReceiver = new RedRainReceiver();
        if (!mRedRainReceiver.isRegistered && RedRainGlobal.getInstance().getWhiteList().contains(activityName)){
            mRedRainReceiver.isRegistered=true;
            Logger.e("mRedRainReceiver",activityName);
            AppContext.registerLocalReceiver(mRedRainReceiver,intentFilter);
        }
        super.onStart();
    }

    /**
     * Pages other than HomeActivity hide an already-clicked coin and cancel its pending curve
     * runnable.
     */
    @Override
    public void onStop() {
        super.onStop();
        runNum = 0; //重置 Runnable循环次数
        //首页不隐藏紫币
        if (!"HomeActivity".equals(activityName) && capriciousIV != null && CoreSettings.isCapriciousClick()) {
            capriciousIV.setVisibility(View.GONE);
            handler.removeCallbacks(curveRun);
        }
        if (capriciousIV != null) {
            // The cast relies on the AnimationDrawable background set in initCapriciousView. A
            // running animation is stopped and reset to frame 0, so it restarts from the first
            // frame.
            AnimationDrawable myAnimationDrawable = (AnimationDrawable) capriciousIV.getBackground();
            if(myAnimationDrawable!=null&&myAnimationDrawable.isRunning()){
                myAnimationDrawable.stop();
                myAnimationDrawable.selectDrawable(0);
            }
        }
    }

    /**
     * Routes the given actions to onEvent through one SafeReceiver. Only the first call while
     * registered takes effect: register("a") followed by register("b") delivers only "a" until
     * unRegister runs.
     */
    public void register(String... actions) {

        if (safeReceiver == null) {
            safeReceiver = new SafeReceiver();
        }
        if (!safeReceiver.isRegistered) {
            IntentFilter intentFilter = new IntentFilter();
            for (String action : actions) {
                intentFilter.addAction(action);
            }
            safeReceiver.isRegistered = true;
            AppContext.registerLocalReceiver(safeReceiver, intentFilter);
        }
    }

    /**
     * Unregisters and discards the receiver only when it is flagged registered; onStart then makes
     * a new one.
     */
    private void unRegisteRedRain(){
        if(mRedRainReceiver!=null){
            if(mRedRainReceiver.isRegistered){
                mRedRainReceiver.isRegistered = false;
            AppContext.unregisterLocalReceiver(mRedRainReceiver);
            mRedRainReceiver =null;
        }
        }
    }

    /**
     * Keeps the receiver object, so a later register call can reuse it with a new filter.
     */
    private void unRegister() {
        if (safeReceiver != null) {
            if (safeReceiver.isRegistered) {
                AppContext.unregisterLocalReceiver(safeReceiver);
                safeReceiver.isRegistered = false;
            }
        }
    }

    /**
     * Nulls the field, so the second call from finish or onDestroy does nothing.
     */
    private void unRegisterExitcast() {
        if (mExitBroadcastReceiver != null) {
            AppContext.unregisterLocalReceiver(mExitBroadcastReceiver);
            mExitBroadcastReceiver = null;
        }
    }

    /**
     * Any exception thrown by a subclass's onEvent is caught, reported to Crashlytics and logged,
     * so it never propagates out of the receiver.
     */
    private final class SafeReceiver extends BroadcastReceiver {
        public boolean isRegistered = false;

        @Override
        public final void onReceive(Context context, Intent intent) {

            try {
                MainActivity.this.onEvent(intent.getAction(), intent.getExtras());
            } catch (Exception e) {
                Crashlytics.logException(e);
                Logger.e("注意！！发生了异常！！", e.getMessage());
            }
        }

    }

    public void registerSensor() {
        screenShotCom.registerListener();
    }

    /**
     * Flies a coin icon, sized from getRandom(30, 40) in dp, into the floating coin. If the coin
     * is within 75 dp of the left edge, the icon starts near the top-right; otherwise it starts
     * near the top-left. Even num starts on the top edge, odd num on the side edge. The end point
     * is the coin's window position plus width/5 on x and minus 3/5 of its width on y: location
     * (900, 1000) and width 225 give (945, 865).
     */
    public void runCurveAnimation(final int num) {

        ImageView iv = new ImageView(this);
        iv.setImageDrawable(getResources().getDrawable(R.drawable.capricious_coin_icon));
        com.mivilor.main.component.view.Random ran = new com.mivilor.main.component.view.Random();
        int randomWidth = (int) ran.getRandom(30.0f, 40.0f);
        RelativeLayout.LayoutParams param =
                new RelativeLayout.LayoutParams(DensityUtil.dip2px(this, randomWidth), DensityUtil.dip2px(this, randomWidth));
        this.getWindow().addContentView(iv, param);

        int[] location = new int[2];
        capriciousIV.getLocationInWindow(location);
        FrameLayout.LayoutParams layutparam = (FrameLayout.LayoutParams) capriciousIV.getLayoutParams();
        float x0 = 0;
        float y0 = 0;
        if (layutparam.leftMargin < DensityUtil.dip2px(this, 75)) {
            if (num % 2 == 0) {
                x0 = ran.getRandom(screenWidth - 3 * randomWidth, screenWidth);
                y0 = 0;
            } else {
                x0 = screenWidth;
                y0 = ran.getRandom(0, 3 * randomWidth);
            }
        } else {
            if (num % 2 == 0) {
                x0 = ran.getRandom(0, 3 * randomWidth);
                y0 = 0;
            } else {
                x0 = 0;
                y0 = ran.getRandom(0, 3 * randomWidth);
            }
        }

        float x1 = location[0] + capriciousIV.getWidth() / 5;
        float y1 = location[1] - capriciousIV.getWidth() * 3 / 5;
        Path path = new Path();
        path.moveTo(x0, y0);
        // The control point sits halfway along x at the start height, so the path runs flat at
        // first and then bends toward the coin.
        path.quadTo((x0 + x1) / 2, y0, x1, y1);
        PathMeasure mPathMeasure = new PathMeasure(path, false);

        // Animates the distance along the path from 0 to its full length over 2 s at constant
        // speed. ResourceIds receives the PathMeasure and the icon, and CurveAnimatorListener
        // receives num.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, mPathMeasure.getLength());
        valueAnimator.setDuration(2000);
        valueAnimator.setInterpolator(new LinearInterpolator());
        valueAnimator.addUpdateListener(new ResourceIds(this, mPathMeasure, iv));
        valueAnimator.start();
        valueAnimator.addListener(new CurveAnimatorListener(this, iv, num));
    }

    /**
     * Inflates the custom bar layout and finds each view by resource name through getIdentifier,
     * so the layout must define those ids. If actionBar is still null, it is fetched first; the
     * custom view then replaces the home icon and title.
     */
    public void setActionBar() {
        Resources resources = getResources();
        View orgActionBar = LayoutInflater.from(this).inflate(
                resources.getIdentifier("action_bar_view", "layout", getPackageName()), null);

        mTitleImgName = (ImageView) orgActionBar.findViewById(resources.getIdentifier("actionbar_title_img", "id",
                getPackageName()));

        mProvinceName = (TextView) orgActionBar.findViewById(resources.getIdentifier("actionbar_province_tv", "id",
                getPackageName()));

        mTitleName = (TextView) orgActionBar.findViewById(resources.getIdentifier("actionbar_title_tv", "id",
                getPackageName()));

        mLeftOperationImageView = (ImageView) orgActionBar.findViewById(resources.getIdentifier("left_operation_iv",
                "id", getPackageName()));

        mRightOperationImageView = (ImageView) orgActionBar.findViewById(resources.getIdentifier("right_operation_iv",
                "id", getPackageName()));

        mRightOperationDes = (TextView) orgActionBar.findViewById(resources.getIdentifier("right_operation_tv", "id",
                getPackageName()));

        msgCountTv = (TextView) orgActionBar.findViewById(resources.getIdentifier("actionbar_message_count_tv", "id",
                getPackageName()));

        mRightLayout = (RelativeLayout) orgActionBar.findViewById(resources.getIdentifier("right_operation_rl", "id",
                getPackageName()));

        if (actionBar == null) {
            initDefaultActionBar();
        }
        actionBar.setCustomView(orgActionBar);
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setDisplayShowHomeEnabled(false);
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);

        mLeftOperationImageView.setOnClickListener(new TabClickListener(this));
    }

    /**
     * Reads the support action bar afresh rather than the field, so it works even before
     * setContentView has stored it.
     */
    public void setActionBarTitle(String title) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(title);
        }
    }

    /**
     * setContentView reads this field only while it runs, so the fragment must be set before then
     * to be attached.
     */
    public void setBottomFragment(AbstractFragment fragment) {
        this.bottomFragment = fragment;
    }

    /**
     * Final so that every page gets the shared frame. The title stub is inflated when titleResId
     * is set, otherwise hidden. The body is inflated unless the id is -1, in which case bodyView
     * stays null. For the bottom area, a fragment already in the container (for example restored
     * after recreation) is reused; otherwise bottomFragment is attached with replace; otherwise
     * the container and its top line are hidden.
     */
    @Override
    public final void setContentView(int contentViewResId) {

        // Set first, so setTitleResId rejects any later call even if inflation below fails.
        this.isSetContentViewCalled = true;
        String pkgName = getPackageName();

        super.setContentView(getResources().getIdentifier(ROOT_FRAME_RES_NAME, "layout", pkgName));

        ViewStub titleStub = (ViewStub) findViewById(getResources().getIdentifier(TITLE_STUB_NAME, "id", pkgName));
        if (this.titleResId != -1) {// 设置了标题布局
            titleStub.setLayoutResource(this.titleResId);
            this.titleView = titleStub.inflate();

        } else {
            titleStub.setVisibility(View.GONE);
        }

        if (contentViewResId != -1) {
            ViewStub bodyStub = (ViewStub) findViewById(getResources().getIdentifier(BODY_STUB_NAME, "id", pkgName));
            bodyStub.setLayoutResource(contentViewResId);
            this.bodyView = bodyStub.inflate();
        }

        int bottomStubId = getResources().getIdentifier(BOTTOM_STUB_NAME, "id", pkgName);
        int bottomTopLineId = getResources().getIdentifier(BOTTOM_STUB_LINE, "id", pkgName);

        AbstractFragment bottom = (AbstractFragment) getSupportFragmentManager().findFragmentById(bottomStubId);

        if (bottom != null) {
            this.bottomFragment = bottom;
        } else {
            FrameLayout bottomStub = (FrameLayout) findViewById(bottomStubId);
            if (this.bottomFragment != null) {
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                ft.replace(bottomStubId, this.bottomFragment);
                ft.commit();
            } else {
                findViewById(bottomTopLineId).setVisibility(View.GONE);
                bottomStub.setVisibility(View.GONE);
            }
        }

        initDefaultActionBar();
    }

    public void setOnCheckListener(CheckBox checkBox) {
        if (uiImpl != null) {
            uiImpl.setOnCheckListener(checkBox);
        } else {
            Logger.e("uiImpl not inited");
        }
    }

    public void setOnclickListener(View v) {
        if (uiImpl != null) {
            uiImpl.setOnClickListener(v);
        } else {
            Logger.e("uiImpl not inited");
        }
    }

    /**
     * Throws an Error after setContentView, because the title stub has already been inflated or
     * hidden.
     */
    public void setTitleResId(int titleResId) {
        if (this.isSetContentViewCalled) {
            throw new Error("Call this method before setContentView");
        }
        this.titleResId = titleResId;
    }

    public void showBody() {
        bodyView.setVisibility(View.VISIBLE);
    }

    /**
     * Filled only by initCapriciousView and zero until then; onResume and runCurveAnimation read
     * screenWidth.
     */
    int screenWidth;
    int screenHeight;
    private View.OnTouchListener movingEventListener;

    /**
     * Sets fullscreen, drops any previous guide view from the decor view, builds a new one for
     * this activity through GuideGlobal and adds it to the decor view, so it covers the whole
     * window including the action bar.
     */
    public synchronized void showGuide() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ViewGroup linearLayout = (ViewGroup) getWindow().getDecorView();
        linearLayout.removeView(GuideGlobal.getInstance().getGuideView());
        GuideGlobal.getInstance().setGuideView(null);
        GuideGlobal.getInstance().initGuideView(this);
        linearLayout.addView(GuideGlobal.getInstance().getGuideView());
        linearLayout.setVisibility(View.VISIBLE);
    }

    public void showProgress() {
        uiUtil.showProgress();
    }

    public void showProgress(boolean canCancel) {
        uiUtil.showProgressCancelable(canCancel);
    }

    public void showProgress(boolean isCancel, boolean canceledOnTouchOutside) {
        uiUtil.showProgressDialog(isCancel, canceledOnTouchOutside);
    }

    /**
     * Acts only on the red-rain action, only on white-listed pages and only when this page is the
     * top activity. The "extra" string is parsed with Gson into RedRainVO. The rain is shown only
     * when no rain view is attached yet and the current time is not past the batch end date; with
     * end 1000 and current 1000, it still shows.
     */
    private final class RedRainReceiver extends BroadcastReceiver {
        public boolean isRegistered = false;

        @Override
        public final synchronized void onReceive(Context context, Intent intent) {
                //收到通知
                if("com.mivilor.main.app.redrain.action".equals(intent.getAction())&& RedRainGlobal.getInstance().getWhiteList().contains(activityName)) {
                    Logger.e("redrain", activityName);
                    //是否栈顶
                    if (isTopActivity()) {
                        Bundle bundle = intent.getExtras();
                        if (bundle != null) {
                            RedRainVO data = DataHelper.gson.fromJson(bundle.getString("extra"), RedRainVO.class);
                            if(data!=null){
                                RedPacketRainBatchVO batch = data.getRedPacketRainBatchVO();
                                RedPacketRainGameVO game = data.getRedPacketRainGameVO();
                                Long nextStart = data.getNextStartDate();
                                if(RedRainGlobal.getInstance().getmRedRainView()==null) {
                                    if (AppContext.getCurrentTime() <= batch.getEndDate()) {
                                    showRedRain(batch, game, nextStart);
                                    }
                                }
                        }
                        }
                }
            }
        }
    }

    /**
     * Mirrors showGuide for the rain overlay. onBackPressed undoes the fullscreen flag and the
     * attachment.
     */
    public synchronized void showRedRain(final RedPacketRainBatchVO batch, RedPacketRainGameVO game, Long nextStart) {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ViewGroup linearLayout = (ViewGroup) getWindow().getDecorView();
        linearLayout.removeView(RedRainGlobal.getInstance().getmRedRainView());
        RedRainGlobal.getInstance().setmRedRainView(null);
        RedRainGlobal.getInstance().initRedRainView(this, batch, game, nextStart);
        linearLayout.addView(RedRainGlobal.getInstance().getmRedRainView());
        linearLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Only implicit intents whose data has a host and whose scheme matches the app scheme are
     * rewritten. The lowercased host is looked up as a module activity, and MyPlugin.urlMap may
     * replace the intent.
     */
    @Override
    public void startActivityForResult(Intent intent, int requestCode, Bundle options) {
        String target = "-1";
        //非组件模式
        boolean normal = intent.getComponent() == null && intent.getData() != null && !TextUtils.isEmpty(intent.getData().getHost());
        //是yhd做头
        normal = normal && "yhd".equalsIgnoreCase(intent.getData().getScheme());
        if (normal) {
            target = MyPlugin.instance().getModualeActivity(intent.getData().getHost().toLowerCase(Locale.US));
            intent = MyPlugin.instance().urlMap(intent);
            String shack = intent.getData().toString();
            // Everything after the first '=' that follows "body" is URL-decoded and parsed as a
            // JSON object, and each key is copied as a String extra. For example,
            // body=%7B%22id%22%3A%225%22%7D gives extra id="5". Decode or JSON failures are only
            // printed, and the launch still goes ahead.
            if (shack.indexOf("body") > 0) {
                String key = shack.substring(shack.indexOf("=", shack.indexOf("body")) + 1);
                try {
                    key = URLDecoder.decode(key, "utf-8");
                    if (!TextUtils.isEmpty(key)) {
                        try {
                            JSONObject mJsonObject = new JSONObject(key);
                            Iterator iterator = mJsonObject.keys();
                            while (iterator.hasNext()) {
                                String jsonKey = iterator.next().toString();
                                String jsonVal = mJsonObject.getString(jsonKey);
                                intent.putExtra(jsonKey, jsonVal);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        }
        // An empty module lookup shows a toast and blocks the launch; "-1" (no rewrite) or any
        // other result proceeds.
        if ("".equals(target)) {
            Toast.makeText(this, "目标页面不存在！", Toast.LENGTH_LONG).show();
        } else {
            super.startActivityForResult(intent, requestCode, options);
        }
    }

    /**
     * Pairs with registerSensor, which is called manually, while onPause already releases the
     * listener on its own.
     */
    public void unregisterSensor() {
        screenShotCom.unregisterListener();
    }

}
