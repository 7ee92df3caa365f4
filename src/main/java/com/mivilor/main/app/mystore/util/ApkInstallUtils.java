/*
 * Finds an already completed update download of this client's APK and starts the system installer
 * on it. getDownloadedApkPath asks the DownloadManager for a task that matches the URL and the
 * current client version tag. It accepts the task only if its status is complete and the file on
 * disk exists with the recorded size. isApkDownloaded turns that path into a boolean.
 * installApkFromPath passes the file to grantAndInstall, which widens permissions when the file
 * lies under the app's cache or files directory and then fires an ACTION_VIEW intent with the
 * package-archive MIME type.
 */
package com.mivilor.main.app.mystore.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.mivilor.main.app.util.FilePermissionUtil;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.download.DownloadManager;
import com.mivilor.main.core.download.DownloadTask;

import java.io.File;
import java.util.List;

public final class ApkInstallUtils {
    public static String getDownloadedApkPath(String downloadUrl) {
        DownloadManager downloadManager = DownloadManager.getInstance();
        // The uuid argument is the client app version followed by "+". A task recorded under a
        // different version string does not match.
        List<?> tasks = downloadManager.query("extra_value = ? And src_url = ? And uuid = ? ",
                new String[] { "app_update", downloadUrl, AppContext.getClientInfo().getClientAppVersion() + "+" });

        DownloadTask downloadTask = tasks.isEmpty() ? null : (DownloadTask) tasks.get(0);
        // Comparing the on-disk length with getFileSize rejects a truncated file even when the
        // status reads complete.
        if (downloadTask != null && "status_complete".equals(downloadTask.getStatus()) && new File(downloadTask.getFilePath()).exists()
                && new File(downloadTask.getFilePath()).length() == downloadTask.getFileSize()) {
            return downloadTask.getFilePath();
        }
        // An empty string, never null, means nothing usable; isApkDownloaded checks it with
        // TextUtils.isEmpty.
        return "";
    }

    public static boolean isApkDownloaded(String downloadUrl) {
        return !TextUtils.isEmpty(getDownloadedApkPath(downloadUrl));
    }

    public static void installApkFromPath(Context context, String path) {
        File apkFile = new File(path);
        grantAndInstall(context, apkFile);
    }

    private static void grantAndInstall(Context context, File file) {

        String path = file.getAbsolutePath();

        // 安装包位于应用私有目录时，放开文件及其上级目录的权限，以便安装器读取
        if (path.startsWith(context.getCacheDir().getPath())
                || path.startsWith(context.getFilesDir().getPath())) {
            String base = context.getPackageName();
            String[] cmd = {"chmod", "644", path};
            try {
                FilePermissionUtil.runAndWait(cmd);
                // The same array is reused with 755 so each parent directory can be traversed. For
                // example, <pkgdir>/files/a.apk changes files, then <pkgdir>, and stops at the
                // first ancestor whose path lacks the package name.
                cmd[1] = "755";
                File dir = new File(path).getParentFile();
                while ((dir != null) && (dir.getPath().contains(base))) {
                    cmd[2] = dir.getPath();
                    FilePermissionUtil.runAndWait(cmd);
                    dir = dir.getParentFile();
                }
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        context.startActivity(intent);
    }
}
