/*
 * Drives a settings screen with switches for image download and push, a push-time range, cache
 * clearing, a version check, and links to about, the service protocol and boutique apps, plus
 * logout. initializeView reads saved values through spManager and sets the click listeners.
 * onClick dispatches by view id: it either changes state directly or starts an ApiRequestTask
 * whose reply reaches handleResult under the same id. A version reply starts a
 * DownloadUpdateRunnable thread, and message 101 later carries a downloaded File or null. onStart
 * fetches the boutique-app page; onStop cancels pending tasks and removes their queued messages so
 * late replies are not handled.
 */
package com.mivilor.main.mystore.config;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.mivilor.main.AnnualActivity;
import com.mivilor.main.BoutiqueAppsActivity;
import com.mivilor.main.MainActivity;
import com.mivilor.main.R;
import com.mivilor.main.ServerConfig;
import com.mivilor.main.mystore.message.MessageSettings;
import com.mivilor.main.view.CustomDialog;
import com.mivilor.main.view.CustomDialog.Builder;
import com.mivilor.main.view.wheel.WheelView;
import com.mivilor.main.view.wheel.adapter.ArrayWheelAdapter;
import com.mivilor.net.ApiRequestTask;
import com.mivilor.net.NetConfig;
import com.mivilor.net.StatTracker;
import com.mivilor.util.CommonUtils;
import com.mivilor.util.DebugLog;
import com.mivilor.util.DialogHelper;
import com.mivilor.util.UserPrefs;
import com.prinevo.mobile.vo.core.Page;
import com.prinevo.mobile.vo.home.QualityAppVO;
import com.prinevo.mobile.vo.system.DownloadVO;

import java.io.File;

public class SettingActivity extends MainActivity {
    /**
     * Same value as the literal case 101 in handleResult, which takes the downloaded APK file or
     * null.
     */
    private final int MSG_APK_DOWNLOADED = 101;

    private View boutiqueAppView;
    private LinearLayout aboutLayout;
    private LinearLayout serviceProtocolLayout;
    private LinearLayout boutiqueContentLayout;
    private ListView listView;
    /**APP升级*/
    private LinearLayout updateLayout;
    private View updateDivider = null;

    private CustomDialog updateDialog;
    /**
     * Set by the version_update reply and read again when message 101 arrives, for the install
     * prompt's remark and the update dialog.
     */
    DownloadVO downloadInfo;
    private MoreItemAdapter listAdapter;
    
    /**精品应用**/
    private Page<QualityAppVO> boutiqueApps = null;

    /**推送设置**/
    private Button pushSwitch;
    private Button downloadImgSwitch;
    private LinearLayout pushTimeLayout;
    private LinearLayout clearCacheLayout;
    private TextView pushTimeText;
    /**
     * Hours are kept as decimal strings from "0" to "23"; timeRangeText parses them, and
     * indexOfHour matches them against hourOptions.
     */
    String pushStartTime;
    String pushEndTime;
    private boolean downloadImg;
    private boolean pushEnabled;
    /**
     * Checked in onClick to refuse a second clear while one is running, and reset to false when
     * message 1 arrives.
     */
    boolean clearingCache = false;
    private final CustomDialog clearDialog = null;

    /**退出登录**/
    private Button logoutButton;

    /**
     * The list uses entries 0 to 3 and the service-protocol title uses entry 6, so the more_text
     * array needs at least 7 entries.
     */
    String[] menuItems;
    CustomDialog timeDialog;
    WheelView startTimeWheel;
    WheelView endTimeWheel;
    String[] hourOptions;

    /**
     * Kept so a new version check can cancel the previous one, and so onStop can cancel it.
     */
    private ApiRequestTask versionTask;
    private ApiRequestTask qualityAppTask;
    
    /**
     * Linear search over hourOptions; an hour that is not found selects index 0. For example, a
     * saved "25" puts the wheel on "0".
     */
    private int indexOfHour(String hour) {
        for (int i=0; i<hourOptions.length; i++) {
            if (hourOptions[i].equals(hour)) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Builds the label for the push window. When start is less than end both ends are the same
     * day, for example 9 and 23 give 每日9:00 - 每日23:00. Otherwise the end is shown on the next day,
     * for example 22 and 6 give 每日22:00 - 次日6:00; equal hours also take this branch. Text that is
     * not a number throws NumberFormatException.
     */
    final String timeRangeText() {
        StringBuilder builder = new StringBuilder();
        int start = Integer.valueOf(pushStartTime);
        int end = Integer.valueOf(pushEndTime);
        if (start < end) {
            builder.append("每日").append(pushStartTime).append(":00 - ")
                    .append("每日").append(pushEndTime).append(":00");
        } else {
            builder.append("每日").append(pushStartTime).append(":00 - ")
                    .append("次日").append(pushEndTime).append(":00");
        }
        return builder.toString();
    }

    // Stores the hour picked on a wheel and refreshes the dialog title
    void onHourChanged(int index, boolean isStart) {
        if (isStart) {
            // The index must lie between 0 and 23 because it reads hourOptions directly.
            pushStartTime = hourOptions[index];
        } else {
            pushEndTime = hourOptions[index];
        }
        Log.d("Wheel", pushStartTime + " - " + pushEndTime);
        // timeDialog stays null until onCreateDialog(19) has built the picker, so early wheel
        // changes only update the fields.
        if (timeDialog != null) {
            timeDialog.setTitle(timeRangeText());
        }
    }
    
    private void setDialogWidth(CustomDialog dialog){
    	Window window = dialog.getWindow();
    	WindowManager.LayoutParams params = window.getAttributes();
    	// Uses 80% of the display width, for example 864 pixels on a 1080-pixel-wide screen.
    	int offSet = (int) (this.getWindowManager().getDefaultDisplay().getWidth()*0.8);
    	params.width = offSet;
    	window.setAttributes(params);
    }

    final void refreshPushTime() {
        pushTimeText.setText(timeRangeText());
    }

    /**
     * Both wheels exist only after onCreateDialog(19) has run.
     */
    void stopWheelScrolling() {
        startTimeWheel.stopScrolling();
        endTimeWheel.stopScrolling();
    }

    @Override
	public void finish()
	{
		// Closes any progress dialog before the activity goes away, so it does not outlive the
		// screen.
		cancelProgress();
		super.finish();
	}

	@Override
    public void handleResult(Message msg) {
        switch (msg.what) {
            case R.id.user_logout:
                // Logs out through the shared manager, then closes the screen.
                mLoginOrOutManager.logout(spManager);
                showToast(R.string.mystore_logout_success);
                finish();
                cancelProgress();
                break;
            // Message 1 signals that the image cache clear has finished; it clears the in-progress
            // flag.
            case 1:
            	clearingCache = false;
                showToast("缓存图片已清空");
                cancelProgress();
                break;
            case R.id.version_update:
    	        // Stays false while the download thread runs, because message 101 cancels the
    	        // progress when the download ends.
    	        boolean stopProgress;
    	        downloadInfo = (DownloadVO) msg.obj;
    	        if (downloadInfo != null) {
    	        	// Any update dialog already on screen is closed before a new download starts.
    	        	if (null != updateDialog) {
    	        		updateDialog.dismiss();
    	        	}
    	            // No download is started once the screen is finishing; in that case only the
    	            // progress is closed.
    	            if (!isFinishing()) {
    	                new Thread(new DownloadUpdateRunnable(this)).start();
    	                stopProgress = false;
    	            } else {
    	                stopProgress = true;
    	            }
    	        } else {
    	            showNetNull();
    	            stopProgress = true;
    	        }
    	        if(stopProgress){
    	        	cancelProgress();
    	        }
    	        break;
            case R.id.home_getqualityapplist:
                // Unlike the other cases, this one does not call cancelProgress.
                if (msg.obj != null) {
                    final Page<QualityAppVO> page = (Page<QualityAppVO>) msg.obj;
                    // Only a non-empty page is stored and shows the section. An empty page hides
                    // the section but leaves any earlier boutiqueApps in place.
                    if (page != null && page.getObjList() != null && page.getObjList().size() > 0) {
                        boutiqueContentLayout.setVisibility(View.VISIBLE);
                        boutiqueApps = page;
                    } else {
                        boutiqueContentLayout.setVisibility(View.GONE);
                    }
                } else {
                    showNetNull();
                }
                break;
            case 101:
    			cancelProgress();
    			File f = (File)msg.obj;
    			// Logs the file path, or the word null when there is no file.
    			DebugLog.debug(new Object[]{f == null ? "null" : f.getAbsolutePath()});
    			// No dialog is shown over a screen that is finishing.
    			if (!isFinishing()) {
    	            if (f != null) {
    	            	DebugLog.debug(new Object[]{"已经下载"});
    	            	// A file means the download finished, so the user is offered an install
    	            	// built from that file with downloadInfo's remark.
    	            	DialogHelper.showDialog(this, "提示", downloadInfo.getRemark()
    	            			, "立即安装", getResources().getString(R.string.updata_cancel)
    		            			, new InstallApkClickListener(this, f), null, null);
    	            } else {
    	            	if (updateDialog != null) {
    		            	updateDialog.dismiss();
    		            }
    		            // With no file, the update dialog is rebuilt from downloadInfo and widened
    		            // to 80% of the screen.
    		            updateDialog = CommonUtils.showUpdateDialog(this, downloadInfo);
    		            setDialogWidth(updateDialog);
    	            }
    			}
    		break;
            default:
                super.handleResult(msg);
        }
    }

    @Override
    public void initializeView(Activity activity) {
        super.initializeView(activity);
        listView = (ListView) findViewById(R.id.more_listView_center);
        updateLayout = (LinearLayout) findViewById(R.id.version_update);
        updateDivider = findViewById(R.id.version_update_divider);
        aboutLayout = (LinearLayout) findViewById(R.id.about);
        boutiqueContentLayout = (LinearLayout) findViewById(R.id.boutique_app_content);
        boutiqueAppView = findViewById(R.id.boutique_app);
        serviceProtocolLayout = (LinearLayout) findViewById(R.id.service_protocal);
        updateLayout.setOnClickListener(this);
        pushSwitch = (Button) findViewById(R.id.notifi_switcher_button);
        pushSwitch.setOnClickListener(this);
        pushTimeLayout = (LinearLayout) findViewById(R.id.notifi_time);
        pushTimeLayout.setOnClickListener(this);
        aboutLayout.setOnClickListener(this);
        boutiqueAppView.setOnClickListener(this);
        serviceProtocolLayout.setOnClickListener(this);
        logoutButton = (Button) findViewById(R.id.setting_logout_btn);
        // The logout button is hidden for users who are not logged in, but it keeps its listener.
        if (!UserPrefs.getInstance().isLoggedIn()) {
            logoutButton.setVisibility(View.GONE);
        }
        logoutButton.setOnClickListener(this);
        clearCacheLayout = (LinearLayout) findViewById(R.id.clear_cache);
        downloadImgSwitch = (Button) findViewById(R.id.switcher_button);
        clearCacheLayout.setOnClickListener(this);
        downloadImgSwitch.setOnClickListener(this);
        // Image download defaults to off and push defaults to on when nothing has been saved.
        downloadImg = spManager.getBoolean("STORE_IS_DOWNLOAD_IMG", false);
        if (downloadImg) {
            downloadImgSwitch.setBackgroundResource(R.drawable.invoice_switcher_on);
        } else {
            downloadImgSwitch.setBackgroundResource(R.drawable.invoice_switcher_off);
        }
        pushEnabled = spManager.getBoolean("STORE_IS_PUSHING", true);
        // The pressed-state selector is shown only while push is on; resource 0 removes the
        // background.
        pushTimeLayout.setBackgroundResource(pushEnabled ? android.R.drawable.list_selector_background : 0);
        pushTimeText = (TextView) findViewById(R.id.more_text_push_time);
        // Defaults to a 9-to-23 window when no times have been saved.
        pushStartTime = spManager.getString("STORE_PUSH_START_TIME", "9");
        pushEndTime = spManager.getString("STORE_PUSH_END_TIME", "23");
        if (pushEnabled) {
            pushSwitch.setBackgroundResource(R.drawable.invoice_switcher_on);
        } else {
            pushSwitch.setBackgroundResource(R.drawable.invoice_switcher_off);
        }
        refreshPushTime();

        menuItems = getResources().getStringArray(R.array.more_text);

        listAdapter = new MoreItemAdapter(this, this,
                new String[] { menuItems[0], menuItems[1], menuItems[2],
                        menuItems[3]});

        // The version-update row and its divider are only made visible here when isCndEnabled is
        // true.
        if (ServerConfig.isCndEnabled()) {
            updateLayout.setVisibility(View.VISIBLE);
            updateDivider.setVisibility(View.VISIBLE);
        }

        listView.setAdapter(listAdapter);
        // Make the list tall enough to show all of its rows
        ListAdapter adapter = listView.getAdapter();
        // Gives the list a fixed height equal to the sum of its measured rows plus the dividers
        // between them. For example, 4 rows of 100 pixels with 1-pixel dividers give 400 + 3 × 1 =
        // 403.
        if (adapter != null) {
            int count = adapter.getCount();
            int totalHeight = 0;
            for (int i = 0; i < count; i++) {
                View item = adapter.getView(i, null, listView);
                // measure(0, 0) passes UNSPECIFIED sizes, so each row reports its natural height.
                item.measure(0, 0);
                totalHeight += item.getMeasuredHeight();
            }
            ViewGroup.LayoutParams params = listView.getLayoutParams();
            int dividerHeight = listView.getDividerHeight();
            params.height = totalHeight + (adapter.getCount() - 1) * dividerHeight;
            listView.setLayoutParams(params);
        }
        listView.setOnItemClickListener(new SettingItemClickListener(this));
        // Fills the options "0" to "23"; indexOfHour, onHourChanged and the picker dialog need
        // this array, so they need initializeView to have run first.
        hourOptions = new String[24];
        for (int i=0; i<hourOptions.length; i++) {
            hourOptions[i] = String.valueOf(i);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.version_update:
            	// Without isCndEnabled the row opens the about screen instead of checking for an
            	// update.
            	if (ServerConfig.isCndEnabled()) {
	                showProgress();
	                // A check already in progress is cancelled and its queued reply removed, so
	                // only the newest reply is handled.
	                if (versionTask != null) {
	                    versionTask.cancel(true);
	                    handler.removeMessages(R.id.version_update);
	                }
	                versionTask = new ApiRequestTask("getClientApplicationDownloadUrl",
	                        handler,
	                        R.id.version_update,
	                        (new DownloadTypeToken(this)).getType());
	                versionTask.execute(new Object[] { NetConfig.getClientInfo()});
            	} else {
            		startActivity(new Intent(_activity,AboutNew.class));
            	}
                break;
            case R.id.switcher_button:
                // The saved flag, not the downloadImg field, decides the new state, which is then
                // written through ServerConfig.setDownloadImages.
                downloadImg = spManager.getBoolean("STORE_IS_DOWNLOAD_IMG", false);
                if (downloadImg) {
                    ServerConfig.setDownloadImages(false);
                    downloadImgSwitch.setBackgroundResource(R.drawable.invoice_switcher_off);
                } else {
                    ServerConfig.setDownloadImages(true);
                    downloadImgSwitch.setBackgroundResource(R.drawable.invoice_switcher_on);
                }
                break;
            case R.id.clear_cache:
            	final String sdCardStatus = Environment.getExternalStorageState();
            	// Clearing needs external storage to be mounted.
            	if (!sdCardStatus.equals(Environment.MEDIA_MOUNTED)) {
            		showToast("SD卡未挂载.");
            	} else if (clearingCache) {
            		showToast("正在清理，请稍候...");
            	} else {
            		if (clearDialog != null) {
            			clearDialog.dismiss();
            		}
                    // The clearing itself happens in ClearCacheClickListener once the user
                    // confirms.
                    DialogHelper.showDialogNoCancel(this, "清除缓存"
                            , "保留缓存可以节省网络流量，确定清除SD卡图片缓存？"
                            , "确定", "取消"
                            , new ClearCacheClickListener(this), null);
            	}
                break;
            case R.id.notifi_switcher_button:
            	StatTracker.trackEvent840000_2_1();
                // Flips the field, saves it through ServerConfig.setPushing, and updates both the
                // switch and the time row's background to match.
                pushEnabled = !pushEnabled;
                ServerConfig.setPushing(pushEnabled);
                pushSwitch.setBackgroundResource(pushEnabled ? R.drawable.invoice_switcher_on : R.drawable.invoice_switcher_off);
                pushTimeLayout.setBackgroundResource(pushEnabled ? android.R.drawable.list_selector_background : 0);
                break;
            case R.id.notifi_time:
            	StatTracker.trackEvent840000_1_1();
                // Opens MessageSettings through startActivityForLogin.
                startActivityForLogin(MessageSettings.class);
                break;
            case R.id.about:
            	startActivity(new Intent(_activity, AboutNew.class));
                break;
            case R.id.service_protocal:
                Intent intent1 = new Intent(_activity, AnnualActivity.class);
                intent1.putExtra("calling_activity", "AuthorizeActivity");
                // Entry 6 of the more_text array is the protocol page title.
                intent1.putExtra("ANNUAL_TITLE", menuItems[6]);
                // The protocol page URL is built from ServerConfig.wapHost.
                String serviceProtocalUrl = ServerConfig.wapHost + "/mw/exampleprivacy";
                intent1.putExtra("AUUUAL_URL", serviceProtocalUrl);
                startActivity(intent1);
                break;
            case R.id.boutique_app:
                Intent intent = new Intent(this, BoutiqueAppsActivity.class);
                // The boutique-app page is passed on only if onStart's request has already filled
                // it.
                if (null != boutiqueApps) {
                    intent.putExtra("STORE_BOUTIQUE_APPS", boutiqueApps);
                }
                startActivity(intent);
                break;
            case R.id.setting_logout_btn:
                // Logout runs only after confirmation, handled by LogoutClickListener.
                DialogHelper.showDialogNoCancel(this, "提示", getResources().getString(R.string.mystore_logout_title), "确定", "取消", new LogoutClickListener(this), null);
                break;
            default:
                super.onClick(v);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.setting);
        initializeView(this);
        setTitle(R.string.more_title);
        setLeftButton();
    }

    @Override
    public Dialog onCreateDialog(int id) {
        Dialog ret = null;
        // Dialog id 19 is the push-time picker. It reloads the saved hours, so the title and
        // wheels start from the stored values rather than from earlier unsaved wheel moves.
        if (id == 19) {
            Builder builder = new Builder(this);
            pushStartTime = spManager.getString("STORE_PUSH_START_TIME", "9");
            pushEndTime = spManager.getString("STORE_PUSH_END_TIME", "23");
            builder.setTitle(timeRangeText());
            View contentView = getLayoutInflater().inflate(R.layout.push_time_choice_layout, null);
            startTimeWheel = (WheelView) contentView.findViewById(R.id.push_time_start_time);
            endTimeWheel = (WheelView) contentView.findViewById(R.id.push_time_end_time);
            startTimeWheel.setVisibleItems(6);
            endTimeWheel.setVisibleItems(6);
            // Cyclic wheels let the user scroll from 23 straight to 0.
            startTimeWheel.setCyclic(true);
            endTimeWheel.setCyclic(true);
            ArrayWheelAdapter<String> startTimeAdapter = new ArrayWheelAdapter<String>(this, hourOptions);
            ArrayWheelAdapter<String> endTimeAdapter = new ArrayWheelAdapter<String>(this, hourOptions);
            startTimeWheel.setViewAdapter(startTimeAdapter);
            endTimeWheel.setViewAdapter(endTimeAdapter);
            startTimeWheel.setCurrentItem(indexOfHour(pushStartTime));
            endTimeWheel.setCurrentItem(indexOfHour(pushEndTime));
            // The boolean tells the start wheel from the end wheel.
            startTimeWheel.addChangingListener(new WheelChangeListener(this, true));
            endTimeWheel.addChangingListener(new WheelChangeListener(this, false));
            builder.setContentView(contentView);
            builder.setNegativeButton("取消", new ResetDialogClickListener(this));
            builder.setPositiveButton("确定", new ConfirmDialogClickListener(this));
            ret = builder.create();
            // The dialog is widened to 80% of the screen.
            setDialogWidth((CustomDialog) ret);
            // Kept so onHourChanged can update the title while the wheels turn.
            timeDialog = (CustomDialog) ret;
        } else {
            ret = super.onCreateDialog(id);
        }
        return ret;
    }

    @Override
    protected void onPause() {
        // Ends the statistics page that onResume started under the same name.
        StatService.onPageEnd(this, "setting");
        DebugLog.error("统计：设置结束");
        super.onPause();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Redraws the list rows when returning to this screen.
        listAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onResume() {
    	StatService.onPageStart(this, "setting");
    	DebugLog.error("统计：设置启动");
		StatTracker.trackPage840000();
        super.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The boutique-app list is fetched only when product prefetch is enabled and the network
        // is available.
        if (ServerConfig.isProductPrefetch()) {
            if (CommonUtils.isNetworkAvailable(this)) {
	            // An unfinished earlier fetch is cancelled and its queued reply dropped, so two
	            // replies cannot both update the section.
	            if (qualityAppTask != null && qualityAppTask.getStatus() != AsyncTask.Status.FINISHED) {
	                qualityAppTask.cancel(true);
	                handler.removeMessages(R.id.home_getqualityapplist);
	            }
	            /**精品应用**/
	            final int defaultPage = 1;
	            // Adds 1 to the inherited currentPage, so a currentPage of 0 requests page 1;
	            // pageSize also comes from MainActivity.
	            int currentPageSize = currentPage + defaultPage;
	            qualityAppTask = new ApiRequestTask("getQualityAppList",
	                    handler,
	                    R.id.home_getqualityapplist,
	                    new QualityAppPageTypeToken(this).getType());
	            qualityAppTask.execute(new Object[] { NetConfig.getClientInfo(),
	            		Integer.valueOf(currentPageSize), Integer.valueOf(pageSize)}); 
            } else {
            	showNetNull();
            }
        }
    }
    
    @Override
    protected void onStop() {
        super.onStop();
        // Cancels the version check, drops its reply, closes the progress and update dialog, and
        // clears updateDialog so later handling does not reuse a closed dialog.
        if (versionTask != null) {
            versionTask.cancel(true);
            handler.removeMessages(R.id.version_update);
            cancelProgress();
            if (null != updateDialog) {
            	updateDialog.dismiss();
            	updateDialog = null;
            }
        }
        // The boutique-app fetch is cancelled too; onStart starts a new one when the screen
        // returns.
        if (qualityAppTask != null) {
            qualityAppTask.cancel(true);
            handler.removeMessages(R.id.home_getqualityapplist);
        }
    }
}
