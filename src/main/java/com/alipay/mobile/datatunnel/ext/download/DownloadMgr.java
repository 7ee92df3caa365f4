/*
 * Keeps a persisted set of pending resource downloads keyed by uuid, starts or cancels their
 * transfers according to each resource's network check, and finalizes the ones that finish. The
 * pending map is serialized to a config file: it is read at construction and rewritten after tasks
 * are added or completed. Running transfers are tracked separately as Futures under the same uuid.
 * addDownloadTask records a task, saves the list and starts the transfer if the network allows;
 * checkNetwork later pauses or resumes transfers. Each transfer writes to the local path plus
 * ".tmp", and its completion callback verifies the MD5, renames the file into place, updates state
 * and reports status over RPC.
 */
package com.alipay.mobile.datatunnel.ext.download;

import android.os.Bundle;

import com.alipay.mobile.datatunnel.ext.AlipayDataTunnel;
import com.alipay.mobile.datatunnel.ext.AlipayDataTunnelUtil;
import com.alipay.mobile.datatunnel.ext.res.ResMeta;
import com.alipay.mobile.datatunnel.ext.res.ResMeta.OPState;
import com.alipay.mobile.datatunnel.ext.res.ResMeta.State;
import com.alipay.mobileapp.biz.rpc.datatunnel.ext.DataTunnelFacade;
import com.alipay.mobileapp.biz.rpc.datatunnel.ext.vo.DownloadResultReq;
import com.alipay.mobileapp.biz.rpc.datatunnel.ext.vo.ReportStatusReq;
import com.download.PlaybackStopTask;
import com.download.RpcFactory;
import com.download.log.Logger;
import com.download.task.CommentAdapter;
import com.download.task.DefaultOverScrollHandler;
import com.download.task.PlaybackTimeoutTask;
import com.download.http.RpcException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Future;

public class DownloadMgr {

    /**
     * Config file name passed to getConfigFile; writes go first to a temp file whose name is this
     * value prefixed by the package name.
     */
    private static final String TASK_CONFIG = ".task.config";
    private static final String TAG = "AlipayDataTunnel/DownloadMgr";
    AlipayDataTunnel mDataTunnel;
    /**
     * Pending tasks by uuid, persisted across restarts. An entry stays here until its download
     * completes and verifies, or until stopDownload cancels it while it is running.
     */
    Map<String, DownloadTask> mDownloadTaskList;
    /**
     * Holds running transfers only. pauseDownload removes an entry here but keeps the task in
     * mDownloadTaskList, so checkNetwork can restart it later.
     */
    Map<String, Future<?>> mCurrentDownloads;

    private PlaybackStopTask mDownloadManager;
    /**
     * Last logged progress percentage. It is reset when each transfer starts and is shared by all
     * transfers.
     */
    int progress = 0;
    private RpcFactory mRpcFactory;

    public DownloadMgr(AlipayDataTunnel tunnel) {
        mDataTunnel = tunnel;
        mDownloadManager = new PlaybackStopTask(mDataTunnel.getContext());
        // Loads the persisted list first. When no readable file exists the field stays null, and
        // the next lines create an empty map.
        readDownloadListFromConfig();
        if (mDownloadTaskList == null) {
            mDownloadTaskList = new ConcurrentHashMap<String, DownloadTask>();
        }

        mCurrentDownloads = new HashMap<String, Future<?>>();
        mRpcFactory = mDataTunnel.getRpcFactory();
    }

    /**
     * Replaces mDownloadTaskList with the deserialized map and returns true. It returns false when
     * the file is absent or unreadable, and in that case the current map is left as it is.
     */
    private boolean readDownloadListFromConfig() {
        File configFile = mDataTunnel.getConfigFile(TASK_CONFIG);
        if (configFile != null && configFile.exists()) {
            ObjectInputStream input = null;
            FileInputStream stream = null;
            try {
                stream = new FileInputStream(configFile);
                input = new ObjectInputStream(stream);
                // The cast is unchecked, so the map type is whatever writeDownloadListToconfig
                // last wrote, which is a ConcurrentHashMap when the constructor created it.
                mDownloadTaskList = (Map<String, DownloadTask>) input.readObject();
                return true;
            } catch (Exception e) {
                // A corrupt config is deleted so that later reads do not fail on it again.
                configFile.delete();
                e.printStackTrace();
                Logger.error(TAG, e);
            } finally {
                try {
                    if (input != null) {
                        input.close();
                    }
                    if (stream != null) {
                        stream.close();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Logger.error(TAG, e);
                }

            }
        }
        return false;
    }

    /**
     * Sends one ReportStatusReq listing every pending task as RUNNING, plus the given uuid as
     * TERMINATED on success or FAILED otherwise. RPC errors are logged, not rethrown. Example:
     * with A and B pending and success for C, the list is A RUNNING, B RUNNING, C TERMINATED.
     */
    final void reportStatus(String uuid, Bundle params, boolean success) {
        Logger.info(TAG, "start reportStatus: " + uuid + ", succes: " + success);
        AlipayDataTunnelUtil.versionInfo();
        DataTunnelFacade facade = mRpcFactory.getRpcProxy(DataTunnelFacade.class);
        ReportStatusReq req = new ReportStatusReq();
        List<DownloadResultReq> list = new ArrayList<DownloadResultReq>();
        DownloadResultReq resultReq = new DownloadResultReq();
        resultReq.uuid = uuid;
        if (success) {
            resultReq.state = OPState.TERMINATED.getValue();
        } else {
            resultReq.state = OPState.FAILED.getValue();
        }
        for (DownloadTask task : mDownloadTaskList.values()) {
            DownloadResultReq runningReq = new DownloadResultReq();
            runningReq.uuid = task.getUuid();
            runningReq.state = OPState.RUNNING.getValue();
            list.add(runningReq);
        }
        // The result entry goes last, after all the RUNNING entries.
        list.add(resultReq);
        req.setDownloadResults(list);
        req.setExtend(AlipayDataTunnelUtil.buildParams(params));
        try {
            facade.reportStatus(req);
        } catch (RpcException e) {
            e.printStackTrace();
            Logger.exception(TAG, e);
        }
    }

    /**
     * Serializes the whole pending map to a temp file and renames it over the config file only
     * after a complete write. A failed write therefore leaves the previous config file in place,
     * and the method returns false.
     */
    final boolean writeDownloadListToconfig() {
        boolean success = false;
        File configFile = mDataTunnel.getConfigFile(TASK_CONFIG);
        if (configFile != null) {
            // Temp name is "<package name>.task.config", resolved through the same getConfigFile
            // call.
            File tempConfigFile = mDataTunnel.getConfigFile(mDataTunnel.getContext().getPackageName() + TASK_CONFIG);
            if (tempConfigFile != null) {
                ObjectOutputStream output = null;
                FileOutputStream stream = null;
                try {
                    stream = new FileOutputStream(tempConfigFile);
                    output = new ObjectOutputStream(stream);
                    output.writeObject(mDownloadTaskList);
                    output.flush();
                    success = true;
                } catch (Exception e) {
                    e.printStackTrace();
                    Logger.error(TAG, e);
                } finally {
                    try {
                        if (output != null) {
                            output.close();
                        }
                        if (stream != null) {
                            stream.close();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Logger.error(TAG, e);
                    }
                }
                if (success) {
                    tempConfigFile.renameTo(configFile);
                }
            }
        }
        return success;
    }

    /**
     * Returns true only when a transfer is started. It returns false for an unknown uuid, for a
     * uuid already running, or when the network check fails; in that last case the task is still
     * saved, so checkNetwork can start it later.
     */
    public synchronized boolean addDownloadTask(String uuid) {
        Logger.debug(TAG, "addDownloadTask： " + uuid);
        ResMeta meta = mDataTunnel.getMeta(uuid);
        if (meta == null) {
            return false;
        }

        if (mDownloadTaskList.containsKey(uuid)) {
            Logger.info(TAG, "下载列表中已经有： " + uuid);
            String oldUrl = mDownloadTaskList.get(uuid).getUrl();
            // When the remote path changed, the partial .tmp file is deleted and the running
            // transfer stopped, so the new URL downloads from scratch. stopDownload also drops the
            // old entry, which the put below replaces.
            if (oldUrl == null || !oldUrl.equals(meta.getLastRemotePath())) {
                Logger.warn(TAG, "下载地址有变化");
                Logger.warn(TAG, "old url: " + oldUrl);
                Logger.warn(TAG, "new url: " + meta.getLastRemotePath());
                File f = new File(meta.getLastLocalPath() + ".tmp");
                f.delete();
                stopDownload(uuid);
            }
        }
        // Reached when the URL is unchanged and a transfer for it is still running, so no second
        // transfer is started.
        if (mCurrentDownloads.containsKey(uuid)) {
            Logger.warn(TAG, "正在下载中： " + uuid);
            return false;
        }

        DownloadTask task = new DownloadTask();
        task.setUuid(uuid);
        task.setState(State.DOWNLOADING);
        task.setUrl(meta.getLastRemotePath());
        mDownloadTaskList.put(uuid, task);
        Logger.debug(TAG, "下载任务列表");
        for (String taskName : mDownloadTaskList.keySet()) {
            Logger.debug(TAG, "任务: " + taskName);
        }
        // Saved before starting, so the task survives a restart even when the start waits on the
        // network.
        writeDownloadListToconfig();
        if (meta.checkNetwork()) {
            Logger.info(TAG, "网络OK，开始下载");
            return startDownload(meta);
        } else {
            Logger.warn(TAG, "网络不OK，等待");
            return false;
        }
    }

    /**
     * Runs two passes. The first pauses running transfers whose network requirement no longer
     * holds. The second starts every pending task that is not running and whose requirement holds.
     */
    public synchronized void checkNetwork() {
        Logger.info(TAG, "checkNetwork");
        // 暂停已经运行但不符合网络要求的
        for (String uuid : new ArrayList<String>(mCurrentDownloads.keySet())) {
            Logger.info(TAG, "暂停已经运行但不符合网络要求的");
            ResMeta meta = mDataTunnel.getMeta(uuid);
            if (!meta.checkNetwork()) {
                Logger.info(TAG, "网络不ok，暂停下载: " + uuid);
                pauseDownload(uuid);
            }
        }
        // 启动暂停但符合网络要求的
        for (DownloadTask task : mDownloadTaskList.values()) {
            Logger.info(TAG, "启动暂停但符合网络要求的");
            // Tasks already running are skipped so the same uuid is not downloaded twice.
            if (mCurrentDownloads.containsKey(task.getUuid())) {
                continue;
            }
            ResMeta meta = mDataTunnel.getMeta(task.getUuid());
            if (meta.checkNetwork()) {
                Logger.info(TAG, "网络ok，开始下载: " + task.getUuid());
                startDownload(meta);
            } else {
                Logger.info(TAG, "网络不ok，没有下载: " + task.getUuid());
            }
        }

    }

    /**
     * Returns the live map, not a copy.
     */
    public synchronized Map<String, DownloadTask> getDownloadList() {
        return mDownloadTaskList;
    }

    /**
     * Re-reads the config file first, so the result reflects what is on disk. If the file is
     * missing, the in-memory map is returned unchanged.
     */
    public synchronized Map<String, DownloadTask> getDownloadListFromCache() {
        readDownloadListFromConfig();
        return mDownloadTaskList;
    }

    public synchronized State getDownloadState(String uuid) {
        if (mDownloadTaskList == null || uuid == null) {
            return null;
        }
        DownloadTask task = mDownloadTaskList.get(uuid);
        if (task != null) {
            return task.getState();
        }
        return null;
    }

    /**
     * Same lookup as getDownloadState, but after reloading the list from the config file.
     */
    public synchronized State getDownloadStateFromCache(String uuid) {
        readDownloadListFromConfig();
        if (mDownloadTaskList == null || uuid == null) {
            return null;
        }
        DownloadTask task = mDownloadTaskList.get(uuid);
        if (task != null) {
            return task.getState();
        }
        return null;
    }

    /**
     * Cancels with interruption and forgets the Future but keeps the pending task, unlike
     * stopDownload.
     */
    public synchronized void pauseDownload(String uuid) {
        Future<?> task = mCurrentDownloads.get(uuid);
        if (task != null) {
            task.cancel(true);
            mCurrentDownloads.remove(uuid);
        }
    }

    /**
     * Asks each pending task's resource to start its own download rather than calling
     * startDownload here.
     */
    public synchronized void startAllDownload() {
        for (DownloadTask task : mDownloadTaskList.values()) {
            mDataTunnel.getMeta(task.getUuid()).startDownload();
        }
    }

    /**
     * Downloads to "<local path>.tmp" and always returns true. The Future is registered only when
     * download returns one. The callbacks below update both maps when the transfer ends.
     */
    public boolean startDownload(final ResMeta meta) {
        Logger.info(TAG, "start download: " + meta.getLastRemotePath());

        final String uuid = meta.getUuid();
        final File file = new File(meta.getLastLocalPath() + ".tmp");
        Future<?> f =
                mDownloadManager.download(meta.getLastRemotePath(), meta.getLastLocalPath() + ".tmp",
                        new DefaultOverScrollHandler() {

                            @Override
                            public void onCancelled(CommentAdapter task) {
                            }

                            @Override
                            public void onFailed(CommentAdapter task, int resultCode,
                                    String errorMessage) {
                                Logger.debug(TAG, "下载失败 - code:" + resultCode + ",msg:" + errorMessage);
                                // A failure removes only the running entry; the task stays
                                // pending, so a later checkNetwork or addDownloadTask can retry
                                // it.
                                mCurrentDownloads.remove(uuid);
                            }

                            @Override
                            public void onPostExecute(CommentAdapter task,
                                    final PlaybackTimeoutTask result) {
                                Logger.info(TAG, "post download: " + meta.getLastRemotePath());
                                // Success requires that the temp file exists and that
                                // checkLocalFile accepts it against the expected MD5.
                                if (file.exists()
                                        && mDataTunnel.checkLocalFile(file, meta.getLastMd5())) {
                                    // The old file is removed before the rename, so the new file
                                    // can take the final local path.
                                    meta.removeOldFile();
                                    file.renameTo(new File(meta.getLastLocalPath()));
                                    // 修改状态
                                    meta.submit();
                                    mDataTunnel.changeState(uuid, State.DOWNLOADED);
                                    mCurrentDownloads.remove(uuid);
                                    // A verified download leaves the pending list, and the list is
                                    // saved at once so a restart does not download it again.
                                    mDownloadTaskList.remove(uuid);
                                    writeDownloadListToconfig();
                                    // The post-download strategy and the status report run on the
                                    // executor rather than in this callback. A null strategy
                                    // counts as approval. A strategy returning false skips both
                                    // reportStatus and checkImmediateTask.
                                    mDataTunnel.getExecutorService()
                                            .submit(new Callable<Void>() {
                                                @Override
                                                public Void call() {
                                                    if ((meta.getDataTunnelStrategy() == null || meta
                                                            .getDataTunnelStrategy().postDownload(
                                                                    meta))) {
                                                        reportStatus(uuid, meta.getLastParams(),
                                                                true);
                                                        mDataTunnel.checkImmediateTask(meta);
                                                    }
                                                    return null;
                                                }
                                            });
                                    Logger.info(TAG, "下载成功: " + meta.getLastRemotePath());
                                } else {
                                    // 校验失败
                                    Logger.info(TAG, "file md5 error: " + meta.toString());
                                    // Failed verification discards the temp file and resets the
                                    // state to NEW but keeps the task pending, so a later
                                    // checkNetwork pass downloads it again.
                                    file.delete();
                                    mCurrentDownloads.remove(uuid);
                                    mDataTunnel.changeState(uuid, State.NEW);
                                    reportStatus(uuid, meta.getLastParams(), false);
                                }

                            }

                            @Override
                            public void onPreExecute(CommentAdapter task) {
                                Logger.info(TAG, "pre download: " + meta.getLastRemotePath());
                                // Reset so the 10-point logging steps start again from zero for
                                // this transfer.
                                progress = 0;
                                mDataTunnel.changeState(uuid, State.DOWNLOADING);
                            }

                            @Override
                            public void onProgressUpdate(CommentAdapter task, double value) {

                                // Treats value as a fraction and logs only in steps of at least 10
                                // points. Example: progress 10 and value 0.237 give v 23; since 23
                                // - 10 = 13 ≥ 10, it logs and sets progress to 23, so the next log
                                // needs 33 or more.
                                int v = (int) (100 * value);
                                if (v - progress >= 10) {
                                    progress = v;
                                    Logger.info(TAG, "下载进度: " + progress + "%");
                                }
                            }
                        });
        if (f != null) {
            mCurrentDownloads.put(uuid, f);
        }
        return true;
    }

    public synchronized void stopAllDownload() {
        // Iterates over a copy because stopDownload removes keys during the loop.
        for (String uuid : new ArrayList<String>(mCurrentDownloads.keySet())) {
            stopDownload(uuid);
        }
    }

    /**
     * Unlike pauseDownload, it also drops the pending task, but only when a transfer for it is
     * running; an idle pending task is left in the list.
     */
    public synchronized void stopDownload(String uuid) {
        Future<?> task = mCurrentDownloads.get(uuid);
        if (task != null) {
            task.cancel(true);
            mCurrentDownloads.remove(uuid);
            mDownloadTaskList.remove(uuid);
        }
    }

}
