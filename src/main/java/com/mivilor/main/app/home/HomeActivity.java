/*
 * Drives the home screen: it picks which home fragment to show, fills the custom top bar (location
 * label, search hint, scan, message badge) and the bottom navigation, and reacts to app events and
 * key presses. onCreate fires network requests whose results come back through the shared handler
 * as what-codes and are dispatched in handleMessage, which also attaches the home fragment to the
 * container. The unread badge is built from counts kept in fields and updated by an onResume
 * callback and two broadcast receivers registered in onStart. A mini-game popup is timed from a
 * stored start time, and finish and onDestroy both unregister receivers, stop the contact service
 * and cancel the pending popup.
 */
package com.mivilor.main.app.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.actionbarsherlock.view.MenuItem;
import com.google.gson.reflect.TypeToken;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.mivilor.main.AppConfigSync;
import com.mivilor.main.app.home.tracker.HomeTracker;
import com.mivilor.main.app.home.vo.MobileAdsVO;
import com.mivilor.main.component.BottomNavigateFragment;
import com.mivilor.main.component.IconMenuVO;
import com.mivilor.main.component.dialog.DialogHelper;
import com.mivilor.main.component.fragment.AbstractFragment;
import com.mivilor.main.component.view.GuideGlobal;
import com.mivilor.main.component.view.RedRainGlobal;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.datastorage.DataHelper;
import com.mivilor.main.core.datastorage.DataStorage;
import com.mivilor.main.core.datastorage.location.CoreSettings;
import com.mivilor.main.core.datastorage.location.UserSession;
import com.mivilor.main.core.logging.Logger;
import com.mivilor.main.core.net.bean.LocationVO;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.net.client.NetworkRequester;
import com.mivilor.main.core.net.request.RequestBuilder;
import com.mivilor.main.core.net.request.RequestBuilder2;
import com.mivilor.main.core.tracking.EventReporter;
import com.mivilor.main.core.util.AppLinkHelper;
import com.mivilor.main.core.util.AppUtils;
import com.mivilor.main.core.util.BitmapLoadingListener;
import com.mivilor.main.core.util.BitmapUtil;
import com.mivilor.main.core.util.FloatWindowUtil;
import com.mivilor.main.core.util.LocationUtil;
import com.mivilor.main.core.vo.core.MobAd;
import com.mivilor.main.core.vo.core.MobAdResource;
import com.mivilor.main.core.vo.home.ApolloVO;
import com.mivilor.main.core.vo.home.ContainerVO;
import com.mivilor.main.core.vo.home.HomePromotionDetailVO;
import com.mivilor.main.core.vo.home.ViewVO;
import com.alvatec.app.MyPlugin;
import com.alvatec.loader.model.SiteSpec;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The handler used throughout is inherited and shared by the network requests, the location
 * request and the game runnable, so each what-code below must stay distinct.
 */
public class HomeActivity extends MainActivity {
    /**
     * Broadcast action whose int extra under msgCountExtraKey carries the IM message count;
     * IMMsgCountReceiver is the only receiver given this action in its filter.
     */
    private static final String msgCountAction = "com.mivilor.main.app.im.message.count.action";
    private static final String msgCountExtraKey = "message_count";
    /**
     * These names serve as intent actions: the history contact service is started in onStart and
     * stopped in finish and onDestroy, while the receive service is started in onCreate and
     * stopped in logoutAndExit.
     */
    private static final String historyContactServiceName = "com.mivilor.main.app.im.service.IMGetHistoryContactService";
    private static final String onlineMsgAction = "com.mivilor.main.app.im.online.message.action";
    private static final String receiveMsgServiceName = "com.mivilor.main.app.im.service.IMReceiveMsgService";

    /**
     * These views are looked up inside actionBarView in onCreate and are null before that, so
     * setSearchHint and the click handling depend on onCreate having run.
     */
    public ImageView logoView;
    public View actionBarView;
    public ImageView scanImageView;
    public View searchView;
    public TextView provinceView;
    public TextView messageCountView;
    public ImageView msgView;
    public ImageView searchIconView;
    public TextView searchHitView;
    private AbstractFragment homeFragment;
    private SiteSpec siteSpec;
    /**
     * noReadCount holds the server unread count from the onResume callback and imMessageCount the
     * count from the IM broadcast; both are summed with the per-csr map in DataStorage to form the
     * badge number.
     */
    int noReadCount;
    int imMessageCount;
    private IMMsgCountReceiver msgCountReceiver;
    private IMOnlineMsgCountReceiver onlineMsgCountReceiver;
    private BottomNavigateFragment bottomNavigateFragment;
    private Toast exitToast;
    // 页面是否处于前台
    boolean resumed = false;

    /**
     * Keeps the game runnable from being posted twice; it is set when scheduling and cleared when
     * the runnable runs.
     */
    boolean gameDialogScheduled = false;
    /**
     * Scheduled to fire one minute before game start; calling showGameWindow again then lands in
     * the within-one-minute branch and shows the float window.
     */
    private Runnable gameDialogRunnable = new Runnable() {
        @Override
        public void run() {
            Logger.info("postDelayed run!!");
            gameDialogScheduled = false;
            showGameWindow(handler);
        }
    };
    /**
     * Time of the last back press that showed the exit toast; starting at 0 puts the first press
     * outside the 2000 ms window.
     */
    private long lastBackPressTime = 0L;
    /**
     * Text shown by the exit toast on the first back press and reapplied when the toast is reused.
     */
    private String exitHint = "再点一次即可退出示例商城";

    /**
     * 处理的event消息类型:
     * <ol>
     *     <li>省份切换消息 ：com.mivilor.main.event.EVENT_PROVINCE_CHANGE</li>
     *     <li>登录消息</li>
     *     <li>walmart_event</li>
     * </ol>
     */
    @Override
    public void onEvent(String event, Bundle param) {
        // A province change rebuilds or refreshes the home fragment and repeats the float-marker
        // announcement request, whose result arrives as 9913.
        if (event.equals("com.mivilor.main.event.EVENT_PROVINCE_CHANGE")) {
            refreshHomeFragment();
            loadAnnouncements();
        } else if (event.equals("com.mivilor.main.event.EVENT_LOGIN") || event.equals("com.mivilor.main.event.EVENT_LOGOUT")) {
            Logger.debug("登录状态发生变化后刷新消息数量");
            // A login state change only reaches the fragment if it implements HomeStateCallback,
            // through onDismiss.
            if (homeFragment instanceof HomeStateCallback) {
                HomeStateCallback homeCallback = (HomeStateCallback) homeFragment;
                homeCallback.onDismiss();
            }
        } else if ("walmart_event".equals(event)) {
            // The third event likewise only reaches a HomeStateCallback fragment, through
            // onUpdate; param must be non-null here because get is called on it.
            if (homeFragment instanceof HomeStateCallback) {
                HomeStateCallback homeCallback = (HomeStateCallback) homeFragment;
                param.get(event);
                homeCallback.onUpdate();
            }
        }
    }

    /**
     * Decides from the stored game start time, in milliseconds, what to show: the game page if it
     * started at most 10 minutes ago and was not closed, a float window if it starts within a
     * minute, or a delayed rerun one minute before start. Example: a start 5 minutes ahead posts
     * the runnable with a 240000 ms delay; a start 3 minutes ago with a stored link launches the
     * game page.
     */
    private void showGameWindow(Handler handler) {
        Logger.debug("showGameWindow");
        // Missing stored values read as 0 for the start, false for the closed flag and null for
        // the link.
        long gameStartTime = DataStorage.getLong("homegame.startTime", 0l);
        // The closed flag key includes the start time, so closing one game does not suppress a
        // later game stored with a different start time.
        boolean isGameClosed = DataStorage.getBoolean("homegame.startTime.gameclosed." + gameStartTime, false);
        // A start of 0 takes this branch as well, and then the game shows only if currentTime is
        // at most 600000.
        if (gameStartTime == 0 || gameStartTime <= AppContext.currentTime()) {//游戏已经开始
            Logger.debug("游戏已经开始");
            // 10 * 60 * 1000 is 600000 ms, and the comparison is inclusive, so exactly ten minutes
            // after start still counts as open.
            if ((gameStartTime + 10 * 60 * 1000) >= AppContext.currentTime()) {//10分钟以内
                Logger.debug("游戏已经开始不到10分钟");
                if (!isGameClosed) {//客户没有关闭
                    String gameLink = DataStorage.getString("homegame.gameLink", null);
                    Logger.debug("没有关闭过游戏 直接弹出游戏界面", gameLink);
                    // Without a stored link nothing is launched even inside the window; the map
                    // carries the link and transparent set to 1 to the h5game route.
                    if (gameLink != null) {
                        HashMap<String, String> paramMap = new HashMap<String, String>();
                        paramMap.put("url", gameLink);
                        paramMap.put("transparent", "1");
                        AppContext.launch(AppContext.buildUrlIntent("yhd://h5game", "home", paramMap));
                    }
                } else {//关闭
                    Logger.debug("关闭过游戏 不弹");
                }
            } else {//过期了
                Logger.debug("游戏已经过期10分钟");
            }
        } else {
            Logger.debug("游戏还未开始");
            // 1分钟以内显示浮窗
            if (gameStartTime - AppContext.currentTime() <= 60 * 1000) {
                Logger.debug("1分钟内即将开始,弹出浮窗");
                // The layout id is looked up by name at runtime instead of through R, and
                // getIdentifier returns 0 when no such layout exists.
                int resId = AppContext.context.getResources().getIdentifier("module_web_h5game_float",
                        "layout", AppContext.context.getPackageName());
                FloatWindowUtil.showFloatWindow(resId, AppContext.getClientInfo().screenHeight, AppContext.getClientInfo().screenWidth / 3);
            } else {
                // Allows one pending popup at a time, and removeCallbacks drops any earlier
                // posting before the new one is added.
                if (!gameDialogScheduled) {
                    gameDialogScheduled = true;
                    handler.removeCallbacks(gameDialogRunnable);
                    // The delay is start minus now minus 60000 ms, so the runnable fires one
                    // minute before start; a start 10 minutes ahead gives 540000 ms. postDelayed
                    // returns false when the looper is exiting, and that is only logged.
                    boolean isSuccessed = handler.postDelayed(gameDialogRunnable, gameStartTime - AppContext.currentTime() - 60 * 1000);
                    Logger.debug("定时弹窗", gameStartTime - AppContext.currentTime() - 60 * 1000, isSuccessed);
                }
            }
        }
    }

    /**
     * Builds the screen in a fixed order: bottom navigation, layout, hidden support action bar,
     * then the custom bar view, which must be found before updateCmsVisibility and the view
     * lookups below use it. It then sends either one merged home request (9922) or separate
     * curtain, hint and announcement requests, and in both cases the float-marker announcement
     * request.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bottomNavigateFragment = new BottomNavigateFragment();
        setBottomFragment(bottomNavigateFragment);
        setContentView(R.layout.home_main_activity);
        getSupportActionBar().hide();
        actionBarView = findViewById(R.id.home_acitonbar);
        Intent intent = getIntent();
        // An incoming dispatch_url extra, which may be null, is passed to AppLinkHelper for
        // routing.
        if (intent != null) {
            String dispatchUrl = intent.getStringExtra("dispatch_url");
            AppLinkHelper.openAppLink(HomeActivity.this, dispatchUrl, "yhd://home");
        }
        // Subscribes to the four events that onEvent handles.
        register("com.mivilor.main.event.EVENT_PROVINCE_CHANGE", "com.mivilor.main.event.EVENT_LOGIN",
                "com.mivilor.main.event.EVENT_LOGOUT", "walmart_event");

        // Location is requested only when the screen was opened from the loading screen, and its
        // result returns as 8942 in handleMessage.
        String from = getUrlParam().get("from");
        //从开屏页面过来的
        if ("loading".equals(from)) {
            LocationUtil.requestLocation(handler, 8942);
        }
        // A fresh start builds a new fragment; after recreation the fragment manager has already
        // restored the old one, so it is reused rather than adding a duplicate to the container.
        if (savedInstanceState == null) {
            createHomeFragment();
        } else {
            Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
            if (homeFragment == null && fragment != null) {
                homeFragment = (AbstractFragment) fragment;
                Logger.debug("恢复 首页");
            }
        }
        Logger.debug("homeFragment == null?", homeFragment == null);
        updateCmsVisibility();

        logoView = (ImageView) actionBarView.findViewById(R.id.logo);
        scanImageView = (ImageView) actionBarView.findViewById(R.id.scan_img);
        searchView = actionBarView.findViewById(R.id.search_textview);
        msgView = (ImageView) actionBarView.findViewById(R.id.msg);
        provinceView = (TextView) actionBarView.findViewById(R.id.province);
        searchIconView = (ImageView) actionBarView.findViewById(R.id.search_icon);
        searchHitView = (TextView) actionBarView.findViewById(R.id.search_text_hit);
        // An alpha of 0x7f is 127 out of 255, so the search box background is drawn about half
        // opaque.
        searchView.getBackground().setAlpha(0x7f);

        updateLocationView();
        // 整合首页接口
        if (CoreSettings.isMergeHomeInterface()) {
            // In merged mode a single request sends the screen size as width*height, for example
            // 1080*1920, and its 9922 result supplies switches, hint, curtain, tabs and
            // announcements.
            RequestBuilder builder = AppContext.newRequest();
            String size = String.valueOf(AppContext.getClientInfo().screenWidth) + "*" + String.valueOf(AppContext.getClientInfo().screenHeight);
            HashMap<String, Object> args = new HashMap<String, Object>();
            args.put("startupPicSize", size);
            args.put("hasSonPics", true);
            builder.setRequest("/mobileservice/loadMobileAds", args, new TypeToken<ResultVO<MobileAdsVO>>() {
            }.getType());
            builder.setHandler(handler, 9922);
            builder.execute();
        } else {
            // 首页营销弹层
            RequestBuilder builder3 = AppContext.newRequest();
            builder3.setRequest("/mobileservice/getCurtainAdvertisement", null, new TypeToken<ResultVO<ViewVO>>() {
            }.getType());
            builder3.setHandler(handler, 9911);
            builder3.execute();

            //首页获取动态热词
            requestDefaultHit();
            // 首页公告
            RequestBuilder builder4 = AppContext.newRequest();
            HashMap<String, Object> map = new HashMap<String, Object>();
            map.put("pageId", 20);//首页
            map.put("seatType", 105);//首页公告位置
            builder4.setRequest("/mobileservice/getAnnouncements", map, new TypeToken<ResultVO<MobAd<MobAdResource>>>() {
            }.getType());
            builder4.setHandler(handler, 9912);
            builder4.execute();

            // In merged mode this check instead runs later, once 9922 has delivered the function
            // switches.
            showGuideIfNeeded();
        }
        // 公告查询
        loadAnnouncements();

        // setOnclickListener is inherited and routes taps to onClick by view id; the local msgView
        // shadows the field but looks up the same R.id.msg view.
        setOnclickListener(provinceView);
        setOnclickListener(scanImageView);
        setOnclickListener(searchView);
        setOnclickListener(logoView);
        View msgView = actionBarView.findViewById(R.id.msg);
        msgView.setClickable(true);
        setOnclickListener(msgView);

        // The badge is made non-clickable; its text and visibility are set only by the count
        // callbacks and receivers.
        messageCountView = (TextView) actionBarView.findViewById(R.id.message_count_tv);
        messageCountView.setClickable(false);

        // The IM receive service is started on every onCreate; logoutAndExit is the place that
        // stops it.
        Intent receiveIntent = new Intent(receiveMsgServiceName).setPackage("com.mivilor.main");
        receiveIntent.setAction(receiveMsgServiceName);
        // 启动消息接收服务
        startService(receiveIntent);
        Logger.debug(siteSpec);

        // 游戏浮窗或弹出活动
        showGameWindow(handler);
    }

    /**
     * Shows the guide at most once per guide URL: the URL is saved before showGuide runs, and the
     * guide shows again only when the configured URL differs from the saved one. Example: empty
     * saved value and URL A shows it and saves A; URL B later shows it and saves B; URL A after
     * that shows it once more.
     */
    private void showGuideIfNeeded() {
        if (CoreSettings.isShowArGuide() && !TextUtils.isEmpty(CoreSettings.getGuideUrl())) {
            if (TextUtils.isEmpty(CoreSettings.getGuideShowOnce())) {
                CoreSettings.setGuideShowOnce(CoreSettings.getGuideUrl());
                showGuide();
            } else if (!CoreSettings.getGuideShowOnce().equals(CoreSettings.getGuideUrl())) {
                CoreSettings.setGuideShowOnce(CoreSettings.getGuideUrl());
                showGuide();
            }
        }
    }

    /**
     * The custom top bar belongs to the CMS home only; any other fragment, and a null fragment,
     * hides it.
     */
    private void updateCmsVisibility() {
        if (homeFragment instanceof CmsHomeFragment) {
            actionBarView.setVisibility(View.VISIBLE);
        } else {
            actionBarView.setVisibility(View.GONE);
        }
    }

    /**
     * Label priority: the apollo name when set, otherwise the city name for the stored city id,
     * cut to three characters plus "..." when longer (a five-character name shows its first three
     * and "..."), otherwise the province name from the id map.
     */
    private void updateLocationView() {
        provinceView.setVisibility(View.VISIBLE);
        ApolloVO apolloVO = CoreSettings.getApollo();
        if (apolloVO != null && apolloVO.getApolloName() != null) {
            provinceView.setText(apolloVO.getApolloName());
        } else {
            String cityName = getCityName(this, CoreSettings.getCityId(HomeActivity.this));
            if (cityName != null) {
                if (cityName.length() > 3) {
                    provinceView.setText(cityName.substring(0, 3) + "...");
                } else {
                    provinceView.setText(cityName);
                }
            } else {
                provinceView.setText(LocationUtil.getProvinceName(CoreSettings.getProvinceId(), R.array.province_id_map));
            }
        }
    }

    /**
     * Only builds the fragment instance and removes any previous one. Attaching it to
     * R.id.fragment_container happens in handleMessage for 9912 and 9922, or in refreshHomeFragment.
     */
    private void createHomeFragment() {
        // Removal uses commitAllowingStateLoss so it can run even after the activity state has
        // been saved, such as from an event arriving late.
        if (homeFragment != null) {
            getSupportFragmentManager().beginTransaction().remove(homeFragment).commitAllowingStateLoss();
        }

        // With apollo set, the home is the plugin's web container fragment, created by class name
        // after the apollo URL has been placed on the activity intent.
        if (CoreSettings.getApollo() != null) {
            String fragment = MyPlugin.instance().getModualeFragment("yhd://webcontainerfragment".replace("yhd://", ""));
            try {
                Intent intent = this.getIntent();
                intent.putExtra("url", CoreSettings.getApollo().getApolloUrl());
                this.setIntent(intent);
                homeFragment = (AbstractFragment) Class.forName(fragment).newInstance();
            } catch (InstantiationException e) {
                Logger.error("InstantiationException", e);
                homeFragment = new CmsHomeFragment();
            } catch (IllegalAccessException e) {
                Logger.error("IllegalAccessException", e);
                homeFragment = new CmsHomeFragment();
            } catch (ClassNotFoundException e) {
                Logger.error("ClassNotFoundException", e);
                homeFragment = new CmsHomeFragment();
            }
        } else {
            homeFragment = new CmsHomeFragment();
        }
    }

    /**
     * Requests the float-marker announcement with pageId 28 and seatType 104; the 9913 branch
     * stores its first ad and notifies listeners.
     */
    private void loadAnnouncements() {
        RequestBuilder builder = AppContext.newRequest();
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("pageId", 28);
        map.put("seatType", 104);
        builder.setRequest("/mobileservice/getAnnouncements", map, new TypeToken<ResultVO<MobAd<MobAdResource>>>() {
        }.getType());
        builder.setHandler(handler, 9913);
        builder.execute();
    }

    /**
     * Swaps the fragment only when its type no longer matches the apollo setting: a CMS home while
     * apollo is set, or a non-CMS home once apollo is cleared. Otherwise a HomeStateCallback
     * fragment just gets onShow, and the location label is refreshed either way.
     */
    private void refreshHomeFragment() {
        Logger.debug("homeFragment == null?", homeFragment == null);
        boolean createNew = false;
        if (homeFragment instanceof CmsHomeFragment) {
            createNew = CoreSettings.getApollo() != null;
        } else {
            createNew = CoreSettings.getApollo() == null;
        }
        if (createNew) {
            Logger.debug("首页在apollo和cms之间进行切换");
            cancelProgress();

            createHomeFragment();
            // Unlike createHomeFragment on its own, this path attaches the new fragment at once
            // and then re-evaluates top bar visibility for its type.
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.fragment_container, homeFragment)
                    .commitAllowingStateLoss();
            updateCmsVisibility();
        } else if (homeFragment instanceof HomeStateCallback) {
            ((HomeStateCallback) homeFragment).onShow();
        }

        updateLocationView();
    }

    /**
     * 关闭全局启动的聊天服务
     */
    private void stopHistoryContactService() {
        Intent historyContactService = new Intent(historyContactServiceName).setPackage("com.mivilor.main");
        historyContactService.setAction(historyContactServiceName);
        stopService(historyContactService);
    }

    /**
     * The flag is cleared before unregistering, so when finish is followed by onDestroy the second
     * call skips both receivers instead of unregistering them twice.
     */
    private void unregisterReceivers() {
        if (msgCountReceiver != null && msgCountReceiver.isRegister) {
            msgCountReceiver.isRegister = false;
            AppContext.unregisterReceiver(msgCountReceiver);
        }
        if (onlineMsgCountReceiver != null && onlineMsgCountReceiver.isRegister) {
            onlineMsgCountReceiver.isRegister = false;
            AppContext.unregisterReceiver(onlineMsgCountReceiver);
        }
    }

    /**
     * The same cleanup runs again in onDestroy; the receiver flags turn the second unregister into
     * a no-op.
     */
    @Override
    public void finish() {
        super.finish();
        unregisterReceivers();
        stopHistoryContactService();
        handler.removeCallbacks(gameDialogRunnable);
        NetworkRequester.cancel(RequestBuilder2.buildKey("/mobileservice/getAppAnimation"));
        CoreSettings.clearCapriciousPosition();
        BottomNavigateFragment.release();
    }

    /**
     * Repeats the cleanup from finish for destruction that did not go through finish, and does so
     * before super.onDestroy.
     */
    @Override
    public void onDestroy() {
        unregisterReceivers();
        stopHistoryContactService();
        handler.removeCallbacks(gameDialogRunnable);
        NetworkRequester.cancel(RequestBuilder2.buildKey("/mobileservice/getAppAnimation"));
        CoreSettings.clearCapriciousPosition();
        BottomNavigateFragment.release();
        super.onDestroy();
    }

    /**
     * Dispatches results by what-code: 8942 location, 9900 default search hint, 9911 curtain ad,
     * 9912 home announcement, 9922 merged home data, 9913 float marker. The 9912 and 9922 branches
     * also attach homeFragment to the container whether or not the result succeeded.
     */
    @Override
    public void handleMessage(Message message) {
        if (message.what == 8942) {// 定位结果
            // Location results are ignored while finishing or not in the foreground, so no dialog
            // is raised while the page is paused.
            if (!isFinished() && resumed) {
                LocationVO location = (LocationVO) message.obj;
                if (location != null) {
                    LocationUtil.saveLocation(location);
                } else {
                    // A failed location prompts only when no province has ever been set; the
                    // positive button opens the province switch with the slide-up animation, the
                    // negative only reports tracking, and cancelling does nothing.
                    if (!CoreSettings.isProvinceIdSet()) {
                        DialogHelper.showConfirmDialogWithCancel(HomeActivity.this,
                                getResources().getString(R.string.locate_dialog_info),
                                null, "选择区域", "先逛逛",
                                new DialogHelper.PositiveCallback() {
                                    @Override
                                    public void setPositiveButton(DialogInterface dialog, int which) {
                                        HomeTracker.cacheHomeModule16();
                                        Intent intent = getUrlIntent("yhd://provinceswitch", "home", null);
                                        startActivity(intent);
                                        overridePendingTransition(R.anim.push_enter_up, R.anim.push_exit_up);
                                    }
                                },
                                new DialogHelper.NegativeCallback() {
                                    @Override
                                    public void setNegativeButton(DialogInterface dialog, int which) {
                                        HomeTracker.reportHomeModule16();
                                    }
                                },
                                new DialogInterface.OnCancelListener() {
                                    @Override
                                    public void onCancel(DialogInterface dialog) {
                                    }
                                });
                    }
                }
            }
        } else if (message.what == 9900) {// 搜索默认热词
            // The data map becomes the search view's tag so onClick can pass its keyWord and text
            // to search history; empty text keeps the current hint.
            ResultVO<HashMap<String, String>> result = (ResultVO<HashMap<String, String>>) message.obj;
            if (result.isOKHasData()) {
                String text = result.getData().get("text");
                if (!TextUtils.isEmpty(text)) {
                    searchHitView.setText(text);
                }
                searchView.setTag(result.getData());
            }
        } else if (message.what == 9911) {//首页营销弹层
            ResultVO<ViewVO> result = (ResultVO<ViewVO>) message.obj;
            // Takes the first container of type 25 in a type 20 view and shows its first ad; the
            // loop stops at that container even when its ad list is empty.
            if (result.isOKHasData() && result.getData().getType() == 20) {
                List<ContainerVO> containerVOs = result.getData().getContainers();
                if (containerVOs != null) {
                    for (ContainerVO containerVO : containerVOs) {
                        if (containerVO.getType() == 25) {
                            List<HomePromotionDetailVO> mobileAds = containerVO.getAds();
                            if (mobileAds != null && mobileAds.size() > 0) {
                                CurtainDialogFragment.showCurtain(HomeActivity.this, mobileAds.get(0));
                            }
                            break;
                        }
                    }
                }
            }
        } else if (message.what == 9912) {// 获取首页公告
            // Only a CMS home receives the announcement; any other fragment is attached without
            // it.
            ResultVO<MobAd<MobAdResource>> result = (ResultVO<MobAd<MobAdResource>>) message.obj;
            if (result.isOKHasData() && result.getData() != null) {
                MobAd<MobAdResource> mobAd = result.getData();
                if (this.homeFragment instanceof CmsHomeFragment) {
                    CmsHomeFragment homeFragment = (CmsHomeFragment) this.homeFragment;
                    homeFragment.setAnnouncementAd(mobAd);
                }
            }

            // Attaching happens even on failure so the home still appears; in non-merged mode this
            // is where the fragment first enters the container.
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.fragment_container, homeFragment)
                    .commitAllowingStateLoss();
        } else if (message.what == 9922) {// 整合首页接口
            // Each section of the merged data is applied only when present, and fragment-specific
            // data goes only to a CMS home.
            ResultVO<MobileAdsVO> result = (ResultVO<MobileAdsVO>) message.obj;
            if (result.isOKHasData() && result.getData() != null) {
                MobileAdsVO data = result.getData();
                if (this.homeFragment instanceof CmsHomeFragment) {
                    CmsHomeFragment homeFragment = (CmsHomeFragment) this.homeFragment;
                    homeFragment.setMobileAds(data);
                }

                // The guide check runs only when switches arrive, matching the check made directly
                // in onCreate's non-merged path.
                if (data.getAppFunctionSwitch() != null) {
                    AppConfigSync.fetchFunctionSwitches(data.getAppFunctionSwitch());
                    showGuideIfNeeded();
                }

                // 设置搜索框默认关键字
                if (data.getDefaultHit() != null) {
                    // Missing hint data goes to setSearchHint(null), which restores the default
                    // hint text.
                    setSearchHint(data.getDefaultHit());
                } else {
                    setSearchHint(null);
                }

                // 营销弹层
                if (data.getCurtainAdvertisement() != null) {
                    ViewVO viewVo = data.getCurtainAdvertisement();
                    if (viewVo.getType() == 20) {
                        List<ContainerVO> containerVOs = viewVo.getContainers();
                        if (containerVOs != null) {
                            // Same selection as 9911; the labelled break leaves the loop at the
                            // first type 25 container.
                            L1:
                            for (ContainerVO containerVo : containerVOs) {
                                if (containerVo.getType() == 25) {
                                    List<HomePromotionDetailVO> mobileAds = containerVo.getAds();
                                    if (mobileAds != null && mobileAds.size() > 0) {
                                        CurtainDialogFragment.showCurtain(HomeActivity.this, mobileAds.get(0));
                                    }
                                    break L1;
                                }
                            }
                        }
                    }
                }

                // 底部导航tab
                if (data.getAppTab() != null) {
                    setMenuIcons(data.getAppTab());
                }

                if (data.getGetAnnouncements() != null) {
                    MobAd<MobAdResource> mobAd = data.getGetAnnouncements();
                    if (this.homeFragment instanceof CmsHomeFragment) {
                        CmsHomeFragment homeFragment = (CmsHomeFragment) this.homeFragment;
                        homeFragment.setAnnouncementAd(mobAd);
                    }
                }

                if (data != null && data.getGetRecommendPicUrlFromSearch() != null) {
                    HashMap<String, String> hashMap = data.getGetRecommendPicUrlFromSearch();
                    // A non-empty map replaces the CMS fragment's tracking map completely, while
                    // an empty or missing one leaves it unchanged.
                    if (hashMap != null && hashMap.size() > 0 && this.homeFragment instanceof CmsHomeFragment) {
                        CmsHomeFragment homeFragment = (CmsHomeFragment) this.homeFragment;
                        homeFragment.trackingMap.clear();
                        homeFragment.trackingMap.putAll(hashMap);
                    }
                }

                // 更新搜索框背景图
                loadSearchBackground(actionBarView);
            }

            // As with 9912, the fragment is attached whether or not the merged request succeeded.
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.fragment_container, homeFragment)
                    .commitAllowingStateLoss();
        } else if (message.what == 9913) {//活动浮标
            ResultVO<MobAd<MobAdResource>> result = (ResultVO<MobAd<MobAdResource>>) message.obj;
            // The stored info is cleared first so a failed or empty result leaves no stale marker,
            // and the event below is sent in every case so listeners reread the store.
            DataStorage.put("homegame.fivediscount.info", "");
            if (result.isOKHasData() && result.getData() != null) {
                MobAd<MobAdResource> ad = result.getData();
                if (ad.getAds() != null && ad.getAds().size() > 0) {
                    MobAdResource adResource = ad.getAds().get(0);
                    if (adResource != null) {
                        if (adResource.getRemark() != null) {
                            adResource.setRemark(adResource.getRemark().trim());
                        }
                        // Only the first ad is kept, serialized with Gson after its remark has
                        // been trimmed.
                        DataStorage.put("homegame.fivediscount.info", DataHelper.gson.toJson(adResource));
                    }
                }
            }
            // 通知活动浮标更新
            AppContext.sendEvent("com.mivilor.main.event.fivediscount", Integer.valueOf(1));
        }
    }

    /**
     * Null resets the default hint and leaves the tag alone; a map with empty text keeps the
     * current hint but still replaces the tag that onClick reads.
     */
    public final void setSearchHint(HashMap<String, String> searchHint) {
        TextView hint = (TextView) actionBarView.findViewById(R.id.search_text_hit);
        if (searchHint == null) {
            hint.setText("搜索你想找的商品");
        } else {
            String text = searchHint.get("text");
            if (!TextUtils.isEmpty(text)) {
                hint.setText(text);
            }
            searchView.setTag(searchHint);
        }
    }

    /**
     * Loads the configured search background only when its switch is on and a URL is set;
     * otherwise the current background stays, and start, failure and cancel of the load are
     * ignored.
     */
    private void loadSearchBackground(final View searchView) {
        if (CoreSettings.isShowIndexBgPicSearch() && !TextUtils.isEmpty(CoreSettings.getIndexBgPicSearch()))
            BitmapUtil.getInstance().loadImage(CoreSettings.getIndexBgPicSearch(), new BitmapLoadingListener() {
                @Override
                public void onLoadingStartedImp(String imageUri, View view) {
                }

                @Override
                public void onLoadingFailedImp(String imageUri, View view, FailReason failReason) {
                }

                @Override
                public void onLoadingCancelledImp(String imageUri, View view) {
                }

                @Override
                public void onLoadingCompleteImp(String imageUri, View view, Bitmap loadedImage) {
                    final Resources r = getResources();
                    BitmapDrawable drawable = new BitmapDrawable(r, loadedImage);
                    // SDK 16 and below use setBackgroundDrawable, newer versions setBackground.
                    if (Build.VERSION.SDK_INT <= 16) {
                        searchView.setBackgroundDrawable(drawable);
                    } else {
                        searchView.setBackground(drawable);
                    }
                }
            });
    }

    /**
     * Called with the tab list from the merged 9922 data; existing menus are cleared before the
     * new list is set.
     */
    public final void setMenuIcons(List<IconMenuVO> iconMenuVOList) {
        bottomNavigateFragment.clearMenus();
        bottomNavigateFragment.setMenus(iconMenuVOList);
    }

    /**
     * Public entry point that reruns the search background load against the top bar.
     */
    public final void refreshSearchBackground() {
        loadSearchBackground(actionBarView);
    }

    /**
     * 底部菜单背景: 开关打开且配置了图片时加载, 否则去掉背景
     */
    public final void refreshTabBackground() {
        // Returns early when the navigation fragment has no view yet, so calling this before
        // layout has no effect.
        final View tabView = bottomNavigateFragment == null ? null : bottomNavigateFragment.getView();
        if (tabView == null) {
            return;
        }
        // With the switch off or no URL, any background is removed; otherwise the background is
        // replaced only once the image has finished loading.
        if (!CoreSettings.isShowIndexBgPicTab() || TextUtils.isEmpty(CoreSettings.getIndexBgPicTab())) {
            tabView.setBackgroundDrawable(null);
            return;
        }
        BitmapUtil.getInstance().loadImage(CoreSettings.getIndexBgPicTab(), new BitmapLoadingListener() {
            @Override
            public void onLoadingStartedImp(String imageUri, View view) {
            }

            @Override
            public void onLoadingFailedImp(String imageUri, View view, FailReason failReason) {
            }

            @Override
            public void onLoadingCancelledImp(String imageUri, View view) {
            }

            @Override
            public void onLoadingCompleteImp(String imageUri, View view, Bitmap loadedImage) {
                tabView.setBackgroundDrawable(new BitmapDrawable(getResources(), loadedImage));
            }
        });
    }

    public final void resetBottomNavigate() {
        bottomNavigateFragment.reset();
    }

    /**
     * Routes top bar taps by view id; the search, scan and message taps record tracking before
     * navigating.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.search_textview) {
            HomeTracker.cacheHomeValue2();
            // The tag is the hint map from 9900 or setSearchHint; its keyWord value is passed on
            // as keyword, empty values are skipped, and with no tag the search history page opens
            // without parameters.
            Map<String, String> searchTag = (Map) v.getTag();
            HashMap params = new HashMap<>();
            if (searchTag != null) {

                if (!TextUtils.isEmpty(searchTag.get("keyWord")))
                    params.put("keyword", searchTag.get("keyWord"));
                if (!TextUtils.isEmpty(searchTag.get("text")))
                    params.put("text", searchTag.get("text"));
            }
            Intent intent = getUrlIntent("yhd://searchhistory", "home", params);
            startActivity(intent);
        } else if (v.getId() == R.id.scan_img) {
            HomeTracker.cacheHomeValue6Tag2();
            // The face route is chosen only when face is enabled and an AR game id is set;
            // otherwise the scan page opens.
            startActivity(
                    (CoreSettings.isShowFace() && CoreSettings.getArGameId() != 0
                            ? getUrlIntent("yhd://face_red_packet", "home", null)
                            : getUrlIntent("yhd://scan", "home", null))
            );
        } else if (v.getId() == R.id.msg) {
            HomeTracker.cacheHomeValue6Tag1();
            Intent intent = getUrlIntent("yhd://messagecenter", "home", null);
            AppContext.openActivity(this, intent);
        } else if (v.getId() == R.id.province) {
            Intent intent = getUrlIntent("yhd://provinceswitch", "home", null);
            startActivity(intent);
            overridePendingTransition(R.anim.push_enter_up, R.anim.push_exit_up);
        } else if (v.getId() == R.id.logo) {// 调试模式下弹出调试对话框
            // Debug builds open the debug dialog with the debug_h5packages URL parameter, and any
            // exception is printed and swallowed.
            if (AppContext.isDebug()) {
                try {
                    DebugDialogFragment.showDebugDialog(HomeActivity.this, getUrlParam().get("debug_h5packages"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                Logger.debug("Do nothing");
            }
        }
    }

    /**
     * Each resume marks the page as foreground, may claim the update award, refreshes the unread
     * badge and cache versions, and reports the page view.
     */
    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
        if (UserSession.isLoggedIn()) {
            // The award request is sent while the stored version is below the app version code and
            // recorded only on an OK result, so a failure retries on a later resume. Example:
            // stored 0 and version 120 sends it; after OK, 120 is stored and later resumes skip
            // it.
            boolean found = DataStorage.getInt("home.update.version", 0) < AppUtils.getAppVersageCode();
            if (found) {
                RequestBuilder builder1 = AppContext.newRequest();
                builder1.setRequest("/mobileservice/createMessageForUpdateAward.do", null, new TypeToken<ResultVO>() {
                }.getType());
                builder1.setCallback(new Handler.Callback() {
                    @Override
                    public boolean handleMessage(Message message) {
                        if (((ResultVO) message.obj).isOK())
                            DataStorage.put("home.update.version", Integer.valueOf(AppUtils.getAppVersageCode()));
                        return false;
                    }
                });
                builder1.execute();
            }
        }

        // When logged out the badge is hidden without any request; when logged in the count of
        // unread messages (isRead 0) is requested.
        if (!UserSession.isLoggedIn()) {
            if (messageCountView != null) {
                messageCountView.setVisibility(View.GONE);
            }
        } else {
            RequestBuilder builder = AppContext.newRequest();
            HashMap<String, Object> args = new HashMap<>();
            args.put("isRead", 0);
            builder.setRequest("/msgCenter/getNoReadCountWithUserId", args, new TypeToken<ResultVO<Integer>>() {
            }.getType());
            builder.setCallback(new Handler.Callback() {
                @Override
                public boolean handleMessage(Message message) {
                    // The callback can arrive after the activity has ended, so it does nothing
                    // once finished.
                    if (!isFinished()) {
                        if (messageCountView != null) {
                            ResultVO<Integer> result = (ResultVO<Integer>) message.obj;
                            if (result.isOKHasData()) {
                                // The server count is kept in noReadCount so the receivers can
                                // combine it later.
                                noReadCount = (Integer) result.getData();
                                int messageCount = noReadCount + imMessageCount;
                                if (messageCount > 0) {
                                    messageCountView.setText(String.valueOf(messageCount));
                                    messageCountView.setVisibility(View.VISIBLE);
                                } else {
                                    messageCountView.setVisibility(View.GONE);
                                }

                            }
                        }

                        // The badge is recomputed with the per-csr counts added, and this result
                        // replaces the one shown just above. Example: 3 unread, 2 IM and csr
                        // counts of 1 and 4 give 10.
                        int msgCount = 0;
                        HashMap<String, Integer> imCsrMsgMap = (HashMap<String, Integer>) DataStorage.get("im.csrMsgCountMapping");
                        if (imCsrMsgMap != null && !imCsrMsgMap.isEmpty()) {
                            for (String csr : imCsrMsgMap.keySet()) {
                                msgCount = imCsrMsgMap.get(csr) + msgCount;
                            }
                        }
                        int messageCount = imMessageCount + noReadCount + msgCount;
                        if (messageCount > 0) {
                            messageCountView.setText(String.valueOf(messageCount));
                            messageCountView.setVisibility(View.VISIBLE);
                        } else {
                            messageCountView.setVisibility(View.GONE);
                        }
                    }
                    return false;
                }
            });
            builder.execute();
        }

        // 获取接口缓存版本
        RequestBuilder builder2 = AppContext.newRequest();
        // The nested map of cache versions is serialized to JSON and handed to NetworkRequester.
        builder2.setRequest("/mobileservice/getCacheVersionList", null, new TypeToken<ResultVO<HashMap<String, HashMap<String, String>>>>() {
        }.getType());
        builder2.setCallback(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message message) {
                ResultVO<HashMap<String, HashMap<String, String>>> result = (ResultVO<HashMap<String, HashMap<String, String>>>) message.obj;
                if (result.isOKHasData()) {
                    NetworkRequester.updateCacheVersions(DataHelper.gson.toJson(result.getData()));
                }
                return false;
            }
        });
        builder2.execute();

        HomeTracker.reportPage10000();
        EventReporter.reportEvent("homepage_view");
    }

    /**
     * Clearing resumed makes location results that arrive while paused be ignored.
     */
    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
    }

    /**
     * Its result comes back as 9900; within this class it is called only from onCreate's
     * non-merged path.
     */
    public final void requestDefaultHit() {
        RequestBuilder builder = AppContext.newRequest();
        builder.setRequest("/mobileservice/getDefaultHit", null, new TypeToken<ResultVO<HashMap<String, String>>>() {
        }.getType());
        builder.setHandler(handler, 9900);
        builder.execute();
    }

    /**
     * The home item logs out when needed and exits instead of navigating up.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            logoutAndExit();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Back is always consumed. If the red rain view is showing, back only removes it; otherwise a
     * second press within 2000 ms exits, and any guide view is removed on that same press.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            boolean ret = true;
            // Removal clears fullscreen, stops the view's callbacks, detaches it from the decor
            // view and clears the global reference, so the next back press goes to the exit logic.
            if (RedRainGlobal.getInstance().getmRedRainView() != null) {
                this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                ViewGroup root = (ViewGroup) this.getWindow().getDecorView();
                RedRainGlobal.getInstance().getmRedRainView().removeCallback();
                root.removeView(RedRainGlobal.getInstance().getmRedRainView());
                RedRainGlobal.getInstance().setmRedRainView(null);
                ret = true;
            } else {
                // 两次返回间隔2秒内则退出
                if (System.currentTimeMillis() - lastBackPressTime > 2000L) {
                    // A single toast is reused, so repeated presses update its text instead of
                    // creating another toast.
                    if (exitToast == null) {
                        exitToast = Toast.makeText(getApplicationContext(), exitHint, Toast.LENGTH_SHORT);
                    } else {
                        exitToast.setText(exitHint);
                    }
                    exitToast.show();
                    // Example: a press at time t shows the toast; a press at t+1500 exits; a press
                    // at t+2500 shows the toast again and restarts the window.
                    lastBackPressTime = System.currentTimeMillis();
                } else {
                    // exitToast is already set here, because this branch requires an earlier press
                    // within 2000 ms, and that press went through the toast branch.
                    logoutAndExit();
                    exitToast.cancel();
                }

                if (GuideGlobal.getInstance().getGuideView() != null) {
                    this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    ViewGroup root = (ViewGroup) this.getWindow().getDecorView();
                    root.removeView(GuideGlobal.getInstance().getGuideView());
                    GuideGlobal.getInstance().setGuideView(null);

                }
                ret = true;
            }
            return ret;
        } else {
            return super.onKeyUp(keyCode, event);
        }
    }

    /**
     * Stops the IM receive service; when auto-login is off and a user is logged in, it sends
     * logout with both tokens and clears the session and the H5 fields. The exit event is
     * broadcast in every case.
     */
    private void logoutAndExit() {
        Intent serviceIntent = new Intent(receiveMsgServiceName).setPackage("com.mivilor.main");
        serviceIntent.setAction(receiveMsgServiceName);
        stopService(serviceIntent);
        if (!CoreSettings.isAutoLogin() && UserSession.isLoggedIn()) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("ut", UserSession.getUserToken());
            map.put("aut", UserSession.getAutoToken());
            RequestBuilder builder = AppContext.newRequest();
            // The logout result has no handler, and the session is cleared locally right after
            // sending without waiting for it.
            builder.setRequest("/passport/logOut", map, new TypeToken<ResultVO<?>>() {
            }.getType());
            builder.execute();

            UserSession.clearSession();
            CoreSettings.setH5AdGroupKeywordId("");
            CoreSettings.setH5TrackerU("");
            CoreSettings.setH5Uid("");
            CoreSettings.setH5WebsiteId("");
        }

        AppContext.sendEvent("com.mivilor.main.event.EXIT_APP", null);
    }

    /**
     * setIntent makes later getIntent calls return the new intent. Only intents carrying data are
     * examined: quitapollo=1 clears apollo so refreshHomeFragment swaps back to the CMS home, and
     * b_cpt=deeplink makes a CMS home record an entry.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        Logger.debug(intent.getData());
        if (intent.getData() != null) {
            if ("1".equals(getUrlParam().get("quitapollo"))) {
                CoreSettings.setApollo(null);
                refreshHomeFragment();
            }
            if ("deeplink".equals(getUrlParam().get("b_cpt"))) {
                if (homeFragment != null && homeFragment instanceof CmsHomeFragment) {
                    CmsHomeFragment tmpFragment = (CmsHomeFragment) homeFragment;
                    tmpFragment.trackEntry();
                }
            }
        }
    }

    /**
     * Only forwards to the superclass.
     */
    @Override
    public void onActivityResult(int reqCode, int resultCode, Intent intent) {
        super.onActivityResult(reqCode, resultCode, intent);
    }

    /**
     * When online messages arrive it recomputes the badge from the three counts, reading the
     * per-csr map fresh from DataStorage each time.
     */
    private class IMOnlineMsgCountReceiver extends BroadcastReceiver {
        /**
         * Tracks registration state so onStart and unregisterReceivers never register or
         * unregister this receiver twice.
         */
        public boolean isRegister = false;

        @Override
        public void onReceive(Context context, Intent intent) {
            if (onlineMsgAction.equals(intent.getAction())) {
                int msgCount = 0;
                HashMap<String, Integer> imCsrMsgMap = (HashMap<String, Integer>) DataStorage.get("im.csrMsgCountMapping");
                if (imCsrMsgMap != null && !imCsrMsgMap.isEmpty()) {
                    for (String csr : imCsrMsgMap.keySet()) {
                        msgCount = imCsrMsgMap.get(csr) + msgCount;
                    }
                }
                int messageCount = imMessageCount + noReadCount + msgCount;
                if (messageCount > 0) {
                    messageCountView.setText(String.valueOf(messageCount));
                    messageCountView.setVisibility(View.VISIBLE);
                } else {
                    messageCountView.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Stores the IM count from the broadcast extra, 0 when absent, and redraws the badge; the
     * second computation adds the per-csr counts and replaces the first.
     */
    private class IMMsgCountReceiver extends BroadcastReceiver {
        public boolean isRegister = false;

        @Override
        public void onReceive(Context context, Intent intent) {
            if (msgCountAction.equals(intent.getAction())) {
                imMessageCount = intent.getIntExtra(msgCountExtraKey, 0);
                int messageCount = imMessageCount + noReadCount;
                if (messageCount > 0) {
                    messageCountView.setText(String.valueOf(messageCount));
                    messageCountView.setVisibility(View.VISIBLE);
                } else {
                    messageCountView.setVisibility(View.GONE);
                }
                int msgCount = 0;
                HashMap<String, Integer> imCsrMsgMap = (HashMap<String, Integer>) DataStorage.get("im.csrMsgCountMapping");
                if (imCsrMsgMap != null && !imCsrMsgMap.isEmpty()) {
                    for (String csr : imCsrMsgMap.keySet()) {
                        msgCount = imCsrMsgMap.get(csr) + msgCount;
                    }
                }
                messageCount = imMessageCount + noReadCount + msgCount;
                if (messageCount > 0) {
                    messageCountView.setText(String.valueOf(messageCount));
                    messageCountView.setVisibility(View.VISIBLE);
                } else {
                    messageCountView.setVisibility(View.GONE);
                }

            }
        }

    }

    /**
     * Registers both receivers on every start, guarded by their isRegister flags; they stay
     * registered through onStop and are removed only in finish or onDestroy. It also starts the
     * history contact service on each start.
     */
    @Override
    public void onStart() {
        super.onStart();
        IntentFilter filter = new IntentFilter();
        filter.addAction(msgCountAction);
        if (msgCountReceiver == null) {
            msgCountReceiver = new IMMsgCountReceiver();
        }
        if (!msgCountReceiver.isRegister) {
            msgCountReceiver.isRegister = true;
            AppContext.registerReceiver(msgCountReceiver, filter);
        }

        IntentFilter filter2 = new IntentFilter();
        filter2.addAction(onlineMsgAction);
        if (onlineMsgCountReceiver == null) {
            onlineMsgCountReceiver = new IMOnlineMsgCountReceiver();
        }
        if (!onlineMsgCountReceiver.isRegister) {
            onlineMsgCountReceiver.isRegister = true;
            AppContext.registerReceiver(onlineMsgCountReceiver, filter2);
        }

        Intent contactService = new Intent(historyContactServiceName).setPackage("com.mivilor.main");
        contactService.setAction(historyContactServiceName);
        // This second setPackage replaces the package set on the line above with the running app's
        // package name.
        contactService.setPackage(getPackageName());
        startService(contactService);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

}
