package com.mivilor.main;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.mivilor.main.app.util.FilePermissionUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.attribute.PosixFilePermission;
import java.util.Set;

/**
 * The launch screen's 立即更新 of a downloaded update: the package in the app's cache is handed to
 * the installer, which may read it; no other app may change it.
 */
@RunWith(RobolectricTestRunner.class)
public class ApkInstallListenerTest {

    @Test
    public void theDownloadedUpdateIsReadableByTheInstallerButWritableOnlyByTheApp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File apk = new File(app.getCacheDir(), "update.apk");
        Files.write(apk.toPath(), new byte[] {1, 2, 3});

        // What the listener does with the file before it hands it to the installer.
        FilePermissionUtil.grantAccessToPath(app, apk.getAbsolutePath());

        Set<PosixFilePermission> permissions = Files.getPosixFilePermissions(apk.toPath());
        assertTrue(permissions.toString(), permissions.contains(PosixFilePermission.OTHERS_READ));
        assertFalse(permissions.toString(), permissions.contains(PosixFilePermission.OTHERS_WRITE));
    }
}
