/*
 * Base activity for the app's screens: onCreate builds the shared helpers, writes the session,
 * device, token and location cookies into the WebView cookie store, and registers a receiver for
 * the exit broadcast. onSaveInstanceState writes the trader, province, hosts and login code into
 * VersionPreferences temp values, and restore reads them back and removes them, from both onCreate
 * and onRestoreInstanceState. Unpaid orders are counted by fetching one five-order page at a time
 * into the static Cart.order_count, and paging stops at a day-old order. Messages from
 * initializeView's handler, the options menu and a floating cart button in its own window all end
 * up in handleResult, the menu switch or the button's listener. onCreate must run first, because
 * finish, onResume and the menu rely on the fields it sets.
 */
package com.mivilor.main;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.mivilor.main.activity.TitleActivity;
import com.mivilor.main.foodcabinet.FoodCabinetActivity;
import com.mivilor.main.fragment.TitleFragment;
import com.mivilor.main.groupon.GrouponHomeActivity;
import com.mivilor.main.model.ApolloVO;
import com.mivilor.main.model.Cart;
import com.mivilor.main.model.User;
import com.mivilor.main.mystore.MyStore;
import com.mivilor.main.mystore.UserLand;
import com.mivilor.main.mystore.favorite.Favorite;
import com.mivilor.main.mystore.order.MyOrderBamboo;
import com.mivilor.main.view.BadgeView;
import com.mivilor.net.ApiRequestTask;
import com.mivilor.net.NetConfig;
import com.mivilor.util.ActionCallback2;
import com.mivilor.util.AsyncTaskQueue;
import com.mivilor.util.CartHelper;
import com.mivilor.util.CommonUtils;
import com.mivilor.util.DebugLog;
import com.mivilor.util.DeviceInfo;
import com.mivilor.util.DialogHelper;
import com.mivilor.util.ImageLoaderUtil;
import com.mivilor.util.LocationHelper;
import com.mivilor.util.Placeholder;
import com.mivilor.util.ResolverHolder;
import com.mivilor.util.SearchHistoryDao;
import com.mivilor.util.UserActionHandler;
import com.mivilor.util.UserPrefs;
import com.mivilor.util.VersionPreferences;
import com.prinevo.mobile.vo.bussiness.Trader;
import com.prinevo.mobile.vo.core.Page;
import com.prinevo.mobile.vo.order.OrderVO;
import com.prinevo.mobile.vo.seckill.AilpayResult;

import java.util.Date;
import java.util.List;

/**
 * Handler.Callback is used by the handler that initializeView creates, so posted messages arrive
 * in handleMessage.
 */
public class MainActivity extends TitleActivity implements Handler.Callback, View.OnClickListener, View.OnTouchListener {
    /**
     * Set in onCreate; finish and onTouchEvent use it to hide the soft keyboard of the focused
     * view.
     */
    public InputMethodManager imm;
    /**
     * Points at this activity from onCreate until onDestroy clears it.
     */
    public MainActivity _activity;
    public Gson gson = new Gson();
    /**
     * onCreate gives it loginEventListener as its callback; startActivityForLogin and the menu's
     * logout go through it.
     */
    public UserActionHandler mLoginOrOutManager;
    /**
     * Non-null only while added to mWindowManager, so every remove is guarded by a null check and
     * followed by clearing it.
     */
    public View mFloatCartBtn;
    /**
     * Fetched lazily by the first showFloatCartBtn; hideFloatCartBtn does nothing until then.
     */
    private WindowManager mWindowManager;

    /**
     * Created in initializeView, not onCreate, so it is null for screens that never call
     * initializeView.
     */
    public Handler handler;
    public VersionPreferences spManager;
    public CommonUtils util;
    /** The picture loader the older screens and their adapters share. */
    public final ActivityHelper activityHelper = new ActivityHelper();
    public ImageLoaderUtil imageLoaderUtil = new ImageLoaderUtil() {
    };
    public ResolverHolder localShakeProduct;
    public LocationHelper locationUtil;
    public SearchHistoryDao localSearchHistoryUtil;
    private final BadgeView cartBadger = null;
    public int mCurrentShowPage = 1;
    /**
     * The last product detail request; querySerialProductDetail cancels it before starting
     * another, so at most one runs from here.
     */
    ApiRequestTask addSerailProductTask;
    /**
     * Action of the broadcast that mExitBroadcastReceiver is registered for in onCreate.
     */
    public static final String EXIT_BROADCAST = "com.mivilor.main.EXIT";

    /**
     * Not final because finish and onDestroy null it after unregistering, so whichever runs second
     * skips the unregister.
     */
    private BroadcastReceiver mExitBroadcastReceiver = new ExitReceiver(this);
    /**
     * Registered in onResume for the cart count, session cart and logistics actions, and
     * unregistered in onPause.
     */
    private final BroadcastReceiver loginSuccessReceiver = new CartResultReceiver(this);
    private final ActionCallback2 loginEventListener = new MainListener(this);
    private LocalBroadcastManager localBroadcastManager;
    /**
     * Listens for TOKEN_EXPIRED through the LocalBroadcastManager, over the same onResume to
     * onPause span as loginSuccessReceiver.
     */
    private final BroadcastReceiver localBroadCastReceiver = new TokenExpiredReceiver(this);
    private TextView mListPageTv;
    private View mListPageView;
    

    protected TitleFragment titleFragment;
    
    /**
     * Asks getMyOrderListByToken for one page of five orders with the user's token; the callback
     * is given this activity and the page number so that the next page can follow.
     */
    private void getUnPayMallOrder(int pageNumber){
        new ApiRequestTask("getMyOrderListByToken", new UnPayMallOrderCallback(this, pageNumber),
                new OrderPageType(MainActivity.this).getType()).execute(
                        UserPrefs.getInstance().getToken(),
                        4, 0, 2, pageNumber, 5);
    }

    /**
     * Adds one to Cart.order_count for each order on the page with status 3, going in list order
     * and stopping at the first order created 24 hours or more ago. The next page is fetched only
     * when this page is not the last, no old order was met and the page held all five. A null page
     * or null list ends the chain with no further request.
     */
    final void getUnPayMallOrderResult(Object response, int pageNumber){
        Page result = (Page) response;
        if(result == null){
            return ;
        }

        boolean needCheckNextPage = true;
        List<OrderVO> orders = result.getObjList();
        if (orders == null) {
            return;
        }
        for (int i = 0, s = orders.size(); i < s; i++) {
            OrderVO orderVo = orders.get(i);
            Date orderDate = orderVo.getOrderCreateTime();
            long dtValue = new Date().getTime() - orderDate.getTime();
            // 86,400,000 ms is 24 hours; orders after the first old one on the page are not
            // counted and no further page is fetched.
            if (dtValue >= 86400000) {
                needCheckNextPage = false;
                break;
            }
            if ( orderVo.getOrderStatus() != null && orderVo.getOrderStatus().intValue() == 3) {//未付款订单
                Cart.order_count += 1;
            }
        }
        int totalToken = result.getTotalSize();// 总共多少条记录
        // Example: page 2 with page size 5 and 12 records gives 10 < 12, so it is not the last
        // page; on page 3, 15 >= 12 ends the chain.
        boolean isLastPage = pageNumber * result.getPageSize() >= totalToken;//是否是最后一页
        if (!isLastPage && needCheckNextPage && orders.size() == 5) {
            getUnPayMallOrder(pageNumber + 1);
        }
    }


    private void getUnPayOrder(int pageNumber){
        new ApiRequestTask("getMyOrderListByToken", new UnPayOrderCallback(this, pageNumber),
                                new OrderPageListType(MainActivity.this).getType()).execute(UserPrefs.getInstance().getToken(),
                                    4, 0, 1, pageNumber, 5);
    }

    /**
     * Counts like getUnPayMallOrderResult and writes the same static counter. When no further page
     * is requested, a MyStore screen also refreshes its order badge; the null returns end the
     * chain without that refresh.
     */
    final void getUnPayOrderResult(Object response, int pageNumber){
       Page result = (Page) response;
       if(result == null){
           return ;
       }

       boolean needCheckNextPage = true;
       List<OrderVO> orders = result.getObjList();
       if (orders == null) {
           return;
       }
       for (int i = 0, s = orders.size(); i < s; i++) {
           OrderVO orderVo = orders.get(i);

           Date orderDate = orderVo.getOrderCreateTime();

           CommonUtils.parseDate(orderDate, "yyyy-MM-dd HH:mm:ss");

           long dtValue =  new Date().getTime() - orderDate.getTime();

           if (dtValue >= 86400000) {
               needCheckNextPage = false;
               break;
           }
           if ( orderVo.getOrderStatus() != null && orderVo.getOrderStatus().intValue() == 3){
               Cart.order_count += 1;
           }
       }
       int totalToken = result.getTotalSize();// 总共多少条记录
       boolean isLastPage = pageNumber * result.getPageSize() >= totalToken;//是否是最后一页
       if (!isLastPage && needCheckNextPage && orders.size() == 5) {
           getUnPayOrder(pageNumber + 1);
       } else {
           // Runs only on the branch that stops paging, so the badge is updated once, after the
           // last counted page.
           if(this instanceof MyStore){
                ((MyStore)this).updateOrderBadge();
           }
       }
    }


    /**
     * Resets Cart.order_count before fetching page 1, because each page adds to it; a logged-out
     * user just gets zero.
     */
    public void getUnPayMallOrder(){
        if (!UserPrefs.getInstance().isLogin()) {
            Cart.order_count = 0;
        } else {
            Cart.order_count = 0;
            getUnPayMallOrder(1);
        }
    }

    /**
     * Same as getUnPayMallOrder but for the other order kind; both reset the same counter at their
     * start.
     */
    public void getUnPayOrder() {
        if (!UserPrefs.getInstance().isLogin()) {
            Cart.order_count = 0;
        } else {
            Cart.order_count = 0;
            getUnPayOrder(1);
        }
    }

    /**
     * Sends the token to getLogisticByToken only when logged in; otherwise nothing is requested.
     */
    public void getDatingTrackerNumber() {
        if (UserPrefs.getInstance().isLogin()) {
          new ApiRequestTask("getLogisticByToken", new LogisticTokenCallback(this),
                  new LongListType(this).getType()).execute(UserPrefs.getInstance().getToken());
        }
    }

    public void exitApp(){
        CommonUtils.logout(this);
    }

    /**
     * First reads the isdebug column of the config provider's first row: 1 turns the custom host
     * on, while a missing row, a null cursor or any other value turns it off. An exception there
     * is printed and the restore goes on. Then it reads the temp values that onSaveInstanceState
     * wrote, removes them so they are applied only once, and applies them only when the saved
     * province is not 0.
     */
    private void restore() {
        try {
            Uri uri = Uri.parse("content://com.mivilor.config.provider/thestoreconfig");
            Cursor cursor = getContentResolver().query(uri, null, null, null, null);
            int dbIsDebugValue = 0;
            if (cursor != null && cursor.moveToNext()) {
                dbIsDebugValue = cursor.getInt(cursor.getColumnIndex("isdebug"));
            }
            ServerConfig.setCustomHost(dbIsDebugValue == 1);
            if (null != cursor) {
                cursor.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        String traderJson = spManager.getTempString("user.trader", "");
        long province = spManager.getTempLong("user.provinceId");
        // These defaults take effect when no host was saved.
        String interFaceServerIp = spManager.getTempString("user.serverip", "interface.m.shop.example");
        String httpsServerIp = spManager.getTempString("user.httpsserverip", "passport.shop.example");
        String wapServerIp = spManager.getTempString("user.wapserverip", "http://m.shop.example");
        String logincocode = spManager.getTempString("user.logincocode", "");

        spManager.removeTemp("user.trader");
        spManager.removeTemp("user.provinceId");
        spManager.removeTemp("user.serverip");
        spManager.removeTemp("user.wapserverip");
        spManager.removeTemp("user.logincocode");

        if (province != 0) {
            DebugLog.debug("getTempLong", "province", province);
            if (!TextUtils.isEmpty(traderJson)) {
                // A trader that fails to parse is dropped and the current NetConfig trader stays.
                try {
                    Trader trader = gson.fromJson(traderJson, Trader.class);
                    NetConfig.setTrader(trader);
                } catch (Exception e) {
                    // ignore
                }
            }
            if (interFaceServerIp != null) {
                ServerConfig.interfaceHost = interFaceServerIp;
            }
            if (httpsServerIp != null) {
                ServerConfig.passportHost = httpsServerIp;
            }
            if (wapServerIp != null) {
                ServerConfig.wapHost = wapServerIp;
            }
            if (province != 0l) {
                User.setProviceID(province);
            } else {
                User.setProviceID(1);
            }
            // An empty saved login code leaves User.logincocode as it was.
            if (!TextUtils.isEmpty(logincocode)) {
                User.logincocode = logincocode;
            }
        }
    }

    /**
     * Each setCookie call stores one name=value pair for the shop domain, and sync flushes the
     * store at the end. It reads the NetConfig trader, so the trader must be set up first, as
     * onCreate does before calling it.
     */
    protected static void synCookies(Context context) {
        CookieSyncManager.createInstance(context);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);

        String sessionCookieValue = "tracker_msessionid=" + ServerConfig.getSessionValue()
                + ";";
        String cd = "DeviceCode=" + NetConfig.getTrader().getDeviceCode() + ";";
        String cnv = "ClientAppVersion=" + NetConfig.getTrader().getClientAppVersion() + ";";
        String ut = "ut=" + UserPrefs.getInstance().getToken() + ";";
        String clientInfo = "clientInfo=" + NetConfig.getTrader().getTraderName() + ";";
        // Must run before getPhoneType reads the device data.
        DeviceInfo.init();
        String cpt = "phoneType=" + DeviceInfo.getPhoneType() + ";";

        //设置session id
        cookieManager.setCookie("http://.shop.example", sessionCookieValue);
        cookieManager.setCookie("http://.shop.example", "osType=10;");
        cookieManager.setCookie("http://.shop.example", cd);
        cookieManager.setCookie("http://.shop.example", cnv);
        cookieManager.setCookie("http://.shop.example", ut);
        cookieManager.setCookie("http://.shop.example", clientInfo);
        cookieManager.setCookie("http://.shop.example", cpt);

        String lat = "latitude=" + NetConfig.getTrader().getLatitude() + ";";
        String lng = "longitude=" + NetConfig.getTrader().getLongitude() + ";";

        cookieManager.setCookie("http://.shop.example", lat);
        cookieManager.setCookie("http://.shop.example", lng);

        cookieManager.setCookie("http://.shop.example", "provinceId=" + User.provinceId + ";");

        CookieSyncManager.getInstance().sync();
    }

    /**
     * Unregisters the exit receiver and nulls it so onDestroy skips it, trims queued tasks, hides
     * the keyboard and stops location updates before the activity closes. It relies on imm and
     * locationUtil from onCreate.
     */
    @Override
    public void finish() {
        if (mExitBroadcastReceiver != null) {
            unregisterReceiver(mExitBroadcastReceiver);
            mExitBroadcastReceiver = null;
        }
        AsyncTaskQueue.trimTasks();
        if (imm.isActive()) {
            View view = getCurrentFocus();
            if (view != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
        locationUtil.stopLocation();
        super.finish();
    }

    /**
     * Drops the cached ApolloVO when it belongs to another province. Logged in, the result goes to
     * the given handler as message R.id.user_changeprovince and callback is not called; logged
     * out, only callback.onDone runs and nothing is sent.
     */
    public void changeProvince(final long provinceid, Handler handler, final VoidCallback callback) {
        ApolloVO apolloVO = UserPrefs.getInstance().getApolloVO();
        if (apolloVO != null && apolloVO.getProvinceId() != provinceid) {
            UserPrefs.getInstance().setApolloVO((ApolloVO) null);
        }

        if (UserPrefs.getInstance().isLogin()) {
            new ApiRequestTask("changeProvince", handler, R.id.user_changeprovince, new IntegerType(MainActivity.this)
                    .getType()).execute(UserPrefs.getInstance().getToken(),provinceid);
        } else {
            callback.onDone();
        }
    }

    /**
     * Show address change toast.
     *
     * @param provinceid the province id
     */
    public void changeProvinceSuccessInfo(long provinceid) {
        // Updates the static province, stores it in preferences, saves the province name for
        // LocationHelper and shows the success toast.
        User.setProviceID(provinceid);
        spManager.putValue("user.provinceId", User.provinceId, true);
        LocationHelper.saveProvince(LocationHelper.getProvinceName(provinceid));
        showToast(R.string.homepersonal_changeprovince_success);
    }

    public void loadData() {
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
    }

    /**
     * Returning false leaves every touch to the view's own handling.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }

    /**
     * The steps run in this order: spManager before restore, which reads it; restore before the
     * NetConfig check, so a restored trader keeps its version and init runs only when none is set;
     * requestWindowFeature before any content is set, as Android requires; synCookies after
     * NetConfig is ready.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DebugLog.logMemory(this);
        spManager = VersionPreferences.getInstance();
        restore();
        if (NetConfig.getTrader().getClientAppVersion() == null) {
            NetConfig.init(CommonUtils.getDeviceInfo(), ServerConfig.getDeviceUuid());
        }
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        util = new CommonUtils(this);
        _activity = this;
        localShakeProduct = new ResolverHolder(this);
        locationUtil = new LocationHelper(this);
        localSearchHistoryUtil = new SearchHistoryDao(this);
        mLoginOrOutManager = new UserActionHandler(this);
        mLoginOrOutManager.actionCallback = loginEventListener;
        imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        synCookies(this);
        IntentFilter exitIntentFilter = new IntentFilter(EXIT_BROADCAST);
        registerReceiver(mExitBroadcastReceiver, exitIntentFilter);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Creates the message handler and, for a logged-out user, loads the stored login code, icon
     * and flag into the User statics, then checks the local data version. The activity argument is
     * not read.
     */
    public void initializeView(Activity activity) { 
		 handler = new Handler(this);
		 if (!UserPrefs.getInstance().isLogin()) {
		     User.logincocode = spManager.getString("STORE_LOGIN_COCODE", "");
		     User.userIcon = spManager.getString("STORE_LOGIN_ICON", "");
		     User.isFromAliplay = spManager.getBoolean("STORE_LOGIN_ISFROMALIPAY", false);
		 }
		 spManager.checkLocalDataVersion();
    } 
    /**
     * Unregisters the exit receiver if finish has not, and removes the floating cart button so its
     * window does not outlive the activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mExitBroadcastReceiver != null) {
            unregisterReceiver(mExitBroadcastReceiver);
            mExitBroadcastReceiver = null;
        }
        hideFloatCartBtn();
        _activity = null;
    }

    /**
     * Items that need a signed-in user go through startActivityForLogin; menu_toggle logs out and
     * then opens the login screen. Every item still reaches super, whose result is returned.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_recently:
                FoodCabinetActivity.start(this, 1);
                break;
            case R.id.menu_exit:
                DialogHelper.showExitDialog(this);
                break;
            case R.id.menu_myorder:
                startActivityForLogin(MyOrderBamboo.class);
                break;
            case R.id.menu_mystore:
                startActivityForLogin(MyStore.class);
                break;
            case R.id.menu_myfavorite:
                startActivityForLogin(Favorite.class);
                break;
            case R.id.menu_toggle:
                mLoginOrOutManager.logout(spManager);
                startActivity(new Intent(this, UserLand.class));
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        return super.onPrepareOptionsMenu(menu);
    }

    /**
     * Either unregister may throw, for instance when the receiver was never registered; the
     * exception is printed and onPause still completes.
     */
    @Override
    protected void onPause() {
        cancelProgress();
        try {
            unregisterReceiver(loginSuccessReceiver);
            localBroadcastManager.unregisterReceiver(localBroadCastReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onPause();
    }

    /**
     * Both receivers are registered before super.onResume, and the cart badge is redrawn from the
     * static Cart.cartTotal; a badge failure is only printed.
     */
    @Override
    protected void onResume() {
        IntentFilter loginFilter = new IntentFilter();
        loginFilter.addAction("BROADCAST_GETCARTCOUNT_SUCCESS");
        loginFilter.addAction("CART_GETSESSIONCART_SUCCESS");
        loginFilter.addAction("GETLOGISTICBYTOKEN_SUCCESS");
        registerReceiver(loginSuccessReceiver, loginFilter);

        IntentFilter tokenExpiredFilter = new IntentFilter();
        tokenExpiredFilter.addAction("TOKEN_EXPIRED");
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        localBroadcastManager.registerReceiver(localBroadCastReceiver, tokenExpiredFilter);

        try {
            CartHelper.refreshCartBadge(this, Cart.cartTotal);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onResume();
    }

    /**
     * Writes the trader as JSON plus the province, three hosts and login code under the keys that
     * restore reads, so they survive the process being killed.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        String traderJson = gson.toJson(NetConfig.getTrader());
        if (!TextUtils.isEmpty(traderJson)) {
            spManager.putValue("user.trader", traderJson, true);
        }

        DebugLog.debug("save TempLong", "User.provinceId", User.provinceId);
        spManager.putValue("user.provinceId", User.provinceId, true);
        spManager.putValue("user.serverip", ServerConfig.interfaceHost, true);
        spManager.putValue("user.httpsserverip", ServerConfig.passportHost, true);
        spManager.putValue("user.wapserverip", ServerConfig.wapHost, true);
        spManager.putValue("user.logincocode", User.logincocode, true);
        super.onSaveInstanceState(outState);
    }

    /**
     * Runs restore again after the framework restores the views, reapplying the saved values.
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        restore();
    }

    /**
     * A touch that no view takes hides the keyboard before the default handling.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        View view = getCurrentFocus();
        if (view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        return super.onTouchEvent(event);
    }

    /**
     * Logs only when the custom host is on, which restore sets from the isdebug value.
     */
    public void showErrorLog(String content) {
        if (ServerConfig.isCustomHost()) {
            Log.e(this.getClass().getName(), content);
        }
    }

    public void showInfoLog(String content) {
        if (ServerConfig.isCustomHost()) {
            Log.i(this.getClass().getName(), content);
        }
    }

    /**
     * For Placeholder.class the intent is left without a target class; UserActionHandler decides
     * what to do with the intent.
     */
    public void startActivityForLogin(Class<?> clazz) {
        Intent intent = new Intent();
        if(clazz != Placeholder.class) {
            intent.setClass(this, clazz);
        }
        mLoginOrOutManager.handleUserAction(intent);
    }

    /**
     * Any exception from handleResult is logged and swallowed; returning false lets the Handler
     * run its own handleMessage too.
     */
    @Override
    public final boolean handleMessage(Message msg) {
        try {
            handleResult(msg);
        } catch (Exception e) {
            Log.d("Main", e.toString());
            e.printStackTrace();
        }
        return false;
    }

    /**
     * msg.what holds a resource id used as a message code. add_cart_success expects msg.obj to be
     * a Long cart total. The payment case sets User.isFromAliplay only for result code 1 with a
     * non-null token, then falls into default.
     */
    public void handleResult(Message msg) {
        switch (msg.what) {
            case R.string.auto_login_fail:
                mLoginOrOutManager.logout(spManager);
                cancelProgress();
                startActivity(new Intent(this, UserLand.class));
                break;
            case R.id.add_cart_success:
                Cart.cartTotal = (Long) msg.obj;
                CartHelper.refreshCartBadge(this, Cart.cartTotal);
                showToast(R.string.search_buy_succes);
                cancelProgress();
                break;
            case R.id.alipay_getalipaytoken:
                if(msg.obj != null && msg.obj instanceof AilpayResult){
                    AilpayResult result = (AilpayResult) msg.obj;
                    if(result.getResultCode() == 1 && result.getAccesstoken() != null){
                        User.isFromAliplay = true;
                    }
                }
            default:
                break;
        }
    }

    /**
     * Removes any button already shown first, so at most one is attached. The window does not take
     * focus and is not touch modal, so touches outside it still reach the activity. Width and
     * height both come from float_cart_btn_layout_width, which makes it square.
     */
    public final void showFloatCartBtn() {
        if (mFloatCartBtn != null && mWindowManager != null) {
            mWindowManager.removeView(mFloatCartBtn);
            mFloatCartBtn = null;
        }

        mFloatCartBtn = LayoutInflater.from(this).inflate(R.layout.float_cart_btn, null);

        ImageView ivFloatCart = (ImageView) mFloatCartBtn.findViewById(R.id.cart);
        ivFloatCart.setImageResource(R.drawable.float_cart_bg);

        WindowManager.LayoutParams params = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.TYPE_APPLICATION,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                        | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        // Margins are fractions of the screen; on a 1080 px wide screen 0.05 gives 54 px from the
        // right edge.
        params.horizontalMargin = 0.05f;
        params.verticalMargin = 0.05f;
        params.width = this.getResources().getDimensionPixelOffset(R.dimen.float_cart_btn_layout_width);
        params.height = this.getResources().getDimensionPixelOffset(R.dimen.float_cart_btn_layout_width);
        if (mWindowManager == null) {
            mWindowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        }
        mWindowManager.addView(mFloatCartBtn, params);

        mFloatCartBtn.setOnClickListener(new CartButtonListener(this));
    }

    /** The older screens name the mall side; one cart button serves both. */
    public final void showFloatCartBtn(boolean isMall) {
        showFloatCartBtn();
    }

    /**
     * removeViewImmediate detaches the view before returning, so the window is gone by the time
     * onDestroy finishes.
     */
    public final void hideFloatCartBtn() {
        if (mFloatCartBtn != null && mWindowManager != null) {
            mWindowManager.removeViewImmediate(mFloatCartBtn);
            mFloatCartBtn = null;
        }
    }


   
    
    /**
     * Finishing right after the start keeps this screen out of the back stack.
     */
    public void intentGrouponHome(){
        Intent topic = new Intent(this ,GrouponHomeActivity.class);
        startActivity(topic);
        finish();
    }
    
    /**
     * Queries the detail of a serial product.
     */
    @Deprecated
    public void querySerialProductDetail(final Long serialsProductId, final String promotionTag) {
        
        if (addSerailProductTask != null) {
            addSerailProductTask.cancel(true);
        }
        
        Log.d("querySerialProductDetail", "productId : "+serialsProductId+", promotionId : "+promotionTag);
        
        showProgress();
        if(serialsProductId != null && serialsProductId>0 ){
            addSerailProductTask = new ApiRequestTask("getProductDetail", new ChooseSerialsCallback(this),
                    new ProductVOType(MainActivity.this).getType());
            if (promotionTag == null) {
                addSerailProductTask.execute(NetConfig.getTrader(), serialsProductId, User.provinceId);
            } else {
                addSerailProductTask.execute(NetConfig.getTrader(), serialsProductId, User.provinceId,promotionTag);
            }
        }

    }
        
    public void setCustomDialogSize(Dialog dialog){
        CommonUtils.setDialogWidth(dialog, this);
    }

    /** Told which button of a special dialog was pressed (R.id.btn_true or R.id.btn_false). */
    public interface SpecialDialogClickListener {
        void onButtonClick(View view);
    }

    /**
     * A dialog with a title, a message and two buttons (R.id.btn_true, R.id.btn_false); a press
     * closes it and is passed on to the listener.
     */
    public void showSpecialDialog(String title, String message, String trueText, String falseText,
            final SpecialDialogClickListener listener) {
        // Both buttons share one listener, which dismisses the dialog and passes on the pressed
        // view, so its id tells them apart; a null listener just closes the dialog.
        final Dialog dialog = new Dialog(this);
        dialog.setTitle(title);
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        TextView messageView = new TextView(this);
        messageView.setText(message);
        content.addView(messageView);
        View.OnClickListener pressed = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (listener != null) {
                    listener.onButtonClick(v);
                }
            }
        };
        Button trueButton = new Button(this);
        trueButton.setId(R.id.btn_true);
        trueButton.setText(trueText);
        trueButton.setOnClickListener(pressed);
        content.addView(trueButton);
        Button falseButton = new Button(this);
        falseButton.setId(R.id.btn_false);
        falseButton.setText(falseText);
        falseButton.setOnClickListener(pressed);
        content.addView(falseButton);
        dialog.setContentView(content);
        // Sizing is applied after the content is set and before show.
        setCustomDialogSize(dialog);
        dialog.show();
    }
}
