/*
 * Debug dialog that resets the built-in H5 packages from a server JSON list and shows their
 * download and install state. showDebugDialog deletes the installed config and each package's
 * index.html, resets the stored install version, applies the JSON, and shows the dialog with the
 * JSON in its arguments. onCreateView renders one name, version and progress bar per server
 * package and one button per installed package. While packages are still pending, a download
 * listener is added. An install-done local broadcast re-renders both lists. Other buttons show a
 * floating traffic report overlay and send a test H2 request.
 */
package com.mivilor.main.app.home;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.LocalBroadcastManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.mivilor.main.AppConfigSync;
import com.mivilor.main.component.dialog.UiUtils;
import com.mivilor.main.component.fragment.AbstractDialogFragment;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.datastorage.DataHelper;
import com.mivilor.main.core.datastorage.DataStorage;
import com.mivilor.main.core.download.DownloadManager;
import com.mivilor.main.core.h5package.H5CfgVO;
import com.mivilor.main.core.h5package.H5PackageManager;
import com.mivilor.main.core.logging.LogFormatter;
import com.mivilor.main.core.logging.Logger;
import com.mivilor.main.core.net.request.RequestBuilder;
import com.mivilor.main.core.net.request.RequestType;
import com.mivilor.main.core.track.TrafficStatsHelper;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class DebugDialogFragment extends AbstractDialogFragment {

    /**
     * Process-wide flag. Once the overlay is added it blocks a second overlay, and while it stays
     * true TimeUpdateRunnable keeps reposting.
     */
    public static boolean trafficViewShown = false;

    public static DebugDialogFragment showDebugDialog(MainActivity activity, String json) {

        HashMap<String, String> installedConfig = H5PackageManager.loadInstalledConfig();
        if (installedConfig != null) {
            // Clears the install record and each package's entry page; File.delete just returns
            // false when a file is absent.
            File cfgFile = new File(H5PackageManager.getH5ContentDir(), "cfg.txt");
            cfgFile.delete();
            for (String name : installedConfig.keySet()) {
                String path = H5PackageManager.getH5ContentDir() + name + "/index.html";
                Logger.debug("", path);
                new File(path).delete();
            }
        }
        // The stored built-in install version is reset before the JSON config is applied.
        DataStorage.put("core.buildin_h5app_install_version", 0);
        AppConfigSync.applyH5Config(json);

        DebugDialogFragment fragment = new DebugDialogFragment();
        Bundle bundle = new Bundle();
        // The JSON is stored under the same key that renderServerPackages reads it from.
        bundle.putString("", json);
        fragment.setArguments(bundle);
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();

        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        // show commits the transaction itself, so the fade applies to that commit.
        fragment.show(ft, "debug_dialog");
        return fragment;
    }

    @Override
    public void finish() {
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
    }

    /**
     * Kept so that InstallDoneReceiver can re-render later; both stay null until onCreateView
     * runs.
     */
    View rootView;
    LayoutInflater inflater;

    @Override
    public void onClick(View v) {
        if (v.getId() == ResourceIds.IdRes.debug_close) {
            dismiss();
        } else if (v.getId() == ResourceIds.IdRes.show_traffic_view) {
            Activity theActivity = getActivity();
            String text = TrafficStatsHelper.buildReport();
            // Refreshes the report every 500 ms by reposting itself on the text view, and stops
            // rescheduling once trafficViewShown is false.
            class TimeUpdateRunnable implements Runnable {
                TextView textView;

                TimeUpdateRunnable(TextView textView) {
                    super();
                    this.textView = textView;
                }

                @Override
                public void run() {
                    String text = TrafficStatsHelper.buildReport();
                    textView.setText(text);
                    if (trafficViewShown) {
                        textView.postDelayed(this, 500);
                    }
                }

            }
            if (!trafficViewShown) {
                // Uses the application context's window manager, so the overlay is its own window
                // and stays after this dialog closes.
                WindowManager wm = (WindowManager) theActivity.getApplicationContext().getSystemService("window");
                LinearLayout reportLayout = new LinearLayout(theActivity.getApplicationContext());
                WindowManager.LayoutParams lp = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT,
                        WindowManager.LayoutParams.WRAP_CONTENT);
                lp.type = WindowManager.LayoutParams.TYPE_PRIORITY_PHONE;
                // These flags make the overlay take no focus and pass every touch to the windows
                // below.
                lp.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                        | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                        | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                        | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                        | WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR;
                lp.gravity = Gravity.CENTER_VERTICAL | Gravity.RIGHT;
                lp.alpha = 0.5f;
                lp.format = PixelFormat.RGBA_8888;
                // Both sides derive from screen height; with a height of 1920 the overlay is
                // 960x640, centred vertically on the right at half opacity.
                lp.width = AppContext.getClientInfo().screenHeight / 2;
                lp.height = AppContext.getClientInfo().screenHeight / 3;
                lp.x = 0;
                lp.y = 0;
                wm.addView(reportLayout, lp);
                trafficViewShown = true;

                final TextView textView = new TextView(theActivity.getApplicationContext());
                textView.setText(text);
                // The first refresh is posted 500 ms after the initial report text is set.
                textView.postDelayed(new TimeUpdateRunnable(textView), 500);
                reportLayout.addView(textView);
            }
        } else if (v.getId() == ResourceIds.IdRes.text_h2_button) {
            // Sends a one-off GET of the H2 request type to a fixed test address, then shows a
            // toast.
            RequestBuilder builder = AppContext.newTypedRequest(RequestType.H2);
            builder.applyParam("https://mtest.shop.example/mobilelog/receive.action?message=dddd", null, null);
            builder.setHttpMethod("get");
            builder.execute();
            UiUtils.showToastMessage("H2请求已发送……");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setCancelable(true);
        this.setStyle(DialogFragment.STYLE_NO_TITLE, 0);
        // Drops any receiver left from an earlier onCreate before registering a new one, so each
        // install-done event is handled once; onDismiss unregisters it again.
        if (installReceiver != null) {
            LocalBroadcastManager.getInstance(AppContext.context).unregisterReceiver(installReceiver);
            installReceiver = null;
        }
        IntentFilter f = new IntentFilter();
        f.addAction("com.mivilor.main.event.EVENT_H5PACKAGE_INSTALL_DONE");
        installReceiver = new InstallDoneReceiver();
        LocalBroadcastManager.getInstance(AppContext.context).registerReceiver(installReceiver, f);
    }

    /**
     * Removes from pkgs, in place, every package whose installed version string equals the
     * server's, and returns that same map. E.g. installed {a:1, b:2} and server {a:1, b:3, c:1}
     * leave {b, c}. With a null installed map, every server package stays pending.
     */
    private static HashMap<String, H5CfgVO> filterPendingPackages(HashMap<String, String> installed, HashMap<String, H5CfgVO> pkgs) {
        Logger.debug("正在对比服务端package列表和本地cfg列表, "
                + "生成待更新的package列表");
        if (installed != null) {
            for (Map.Entry<String, String> item : installed.entrySet()) {
                String key = item.getKey();
                String version = item.getValue();
                H5CfgVO p = pkgs.get(key);
                if (p != null) {
                    if (p.getVer().equals(version)) {
                        pkgs.remove(key);
                    }
                }
            }
        }
        if (AppContext.isDebug()) Logger.debug("待更新的package列表为",
                LogFormatter.format(DataHelper.gson.toJson(pkgs),""));
        return pkgs;
    }

    void renderServerPackages(LayoutInflater inflater) {
        // Reads the JSON stored by showDebugDialog; if it is null, the list simply stays empty.
        String text = getArguments().getString("");
        ViewGroup root = (ViewGroup) rootView.findViewById(ResourceIds.IdRes.server_content);
        root.removeAllViews();
        progressBars.clear();
        if (text != null) {
            try {
                // Each list element is a map expected to hold one package. All of them are merged
                // into map, and a later element with the same name overwrites an earlier one.
                List<HashMap<String, H5CfgVO>> list = DataHelper.gson.fromJson(text,
                        new H5CfgListTypeToken(this).getType());
                HashMap<String, H5CfgVO> map = new HashMap<String, H5CfgVO>();
                for (HashMap<String, H5CfgVO> item : list) {
                    map.putAll(item);
                }
                boolean allDownloaded = true;
                // filterPendingPackages edits map and returns it, so map and pendingList are the
                // same object. From here map holds only pending packages, and that is what the
                // download listener below receives.
                HashMap<String, H5CfgVO> pendingList = filterPendingPackages(H5PackageManager.loadInstalledConfig(), map);
                for (HashMap<String, H5CfgVO> item : list) {
                    TextView name = new TextView(inflater.getContext());
                    name.setTextSize(14);
                    // Only the first key of each element is used, for the label, the cfg lookup
                    // and the pending check.
                    name.append(item.keySet().iterator().next());
                    name.append(" : ");
                    H5CfgVO cfg = item.get(item.keySet().iterator().next());
                    name.append(cfg.getVer());
                    root.addView(name, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT));
                    ProgressBar progressBar = new ProgressBar(inflater.getContext(), null,
                            android.R.attr.progressBarStyleHorizontal);
                    progressBar.setMax(100);
                    progressBar.setProgress(0);
                    // Bars are keyed by package md5, so a later package with the same md5 replaces
                    // the earlier bar.
                    progressBars.put(cfg.getMd5(), progressBar);
                    String status = H5PackageManager.getInstallStatus(cfg.getUrl(),
                            cfg.getMd5());
                    // A bar shows 100 when the install status is complete or the package was not
                    // pending. Any other package stays at 0 and marks the list as not fully
                    // downloaded.
                    if ("status_complete".equals(status)) {
                        progressBar.setProgress(100);
                    } else {
                        if (!pendingList.containsKey(item.keySet().iterator().next())) {
                            progressBar.setProgress(100);
                        } else {
                            allDownloaded = false;
                        }
                    }
                    root.addView(progressBar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT));
                }
                // If anything is pending, a download listener is registered with the pending map;
                // otherwise the JSON config is applied at once.
                if (allDownloaded == false) {
                    DownloadManager.getInstance().addListener(new H5PackageDownloadListener(this, map));
                } else {
                    AppConfigSync.applyH5Config(text);
                }
            } catch (Exception ex) {
                // A parse or render failure is printed, and any views added before it stay in
                // place.
                ex.printStackTrace();
            }
        }
    }

    void renderInstalledPackages(View rootView, LayoutInflater inflater) {
        ViewGroup root = (ViewGroup) rootView.findViewById(ResourceIds.IdRes.installed_content);
        root.removeAllViews();
        HashMap<String, String> installedConfig = H5PackageManager.loadInstalledConfig();
        if (installedConfig != null) {
            for (Iterator<Map.Entry<String, String>> iter = installedConfig.entrySet().iterator(); iter.hasNext(); ) {
                Button btn = new Button(inflater.getContext());
                btn.setTextSize(14);
                Map.Entry<String, String> entry = iter.next();
                // The text is name : version followed directly by name/index.html, with no
                // separator between the version and the path.
                String url = entry.getKey() + " : " + entry.getValue() + ""
                        + entry.getKey() + "/index.html";
                btn.setText(url);
                // OpenUrlClickListener receives the whole entry, both the name and the version.
                btn.setOnClickListener(new OpenUrlClickListener(this, entry));
                root.addView(btn, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT));
            }
        }
    }

    /**
     * 检查所有package是否都已下载完成
     */
    static boolean checkDownloadComplete(HashMap<String, H5CfgVO> map) {
        Logger.debug("检查下载进度");
        // Counts packages whose status is complete. E.g. with 3 packages and 1 complete it logs 2
        // remaining and returns false. An empty map returns true.
        int completedCount = 0;
        boolean allComplete = true;
        for (H5CfgVO cfg : map.values()) {
            if (!"status_complete".equals(H5PackageManager.getInstallStatus(cfg.getUrl(), cfg.getMd5()))) {
                allComplete = false;
                continue;
            }
            completedCount++;
        }
        if (!allComplete) {
            Logger.debug("下载还未全部完成，剩余的下载任务数：",
                    map.size() - completedCount);
        }
        return allComplete;
    }

    /**
     * Maps package md5 to its progress bar in the server list; it is cleared and refilled on every
     * renderServerPackages call.
     */
    HashMap<String, ProgressBar> progressBars = new HashMap<String, ProgressBar>();

    private final class InstallDoneReceiver extends BroadcastReceiver {
        @Override
        public final void onReceive(Context context, Intent intent) {
            Toast.makeText(context, "", Toast.LENGTH_LONG).show();
            // Re-renders only once onCreateView has set rootView and inflater.
            if (rootView != null && inflater != null) {
                renderServerPackages(inflater);
                renderInstalledPackages(rootView, inflater);
            }
        }
    }

    private InstallDoneReceiver installReceiver;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.inflater = inflater;
        rootView = this.inflater.inflate(ResourceIds.LayoutRes.home_debug, container, false);

        final Button closeBtn = (Button) rootView.findViewById(ResourceIds.IdRes.debug_close);
        registerClick(closeBtn);

        final Button h2Btn = (Button) rootView.findViewById(ResourceIds.IdRes.text_h2_button);
        registerClick(h2Btn);

        final Button trafficBtn = (Button) rootView.findViewById(ResourceIds.IdRes.show_traffic_view);
        registerClick(trafficBtn);

        // Renders from the arguments' JSON and the installed config; this call can also register
        // the download listener.
        renderServerPackages(this.inflater);
        renderInstalledPackages(rootView, this.inflater);

        return rootView;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Pairs with the registration in onCreate, so the local broadcast manager no longer holds
        // this fragment's receiver after the dialog closes.
        if (installReceiver != null) {
            LocalBroadcastManager.getInstance(AppContext.context).unregisterReceiver(installReceiver);
            installReceiver = null;
        }
    }
}
