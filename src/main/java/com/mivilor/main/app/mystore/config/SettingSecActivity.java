/*
 * Settings screen with three working entries: a version check, an about page and a service
 * agreement page. Tapping version check sends a request whose reply reaches handleMessage as what
 * 3; if the server reports an update, a confirm dialog passes the download URL to its install
 * listener. startUpdateDownload builds the DownloadTask, shows the horizontal progressDialog set
 * up in onClick and registers a download callback, while handleMessage treats what 30 as a
 * download percentage. The needUpgrade intent extra only toggles the upgrade marker text.
 */
package com.mivilor.main.app.mystore.config;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.mivilor.main.app.mystore.MyStoreResources;
import com.mivilor.main.app.mystore.statistics.StatsTracker;
import com.mivilor.main.component.dialog.DialogHelper;
import com.mivilor.main.component.dialog.UiUtils;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.app.DbProvider;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.download.DownloadManager;
import com.mivilor.main.core.download.DownloadTask;
import com.mivilor.main.core.logging.Logger;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.net.request.RequestBuilder;
import com.mivilor.main.core.vo.system.DownloadVO;

/**
 * 设置页面
 */
public class SettingSecActivity extends MainActivity {
    /**
     * Created in onCreate and configured in onClick; startDownload and handleMessage assume it
     * already exists.
     */
    ProgressDialog progressDialog;

    /**
     * Has to stay a compile-time constant, because handleMessage uses it as a case label.
     */
    private final int progressWhat = 30;//更新进度条
    private TextView tvUpgrade;
    private boolean needUpgrade = false;

    /**
     * The version name is the current client version with "+" appended, and the tag and title
     * label the task as an app update.
     */
    static void startUpdateDownload(SettingSecActivity activity, DownloadManager downloadManager, String downloadUrl, String fileName) {
        DownloadTask task = new DownloadTask(downloadUrl, fileName);
        task.setVersionName(AppContext.getClientInfo().getClientAppVersion() + "+");
        task.setVersionCode(String.valueOf(AppContext.getVersionCode()));
        task.setTag("app_update");
        task.setTitle("下载更新");
        Logger.e("启动下载：", downloadUrl);
        // Runs before downloadManager.start so the progress dialog is showing and the listener is
        // attached before the task begins.
        activity.startDownload(downloadManager, downloadUrl);
        downloadManager.start(task);
    }

    /**
     * Each call adds one more AppUpdateDownloadCallback to the manager, tied to this activity and
     * the given URL.
     */
    public final void startDownload(DownloadManager downloadManager, String downloadUrl) {
        progressDialog.show();
        downloadManager.addListener(new AppUpdateDownloadCallback(SettingSecActivity.this, downloadUrl));//添加监听
    }

    @Override
    public void finish() {
        // Closes the progress indicator before the base finish runs, so it is not left open as the
        // screen goes.
        cancelProgress();
        super.finish();
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case progressWhat: {//下载进度
                // msg.obj must be an Integer percentage; for example 57 moves the bar to 57, and
                // exactly 100 also closes the dialog.
                progressDialog.setProgress((Integer) msg.obj);
                if (((Integer) msg.obj).equals(100)) {
                    progressDialog.cancel();
                }
                break;
            }
            case 3: { //判断是否含有新版
                ResultVO<DownloadVO> result = (ResultVO<DownloadVO>) msg.obj;
                // The network error toast is shown when the reply is missing or carries no data.
                if (result != null && result.isOKHasData()) {
                    // An exact, case-sensitive string match: only "true" offers the update, and
                    // any other value shows the already-latest dialog.
                    if (result.getData().getCanUpdate().equals("true")) {
                        final String downloadUrl = result.getData().getDownloadUrl();
                        String remark = result.getData().getRemark();
                        // An empty or null remark falls back to the built-in promotional text;
                        // only the confirm button has a listener, and it carries the download URL.
                        DialogHelper.showConfirmDialog(SettingSecActivity.this,
                                "有可用的版本",
                                TextUtils.isEmpty(remark) ? "网购神器-掌上示例商城手机客户端华丽登场！\n把一座大型超市轻松装进您的手机。美食、百货、服装、3C数码、样样齐全。动动手指就送到您家，为您省钱。" : remark,
                                "安装更新",
                                "忽略此版本",
                                new AppUpdateDownloadConfirmListener(SettingSecActivity.this, downloadUrl),
                                null);
                    } else {
                        // Information only: the negative button text is empty and both callbacks
                        // are null.
                        DialogHelper.showConfirmDialog(SettingSecActivity.this,
                                "更新提示",
                                "您当前使用的已经是最新版的示例商城，\n感谢您对示例商城的支持！", "确定", "", null, null);
                    }
                } else {
                    UiUtils.showToastMessage("网络异常！");
                }
                // Runs after every what 3 reply, success or not, to close the indicator opened
                // when the check began.
                cancelProgress();
                break;
            }
            default:
                break;
        }
    }


    @Override
    public void onBackPressed() {
        // Goes through the overridden finish, so the progress indicator is closed here as well.
        finish();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == MyStoreResources.Id.version_update) {
            StatsTracker.recordMessageAction("1");
            // Sets up the shared dialog ahead of time so that when startDownload shows it, it is a
            // cancellable horizontal bar from 0 to 100.
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            progressDialog.setTitle("提示");
            progressDialog.setMessage("正在下载更新，请稍候！");
            progressDialog.setIndeterminate(false);
            progressDialog.setCancelable(true);
            progressDialog.setMax(100);
            progressDialog.setProgress(100);
            showProgress();

            // No parameters are sent; the reply is parsed with DownloadTypeToken's type and
            // delivered to the handler as what 3.
            RequestBuilder requestBuilder = AppContext.newRequest();
            requestBuilder.setRequest("/mobileservice/getClientApplicationDownloadUrl",
                    null,
                    new DownloadTypeToken(SettingSecActivity.this).getType());
            requestBuilder.setHandler(handler, 3);
            requestBuilder.execute();

        } else if (v.getId() == MyStoreResources.Id.about) {
            // Each entry records its own action code ("2" about, "3" agreement) before opening its
            // screen.
            StatsTracker.recordInvoiceAction("2");
            startActivity(new Intent(SettingSecActivity.this, AboutNewActivity.class));
        } else if (v.getId() == MyStoreResources.Id.service_protocal) {
            StatsTracker.recordInvoiceAction("3");
            StatsTracker.trackCommentPage();
            startActivity(new Intent(SettingSecActivity.this, prinevoPrivacy.class));

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(MyStoreResources.Layout2.mystore_setting_sec_page);

        // needUpgrade stays false when there is no intent or no "needUpgrade" extra.
        Intent intent = getIntent();
        if (intent != null) {
            needUpgrade = intent.getBooleanExtra("needUpgrade", false);
        }
        setActionBar();
        mTitleName.setText("设置");
        mLeftOperationImageView.setBackgroundResource(MyStoreResources.Drawable2.back_normal);

        progressDialog = new ProgressDialog(SettingSecActivity.this);
        setOnclickListener(findViewById(MyStoreResources.Id.version_update));
        setOnclickListener(findViewById(MyStoreResources.Id.about));
        setOnclickListener(findViewById(MyStoreResources.Id.service_protocal));
        View specialVersion = findViewById(MyStoreResources.Id.special_version);
        setOnclickListener(specialVersion);
        specialVersion.setVisibility(View.GONE);

        tvUpgrade = (TextView) findViewById(MyStoreResources.Id.tv_upgrade);
        // The upgrade marker shows only when the caller passed needUpgrade as true.
        if (needUpgrade) {
            tvUpgrade.setVisibility(View.VISIBLE);
        } else {
            tvUpgrade.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
