/*
 * download() only checks its input and hands the work to a new thread named "PatchDownloader".
 * fetch() does the whole job synchronously on whichever thread calls it. Its steps run in a fixed
 * order: HTTP status, copy to disk, MD5 check, stored keys, then the patch manager. Nothing is
 * recorded for a file that fails an earlier step.
 */
package com.mivilor.main.core.patch;

import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.crypto.DigestUtil;
import com.mivilor.main.core.datastorage.DataStorage;
import com.mivilor.main.core.logging.Logger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Fetches a new patch on a thread of its own: the file goes into the app's files folder, and only
 * when its MD5 equals the given one are the patch keys (core.patch_*) stored and the patch added
 * to the application's patch manager. A failed or altered download leaves the stored patch as it
 * was.
 */
public final class PatchDownloader {

    private PatchDownloader() {
    }

    public static void download(final PatchVO patch) {
        // With no url or no context, no thread is started and nothing happens.
        if (patch == null || patch.getUrl() == null || AppContext.context == null) {
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                fetch(patch);
            }
        }, "PatchDownloader").start();
    }

    static void fetch(PatchVO patch) {
        File dir = new File(AppContext.context.getFilesDir(), "patch");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // A download of the same version overwrites the same file; a null version gives
        // "patch_null.apatch".
        File file = new File(dir, "patch_" + patch.getVer() + ".apatch");
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(patch.getUrl()).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            // getResponseCode sends the request. Any status but 200 is logged and nothing is
            // written.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                Logger.info("下载patch失败", patch.getUrl(), connection.getResponseCode());
                return;
            }
            InputStream in = connection.getInputStream();
            OutputStream out = new FileOutputStream(file);
            try {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            } finally {
                out.close();
                in.close();
            }
            String md5 = DigestUtil.digestFile(file);
            // A missing expected MD5 also rejects the file. The comparison ignores case, so upper-
            // and lower-case hex digests match.
            if (patch.getMd5() == null || !patch.getMd5().equalsIgnoreCase(md5)) {
                Logger.info("验证patch MD5失败", patch.getUrl(), patch.getMd5(), md5);
                file.delete();
                return;
            }
            // These keys are written only after the check passed.
            DataStorage.put("core.patch_ver", patch.getVer());
            DataStorage.put("core.patch_url", patch.getUrl());
            DataStorage.put("core.patch_md5", patch.getMd5());
            DataStorage.put("core.patch_des", patch.getDes());
            DataStorage.put("core.patch_fsize", patch.getFsize());
            DataStorage.put("core.patch_path", file.getAbsolutePath());
            // Without an application the patch is only recorded, not added.
            if (AppContext.application != null) {
                AppContext.application.getPatchManager().addPatch(file.getAbsolutePath());
            }
        } catch (Exception e) {
            Logger.error("PatchDownloader.fetch", e);
            // Any exception from network, disk or digest removes the partly written file.
            file.delete();
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
