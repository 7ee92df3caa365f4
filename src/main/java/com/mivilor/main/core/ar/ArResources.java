/*
 * Handles local storage and downloads for AR entries. Each entry gets its own folder under an AR
 * root, which is on external storage or in the app files directory. The entry's target archive is
 * downloaded first, and its video follows only over Wi-Fi. Downloads go through the shared
 * DownloadManager. An existing task is looked up by extra value, source URL and uuid, so it is
 * reused rather than queued twice. The target listener unzips the archive and then calls back here
 * for the video. downloadAr, downloadArVideo and getArDirPath are static synchronized, so they
 * share the class lock.
 */
package com.mivilor.main.core.ar;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.text.TextUtils;

import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.download.DownloadManager;
import com.mivilor.main.core.download.DownloadTask;
import com.mivilor.main.core.logging.Logger;
import com.mivilor.main.core.util.AppUtils;
import com.mivilor.main.core.util.CoreUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public final class ArResources {

    /**
     * Picks the root on every call: external storage when AppUtils reports the SD card mounted,
     * the app files directory otherwise. A path built earlier can therefore sit under the other
     * root if the mount state changes between calls.
     */
    public static synchronized String getArDirPath() {
        String dirPath;
        String homeDirPath = AppContext.application.getFilesDir().getAbsolutePath();
        if (AppUtils.isSdCardMounted()) {
            dirPath = Environment.getExternalStorageDirectory()
                    + File.separator + "prinevo" + File.separator + "AR";
        } else {
            dirPath = homeDirPath + File.separator + "AR";
        }


        File arDir = new File(dirPath);

        // mkdir creates only the last path level, so the parent directory must already exist for
        // this to take effect.
        if (!arDir.exists()) {
            arDir.mkdir();
        }

        Logger.e("arDirPath", dirPath);
        return dirPath;
    }

    /**
     * Nothing is returned; results arrive through the listeners. An entry with no stored target
     * path starts the target download, and an entry with one goes straight to the video step.
     */
    public static synchronized void downloadAr(ARVO arvo) {
        // TextUtils.isEmpty treats null and "" alike, and ArDao.insert stores "" for a new row, so
        // fresh entries take this branch.
        if (TextUtils.isEmpty(arvo.getTargetPath())) {
            Logger.e("开始下载ARTarget");
            DownloadManager downloadManager = DownloadManager.getInstance();
            Logger.e("检查下载任务的状态", arvo.getPicUrl());

            // All three values must match. The AR_TARGET_ prefix keeps this task apart from the
            // same entry's video task, which has the same uuid.
            List<DownloadTask> dlTasks = downloadManager.query("extra_value = ? And src_url = ? And uuid = ? ",
                    new String[]{"AR_TARGET_" + arvo.getId(), arvo.getPicUrl(), arvo.getId().toString()});
            ArTargetDownloadListener arDownloadListener = new ArTargetDownloadListener(arvo, downloadManager);
            // Only the first match is inspected. A task that is complete or running is left alone.
            // Any other status, such as a task paused by the listener's onError, is given a new
            // listener and queued again.
            if (dlTasks.size() > 0) {
                String status = dlTasks.get(0).getStatus();
                if ("status_complete".equals(status)) {
                    Logger.e("已经下载完成：", arvo.getPicUrl());
                } else if ("status_start".equals(status)) {
                    Logger.e("正在下载：", arvo.getPicUrl());
                } else {
                    Logger.e("启动下载：", arvo.getPicUrl());
                    // The listener built above is set on this reused task as well.
                    dlTasks.get(0).setListener(arDownloadListener);
                    downloadManager.enqueue2(dlTasks.get(0));
                }
            } else {
                // No task exists yet, so any file left at the computed path is removed before a
                // new task writes there.
                String targetPath = buildTargetPath(arvo.getId().toString(), arvo.getPicUrl());
                File file = new File(targetPath);
                if (file.exists()) {
                    file.delete();
                }

                DownloadTask downloadTask = new DownloadTask(arvo.getPicUrl(), targetPath);
                downloadTask.setUuid(arvo.getId().toString());
                // Group id is the app version code as a string.
                downloadTask.setGroupId(String.valueOf(AppContext.getVersionCode()));
                downloadTask.setExtraValue("AR_TARGET_" + arvo.getId());
                downloadTask.setTitle(arvo.getTitle());
                Logger.e("启动下载：", arvo.getPicUrl());
                downloadTask.setListener(arDownloadListener);
                downloadManager.enqueue2(downloadTask);
            }
            Logger.log("下载任务已全部启动");
        } else {
            downloadArVideo(arvo);
        }
    }

    /**
     * Deletes children before their directory because File.delete fails on a non-empty directory.
     * A null listing, which File.listFiles returns on an I/O error, falls back to deleting the
     * directory alone. A path that is neither a file nor a directory is ignored.
     */
    public static void deleteRecursively(File fileOrDirectory) {
        if (fileOrDirectory.isFile()) {
            fileOrDirectory.delete();
        } else if (fileOrDirectory.isDirectory()) {
            File[] files = fileOrDirectory.listFiles();
            if (files == null || files.length == 0) {
                fileOrDirectory.delete();
            } else {
                for (File child : files) {
                    deleteRecursively(child);
                }

                fileOrDirectory.delete();
            }
        }
    }

    public static void deleteCachedFile(String id, String linkUrl) {
        // linkUrl is appended as given, not reduced to its last segment as buildTargetPath does,
        // so this matches the downloaded file only when linkUrl is already a bare file name.
        String sourceStringFileNameArray = getArDirPath() + File.separator + id + File.separator + linkUrl;
        File videoFile = new File(sourceStringFileNameArray);
        if (videoFile.exists()) {
            videoFile.delete();
        }
    }

    public static boolean fileExists(String path) {
        return new File(path).exists();
    }

    /**
     * Package-level wrapper so the listeners in this package can reach the private resolveArPath.
     */
    static String resolveArPathFor(String arId) {
        return resolveArPath(arId);
    }

    /**
     * Package-level wrapper the target listener uses to chain into the video download after
     * unzipping.
     */
    static void downloadArVideoFor(ARVO arvo) {
        downloadArVideo(arvo);
    }

    /**
     * One folder per entry: id 12 gives <AR root>/12.
     */
    private static String resolveArPath(String arId) {
        return getArDirPath() + File.separator + arId;
    }

    // Videos are only downloaded over Wi-Fi.
    private static synchronized void downloadArVideo(ARVO arvo) {
        ConnectivityManager connectivityManager = (ConnectivityManager) AppContext.application.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
        // With no active network the type becomes -1, which is not TYPE_WIFI. In that case no task
        // is queued and none is recorded, so the video is tried again only on a later call.
        int netType = activeNetInfo == null ? -1 : activeNetInfo.getType();
        if (netType == ConnectivityManager.TYPE_WIFI) {
            Logger.e("开始下载ARVideo");
            DownloadManager downloadManager = DownloadManager.getInstance();
            Logger.e("检查下载任务的状态", arvo.getLinkUrl());

            // Same lookup as for the target, but with the AR_VIDEO_ prefix and the video URL.
            List<DownloadTask> dlTasks = downloadManager.query("extra_value = ? And src_url = ? And uuid = ? ",
                    new String[]{"AR_VIDEO_" + arvo.getId(), arvo.getLinkUrl(), arvo.getId().toString()});
            ArVideoDownloadListener arDownloadListener = new ArVideoDownloadListener(arvo, downloadManager);
            if (dlTasks.size() > 0) {
                String status = dlTasks.get(0).getStatus();
                if ("status_complete".equals(status)) {
                    Logger.e("已经下载完成：", arvo.getLinkUrl());
                } else if ("status_start".equals(status)) {
                    Logger.e("正在下载：", arvo.getLinkUrl());
                } else {
                    Logger.e("启动下载：", arvo.getLinkUrl());
                    dlTasks.get(0).setListener(arDownloadListener);
                    downloadManager.enqueue2(dlTasks.get(0));
                }
            } else {
                String targetPath = buildTargetPath(arvo.getId().toString(), arvo.getLinkUrl());
                File file = new File(targetPath);
                if (file.exists()) {
                    file.delete();
                }

                DownloadTask downloadTask = new DownloadTask(arvo.getLinkUrl(), targetPath);
                downloadTask.setUuid(arvo.getId().toString());
                downloadTask.setGroupId(String.valueOf(AppContext.getVersionCode()));
                downloadTask.setExtraValue("AR_VIDEO_" + arvo.getId());
                downloadTask.setTitle(arvo.getTitle());
                Logger.e("启动下载：", arvo.getLinkUrl());
                downloadTask.setListener(arDownloadListener);
                downloadManager.enqueue2(downloadTask);
            }
            Logger.log("下载任务已全部启动");
        }
    }

    static String buildTargetPath(String arId, String url) {
        String localPath;
        int nameBegin = url.lastIndexOf("/");
        int nameEnd = url.lastIndexOf("?");
        if (nameEnd != -1) {
            localPath = resolveArPath(arId) + File.separator + url.substring(nameBegin, nameEnd);
        } else {
            localPath = resolveArPath(arId) + File.separator + url.substring(++nameBegin);
        }

        return localPath;
    }

    // Extracts every file entry and returns the path of the last .xml entry.
    static String unzipResource(String zipPath, String arPath) {
        String xmlName = null;
        FileInputStream fis = null;
        ZipInputStream in = null;
        try {
            fis = new FileInputStream(zipPath);
            in = new ZipInputStream(new BufferedInputStream(fis));
            ZipEntry zipEntry;
            // The base is resolved once, so each entry's canonical path can be compared against
            // it.
            String basePath = new File(arPath).getCanonicalPath();

            while ((zipEntry = in.getNextEntry()) != null) {
                // A fresh 4 KB buffer is allocated for each entry.
                byte[] buffer = new byte[1024 * 4];

                String name = zipEntry.getName();
                File file = new File(arPath + File.separator + name);
                // Entries whose resolved path leaves arPath are skipped without being written.
                if (!isWithin(basePath, file)) {
                    continue;
                }
                if (zipEntry.isDirectory()) {
                    File parent = new File(file.getParent());
                    if (!parent.exists())
                        parent.mkdirs();
                } else {
                    // Each later .xml entry replaces the name recorded before it.
                    if (name.endsWith(".xml")) {
                        xmlName = name;
                    }

                    // A failure writing one entry is printed and the loop moves on to the next
                    // entry.
                    try {
                        File parent = new File(file.getParent());
                        if (!parent.exists())
                            parent.mkdirs();
                        FileOutputStream fout = new FileOutputStream(file);
                        try {
                            BufferedOutputStream Bout = new BufferedOutputStream(fout, 1024 * 4);
                            int b;
                            // ZipInputStream.read returns -1 at the end of the current entry, not
                            // of the whole archive, so this copies exactly one entry.
                            while ((b = in.read(buffer, 0, buffer.length)) != -1) {
                                Bout.write(buffer, 0, b);
                            }
                            Bout.flush();
                            Bout.close();
                        } finally {
                            CoreUtils.closeQuietly(fout);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            in.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            CoreUtils.closeQuietly(in);
            CoreUtils.closeQuietly(fis);
        }

        return arPath + File.separator + xmlName;
    }

    /**
     * getCanonicalPath resolves "..", so with base "/d/AR/12" the entry "../13/x" becomes
     * "/d/AR/13/x" and is rejected. The separator-terminated prefix also rejects "/d/AR/120/x",
     * which a bare startsWith("/d/AR/12") would accept.
     */
    private static boolean isWithin(String basePath, File file) throws IOException {
        String path = file.getCanonicalPath();
        String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
        return path.equals(basePath) || path.startsWith(prefix);
    }
}
