package com.mivilor.main.app.util;

import android.content.Context;

import java.io.File;

public final class FilePermissionUtil {
    //修改文件读写权限
    public static void grantAccessToPath(Context context, String path) {
        // Only paths under the app's cache or files directory are changed; any other path returns
        // without doing anything.
        if (!path.startsWith(context.getCacheDir().getPath()) && !path.startsWith(context.getFilesDir().getPath())) {
            return;
        }
        String packageName = context.getPackageName();
        String[] params = new String[]{"chmod", "644", path};
        try {
            runAndWait(params);
            params[1] = "711";
            File file = new File(path).getParentFile();
            // Other apps may read the file (644); each ancestor while its path still contains the
            // package name may only be passed through (711), so every directory from the target's
            // up to the package's own directory is changed. Errors are printed, never thrown.
            while (file != null && file.getPath().contains(packageName)) {
                params[2] = file.getPath();
                runAndWait(params);
                file = file.getParentFile();
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    // Runs the command to its end and releases its process; ApkInstallUtils uses it too.
    public static void runAndWait(String[] params) throws Exception {
        Process process = Runtime.getRuntime().exec(params);
        try {
            process.waitFor();
        } finally {
            process.getInputStream().close();
            process.getErrorStream().close();
            process.getOutputStream().close();
            process.destroy();
        }
    }
}
