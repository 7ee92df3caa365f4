/*
 * Keeps local H5 app packages installed and current. Built-in zip packages shipped in the assets
 * h5app folder are unpacked into the files-dir h5content folder once per app version code. Remote
 * packages are then compared against the versions recorded in h5content/cfg.txt. Each outdated
 * package is downloaded through DownloadManager into the cache folder, and its record is tagged by
 * type, URL and MD5 so later runs can find it again. Once every download is complete and its MD5
 * matches, the packages are unpacked, their h5cfg.txt entries are merged into cfg.txt, and a local
 * broadcast announces the end. startUpdate runs the work on a background thread, and
 * updateH5Packages is synchronized so that runs do not overlap.
 */
package com.mivilor.main.core.h5package;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.datastorage.DataHelper;
import com.mivilor.main.core.datastorage.DataStorage;
import com.mivilor.main.core.download.DownloadManager;
import com.mivilor.main.core.download.DownloadTask;
import com.mivilor.main.core.crypto.DigestUtil;
import com.mivilor.main.core.logging.LogFormatter;
import com.mivilor.main.core.logging.Logger;
import com.mivilor.main.core.util.AppUtils;
import com.mivilor.main.core.util.NetworkUtil;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * 本地H5包管理器
 *
 */
public final class H5PackageManager {
    /**
     * Action of the local broadcast sent after each pass over downloaded packages, whether or not
     * any install succeeded.
     */
    private static final String EVENT_H5PACKAGE_INSTALL_DONE = "com.mivilor.main.event.EVENT_H5PACKAGE_INSTALL_DONE";
    /**
     * Tag stored in the download record's extra_value column; together with the URL and MD5 it
     * identifies a package download in every query here.
     */
    private static final String FILETYPE_H5PACKAGE = "h5package";
    private static final int BUFFER_SIZE = 2048;
    private static final String H5APP_ASSETS_FOLDER = "h5app";
    private static final String ZIP_EXTENSION = ".zip";
    /**
     * DataStorage key holding the app version code for which every built-in package installed; a
     * new version code makes the built-ins install again.
     */
    private static final String KEY_BUILDIN_H5APP_INSTALL_VERSION = "core.buildin_h5app_install_version";

    /**
     * 安装或者覆盖安装H5Package
     *
     * @param file 安装包zip文件
     * @param name 安装的目录名称
     * @return 是否成功安装
     */
    private static boolean installPackage(File file, String name) {
        boolean result = false;
        Logger.info("开始安装", name, file.getAbsolutePath());
        File destFolder = new File(getH5ContentDir());
        Logger.debug("创建安装根目录", destFolder.getAbsolutePath());
        if (!destFolder.exists()) {
            destFolder.mkdirs();
        }
        // The zip is unpacked straight into h5content and must hold a top-level folder named after
        // the package with h5cfg.txt inside; for name "news" the config is read from
        // h5content/news/h5cfg.txt.
        if (unzipFile(file, destFolder)) {
            // 注意：复制包的配置到主配置中，主配置名称为cfg.txt
            File installedCfgFile = new File(new File(destFolder, name), "h5cfg.txt");
            if (installedCfgFile.exists()) {
                File mainCfgFile = new File(destFolder, "cfg.txt");
                // Success needs the unzip, the config file and the merge; files already unpacked
                // stay in place when a later step fails.
                if (mergeConfig(installedCfgFile, mainCfgFile)) {
                    Logger.info("安装完成", name);
                    result = true;
                } else {
                    Logger.info("安装失败", name);
                }
            } else {
                Logger.info("未发现配置文件, 安装失败", name, installedCfgFile.getAbsolutePath());
            }
        } else {
            Logger.info("解压失败, 安装失败", name);
        }
        return result;
    }

    /**
     * 获取H5APP的安装目录
     *
     * @return 安装目录
     */
    public static String getH5ContentDir() {
        // Ends with a separator, so callers can append a name directly; cfg.txt and each unpacked
        // package folder live here.
        return AppContext.context.getFilesDir() + File.separator + "h5content" + File.separator;
    }

    /**
     * 获取缓存目录, 外部缓存目录可用且可写时优先使用, 否则使用内置缓存目录.
     *
     * @return 返回H5应用的缓存目录
     */
    /** The folder downloads are kept in (the cache folder below). */
    public static String getRootDir() {
        return getCacheDir();
    }

    /**
     * Unlike getH5ContentDir, the returned path has no trailing separator; getCachedFilePath
     * relies on the URL's own slash to join the name.
     */
    public static String getCacheDir() {
        // 获取内置的缓存目录
        String cacheDir = AppContext.context.getCacheDir().getAbsolutePath();
        // SD卡可用时尝试使用外部缓存目录
        if (AppUtils.isSdCardMounted()) {
            File sdCacheFile = AppContext.context.getExternalCacheDir();
            // An external cache directory that is null or not writable falls back to the internal
            // one.
            if (null != sdCacheFile && sdCacheFile.canWrite()) {
                cacheDir = sdCacheFile.getPath();
            }
        }
        return cacheDir;
    }

    /**
     * 获取文件的缓存路径
     *
     * @param url 文件的url
     * @return url对应的文件缓存路径
     */
    private static String getCachedFilePath(String url) {
        String path;
        String appName;
        int pos = url.lastIndexOf("/");
        int p = url.lastIndexOf("?");
        path = getCacheDir();
        if (p != -1) {
            appName = url.substring(pos, p);
        } else {
            appName = url.substring(pos);
        }

        path = path + appName;
        return path;
    }

    /**
     * 根据名称获取本地H5Package的状态
     *
     * @param url 安装包下载地址
     * @param md5 安装包MD5
     * @return 本地H5Package的状态
     */
    public static String getInstallStatus(String url, String md5) {
        String status = "status_idle";
        String selection = "extra_value = ? And src_url = ? And uuid = ? ";
        String[] selectionArgs = new String[]{FILETYPE_H5PACKAGE, url, md5};
        DownloadManager downloadManager = DownloadManager.getInstance();
        List<DownloadTask> list = downloadManager.query(selection, selectionArgs);
        // Any result other than exactly one matching record leaves the default idle status.
        if (list.size() == 1) {
            DownloadTask task = list.get(0);
            status = task.getStatus();
            Logger.verbose("status", status);
            // A complete record counts only if the file at its cache path exists and its MD5
            // matches ignoring case; otherwise the task is paused, a mismatched file is deleted
            // and idle is reported, so the package is not treated as ready.
            if (status.equals("status_complete")) {
                String filePath = getCachedFilePath(url);
                File file = new File(filePath);
                boolean filecheck = false;
                if (file.exists()) {
                    //验证md5
                    String resultMd5 = DigestUtil.digestFile(file);
                    if (!md5.equalsIgnoreCase(resultMd5)) {
                        downloadManager.pause(task);
                        file.delete();
                        Logger.info("验证MD5失败", filePath, url, md5, resultMd5);
                    } else {
                        filecheck = true;
                        Logger.info("验证MD5成功", filePath, url, md5, resultMd5);
                    }
                } else {
                    downloadManager.pause(task);
                    Logger.info("本地文件不存在，删除下载记录");
                }
                if (!filecheck) {
                    status = "status_idle";
                }
            }
        }
        return status;
    }


    /**
     * 对比服务端的包数据和本地cfg.txt，筛选出需要更新的任务集合
     *
     * @param installedApps 本地配置文件cfg.txt
     * @param remoteApps    服务端H5包配置
     * @return 筛选后的包数据hashmap
     */
    private static HashMap<String, H5CfgVO> filterOutdatedPackages(HashMap<String, String> installedApps, HashMap<String, H5CfgVO> remoteApps) {
        Logger.debug("正在对比服务端package列表和本地cfg列表, 生成待更新的package列表");
        // Mutates remoteApps in place by removing each entry whose version equals the installed
        // one. Example: installed {a=1.0, b=2.0} and remote {a 1.0, b 2.1, c 1.0} leave b and c. A
        // null installedApps leaves every remote entry.
        if (installedApps != null && remoteApps != null) {
            for (Map.Entry<String, String> appEntry : installedApps.entrySet()) {
                String installedAppName = appEntry.getKey();
                String installedAppVer = appEntry.getValue();
                H5CfgVO remoteApp = remoteApps.get(installedAppName);
                // Versions compare by exact string equality, so "1.0" and "1.00" count as
                // different and trigger an update.
                if (remoteApp != null && remoteApp.getVer().equals(installedAppVer)) {
                    remoteApps.remove(installedAppName);
                }
            }
        }
        if (AppContext.isDebug() && remoteApps != null) {
            Logger.debug("待更新的package列表为", LogFormatter.format(DataHelper.gson.toJson(remoteApps), " "));
        }
        return remoteApps;
    }

    /**
     * 更新本地内置H5包，并启动下载服务端H5包
     *
     * @param remoteH5Packages 服务端h5packages配置
     */
    public static void startUpdate(HashMap<String, H5CfgVO> remoteH5Packages) {
        // Returns at once; each call starts a new thread for the blocking file and network work.
        new Thread(new UpdateTask(remoteH5Packages)).start();
    }

    /**
     * 合并安装包中的配置到系统主配置中
     *
     * @param installedCfgFile 安装包的配置文件
     * @param mainCfgFile      系统主配置文件
     * @return 合并的结果
     */
    private static boolean mergeConfig(File installedCfgFile, File mainCfgFile) {
        Logger.debug("更新cfg.txt");
        try {
            // Creating an empty cfg.txt first lets the read below open it; Gson yields null for an
            // empty file, which is handled as an empty map.
            if (!mainCfgFile.exists()) {
                mainCfgFile.createNewFile();
            }
            InputStreamReader newReader = new InputStreamReader(new FileInputStream(installedCfgFile));
            HashMap<String, String> newcfg;
            try {
                newcfg = DataHelper.gson.fromJson(newReader, new SourceConfigTypeToken().getType());
            } finally {
                newReader.close();
            }
            if (newcfg != null) {
                InputStreamReader oldReader = new InputStreamReader(new FileInputStream(mainCfgFile));
                HashMap<String, String> oldCfg;
                try {
                    oldCfg = DataHelper.gson.fromJson(oldReader, new TargetConfigTypeToken().getType());
                } finally {
                    oldReader.close();
                }
                if (oldCfg == null) {
                    Logger.info("cfg.txt is null, Create a new one");
                    oldCfg = new HashMap<>();
                }
                // Package keys overwrite entries with the same key, so a newer package replaces
                // its version in cfg.txt while other packages' entries stay.
                oldCfg.putAll(newcfg);
                String mergedJson = DataHelper.gson.toJson(oldCfg);
                Logger.info("写入配置文件", mergedJson);
                OutputStream bos = null;
                try {
                    mainCfgFile.createNewFile();
                    // FileOutputStream truncates the file, so the whole merged map replaces the
                    // old contents.
                    bos = new FileOutputStream(mainCfgFile);
                    bos.write(mergedJson.getBytes());
                    bos.flush();
                } finally {
                    try {
                        if (bos != null) {
                            bos.flush();
                            bos.close();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                // True only after the write; any JSON or I/O error is logged and yields false, so
                // the install counts as failed.
                return true;
            } else {
                Logger.info("h5cfg.txt is null");
            }
        } catch (JsonIOException e) {
            e.printStackTrace();
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 根据服务端H5Packages配置更新本地H5包
     *
     * @param remoteH5Packages 服务端h5packages的配置
     */
    public static synchronized void updateH5Packages(HashMap<String, H5CfgVO> remoteH5Packages) {
        /**
         * 安装内置zip包
         */
        if (DataStorage.get(KEY_BUILDIN_H5APP_INSTALL_VERSION, 0) == AppUtils.getAppVersionCode()) {
            // Built-ins were already installed for this app version code, so only the remote
            // update below runs.
            Logger.info("内置app已经安装过");
        } else {
            Logger.info("内置app尚未安装过");
            Logger.debug("开始安装内置APP");
            String[] buildInApps = listBuildinApps();
            int count = 0;
            try {
                if (buildInApps != null && buildInApps.length > 0) {
                    int successCount = 0;
                    for (String buildInApp : buildInApps) {
                        // Only .zip files in the assets folder are counted; other entries are
                        // ignored.
                        if (buildInApp.endsWith(ZIP_EXTENSION)) {
                            // count tallies every zip, so one that fails to copy or install keeps
                            // successCount below count; the version is then not recorded and the
                            // next run retries all built-ins.
                            count++;
                            InputStream in = AppContext.context.getAssets().open(H5APP_ASSETS_FOLDER + "/" + buildInApp);
                            // 先将asset中的zip文件复制出来再解压
                            Logger.debug("由于中文乱码问题，可能导致解压失败，所以先复制内置app到cache目录");
                            // The copy lands in h5content under the asset's own name and is
                            // deleted after the install attempt.
                            File cacheFile = saveStreamToFile(in, buildInApp);
                            if (cacheFile == null) {
                                continue;
                            }
                            // The folder name is the asset name with ".zip" removed, e.g.
                            // "news.zip" gives "news".
                            boolean installSuccess = installPackage(cacheFile, buildInApp.replace(ZIP_EXTENSION, ""));
                            Logger.debug("删除临时文件", cacheFile.getAbsolutePath());
                            cacheFile.delete();
                            if (installSuccess) {
                                successCount++;
                            }
                        }
                    }
                    Logger.debug("内置app安装了", successCount, "个", "共", count, "个");
                    if (successCount == count) {
                        Logger.info("内置APP全部安装完毕");
                        DataStorage.put(KEY_BUILDIN_H5APP_INSTALL_VERSION, AppUtils.getAppVersionCode());
                    }
                } else {
                    Logger.debug("未发现内置app");
                }
            } catch (IOException e) {
                // An asset that cannot be opened ends the loop here, and the version is not
                // recorded.
                e.printStackTrace();
            }
            Logger.info("内置APP安装结束");
        }

        // 非wifi环境不更新app
        if (!NetworkUtil.isWifiConnected(AppContext.context)) {
            // Remote packages are downloaded and installed only on Wi-Fi; the built-ins above
            // install on any network.
            Logger.info("非WIFI环境 不进行h5app更新");
            return;
        }

        if (remoteH5Packages == null) {
            Logger.info("获取服务器h5配置失败");
            return;
        }
        /**
         *  更新需要下载的apps
         */
        HashMap<String, String> installedApps = loadInstalledConfig();
        // The filter removes up-to-date entries from the caller's map itself.
        remoteH5Packages = filterOutdatedPackages(installedApps, remoteH5Packages);
        // Each call does one step: while any package is still unfinished, downloads are started or
        // resumed, and installation waits for a later call once all are complete.
        if (remoteH5Packages == null || remoteH5Packages.size() <= 0) {
            Logger.debug("没有需要更新的H5包");
        } else if (isAllDownloaded(remoteH5Packages)) {
            Logger.debug("已全部下载完成");
            /**
             *  安装下载完成的文件
             */
            installDownloadedApps(remoteH5Packages);
            // In debug builds this reloads cfg.txt only to log the installed list.
            if (AppContext.isDebug()) {
                loadInstalledConfig();
            }
        } else {
            /**
             * 启动所有下载
             */
            startDownloads(remoteH5Packages);
        }
    }

    /**
     * 使用java.util.zip解压zip文件
     *
     * @param file     zip文件
     * @param destFile 解压路径
     * @return 解压文件的状态
     */
    private static boolean unzipFile(File file, File destFile) {
        boolean ret = true;
        Logger.debug("开始解压到", destFile.getAbsolutePath());
        ZipFile zp = null;
        BufferedInputStream inputStream = null;
        BufferedOutputStream outputStream = null;
        try {
            zp = new ZipFile(file);
            Enumeration<?> zEntries = zp.entries();
            ZipEntry zipEntry;
            while (zEntries.hasMoreElements()) {
                zipEntry = (ZipEntry) zEntries.nextElement();
                String entryName = zipEntry.getName();
                if (zipEntry.isDirectory()) {
                    // resolveZipEntry throws for entries that escape destFile, which aborts the
                    // whole extraction with false; entries written before it stay on disk.
                    File destFileDir = resolveZipEntry(destFile, entryName);
                    if (!destFileDir.exists()) {
                        destFileDir.mkdirs();
                    }
                    continue;
                }
                File zipFile = resolveZipEntry(destFile, entryName);
                if (!zipFile.getParentFile().exists()) {
                    zipFile.getParentFile().mkdirs();
                }
                // An existing file at this path is overwritten.
                zipFile.createNewFile();
                outputStream = new BufferedOutputStream(new FileOutputStream(zipFile));
                inputStream = new BufferedInputStream(zp.getInputStream(zipEntry));
                byte buf[] = new byte[BUFFER_SIZE];
                int len = 0;
                while ((len = inputStream.read(buf)) != -1) {
                    outputStream.write(buf, 0, len);
                    outputStream.flush();
                }
                outputStream.close();
                // Nulling the output stream keeps the finally block from closing it a second time
                // after a normal pass.
                outputStream = null;
                inputStream.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
            ret = false;
        } finally {
            if (null != outputStream) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (null != inputStream) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (null != zp) {
                try {
                    zp.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        Logger.debug("解压结束", ret);
        return ret;
    }

    /**
     * 解析zip条目在解压目录中的路径, 条目必须位于解压目录之内
     *
     * @param destDir   解压路径
     * @param entryName zip条目名称
     * @return 条目对应的文件
     * @throws IOException 条目位于解压目录之外时抛出
     */
    private static File resolveZipEntry(File destDir, String entryName) throws IOException {
        File target = new File(destDir, entryName);
        String destPath = destDir.getCanonicalPath();
        String targetPath = target.getCanonicalPath();
        // Canonical paths resolve ".." and links before the comparison. Example: destDir
        // /d/h5content with entry "../x" gives /d/x, which fails both tests and throws. Appending
        // the separator keeps a sibling such as /d/h5content2 from passing the prefix test.
        if (!targetPath.equals(destPath) && !targetPath.startsWith(destPath + File.separator)) {
            throw new IOException("Zip entry is outside of the target dir: " + entryName);
        }
        return target;
    }


    /**
     * 获取已经安装的H5app名称
     *
     * @return 已经安装的H5app名称列表
     */
    public static HashMap<String, String> loadInstalledConfig() {
        // Stays null when cfg.txt is absent, empty or unreadable; filterOutdatedPackages then
        // treats every remote package as outdated.
        HashMap<String, String> cfg = null;
        try {
            File cfgFile = new File(getH5ContentDir(), "cfg.txt");
            if (cfgFile.exists()) {
                InputStreamReader reader = new InputStreamReader(new FileInputStream(cfgFile));
                try {
                    cfg = DataHelper.gson.fromJson(reader, new InstalledConfigTypeToken().getType());
                } finally {
                    reader.close();
                }
            }
        } catch (JsonIOException e) {
            e.printStackTrace();
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (AppContext.isDebug() && cfg != null) {
            Logger.debug("已安装的列表", LogFormatter.format(DataHelper.gson.toJson(cfg), " "));
        }
        return cfg;
    }

    /**
     * 安装下载完成的H5包
     *
     * @param remoteH5Packages H5包配置
     */
    private static void installDownloadedApps(HashMap<String, H5CfgVO> remoteH5Packages) {
        Logger.debug("开始安装下载的app");
        Iterator<Map.Entry<String, H5CfgVO>> itr = remoteH5Packages.entrySet().iterator();
        // The size is taken before any removal, so the log reports the original total.
        int count = remoteH5Packages.size();
        int successCount = 0;
        while (itr.hasNext()) {
            Map.Entry<String, H5CfgVO> appEntry = itr.next();
            String cachedFilePath = getCachedFilePath(appEntry.getValue().getUrl());
            Logger.debug(appEntry.getKey(), cachedFilePath);
            File cachedFile = new File(cachedFilePath);
            if (installPackage(cachedFile, appEntry.getKey())) {
                // Installed entries are removed from the caller's map and their cached zip is
                // deleted; failed ones stay in the map and in the cache.
                itr.remove();
                successCount++;
                Logger.debug("删除临时文件", cachedFile.getAbsolutePath());
                cachedFile.delete();
            }
        }
        Logger.info("安装了", successCount, "个", "共", count, "个");
        // Sent even when no package installed.
        Intent intent = new Intent(EVENT_H5PACKAGE_INSTALL_DONE);
        LocalBroadcastManager.getInstance(AppContext.context).sendBroadcast(intent);
    }

    /**
     * 启动H5包下载
     *
     * @param h5Packages H5包配置
     */
    private static void startDownloads(HashMap<String, H5CfgVO> h5Packages) {
        Logger.debug("开始下载Apps");
        DownloadManager downloadManager = DownloadManager.getInstance();
        for (Map.Entry<String, H5CfgVO> appEntry : h5Packages.entrySet()) {
            Logger.debug("检查下载任务的状态", appEntry.getValue().getUrl(), appEntry.getValue().getMd5());
            String selection = "extra_value = ? And src_url = ? And uuid = ? ";
            String selectionArgs[] = new String[]{FILETYPE_H5PACKAGE, appEntry.getValue().getUrl(), appEntry.getValue().getMd5()};
            List<DownloadTask> list = downloadManager.query(selection, selectionArgs);
            // Only the first matching record is examined. Complete or running downloads are
            // skipped, and any other status re-enqueues that same record.
            if (list.size() > 0) {
                String status = list.get(0).getStatus();
                if ("status_complete".equals(status)) {
                    Logger.info("已经下载完成：", appEntry.getValue().getUrl());
                    continue;
                } else if ("status_start".equals(status)) {
                    Logger.info("正在下载：", appEntry.getValue().getUrl());
                    continue;
                } else {
                    // 已经存在下载的记录，重新启动下载
                    Logger.info("启动下载：", appEntry.getValue().getUrl());
                    downloadManager.enqueue2(list.get(0));
                    continue;
                }
            }
            String filePath = getCachedFilePath(appEntry.getValue().getUrl());
            File file = new File(filePath);
            // A leftover file without a record is removed so the new download starts at an empty
            // path.
            if (file.exists()) {
                file.delete();
            }
            DownloadTask task = new DownloadTask(appEntry.getValue().getUrl(), filePath);
            // The MD5 goes in uuid and the type tag in extra_value, the fields that
            // getInstallStatus and this method query on alongside the URL.
            task.setUuid(appEntry.getValue().getMd5());
            task.setVersion(String.valueOf(AppContext.getVersionCode()));
            task.setExtraValue(FILETYPE_H5PACKAGE);
            task.setDescription(appEntry.getValue().getDes());
            Logger.info("启动下载：", appEntry.getValue().getUrl());
            downloadManager.enqueue2(task);
        }
        Logger.debug("下载任务已全部启动");
    }

    /**
     * 获取内置的HTML APPs列表
     *
     * @return 获取内置的HTML APPs列表
     */
    private static String[] listBuildinApps() {
        String[] buildInApps = null;
        try {
            // Stays null when listing fails; the caller treats that like an empty folder.
            buildInApps = AppContext.context.getAssets().list(H5APP_ASSETS_FOLDER);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return buildInApps;
    }

    /**
     * 将输入流保存到H5安装目录下的临时文件
     *
     * @param in   输入流
     * @param name 文件名
     * @return 保存后的文件, 失败时为null
     */
    private static File saveStreamToFile(InputStream in, String name) {
        BufferedOutputStream outputStream;
        File cacheFile = null;
        try {
            // Writes into h5content rather than the cache folder, under the given name,
            // overwriting any existing file.
            cacheFile = new File(getH5ContentDir(), name);
            cacheFile.getParentFile().mkdirs();
            cacheFile.createNewFile();
            outputStream = new BufferedOutputStream(new FileOutputStream(cacheFile));
            try {
                byte[] buffer = new byte[BUFFER_SIZE];
                int nLenght = 0;
                while ((nLenght = in.read(buffer)) != -1) {
                    outputStream.write(buffer, 0, nLenght);
                    outputStream.flush();
                }
            } catch (IOException e) {
                e.printStackTrace();
                cacheFile = null;
            } finally {
                try {// 关闭流
                    if (null != outputStream) {
                        outputStream.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            // Any failure returns null, and the caller skips that asset.
            cacheFile = null;
        } finally {
            try {
                // The input stream is always closed here, so callers need not close it.
                if (null != in) {
                    in.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return cacheFile;
    }

    /**
     * 判断所有的app是否已经下载完成
     *
     * @param apps 服务端提供的H5包的配置
     */
    private static boolean isAllDownloaded(HashMap<String, H5CfgVO> apps) {
        // An empty map yields true; updateH5Packages checks for that case first.
        boolean isAllDownloaded = true;
        int completeCount = 0;
        Logger.debug("检查下载进度");
        for (H5CfgVO cfgVO : apps.values()) {
            // getInstallStatus may pause tasks and delete files whose MD5 fails, so this check has
            // side effects.
            String status = getInstallStatus(cfgVO.getUrl(), cfgVO.getMd5());
            if (!"status_complete".equals(status)) {
                isAllDownloaded = false;
            } else {
                completeCount++;
            }
        }
        if (!isAllDownloaded) {
            Logger.debug("下载还未全部完成，剩余的下载任务数：", apps.size() - completeCount);
        }
        return isAllDownloaded;
    }
}
