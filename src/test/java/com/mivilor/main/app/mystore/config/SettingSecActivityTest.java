/*
 * Checks the update check on the about page against the latest version the server reports. One
 * test seeds a newer version with notes from a temporary copy of the seed file; the other uses the
 * default seed. checkForUpdate walks from settings to the dialog and returns its texts.
 */
package com.mivilor.main.app.mystore.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mivilor.main.start.StartHost;
import com.mivilor.stubserver.StoreServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** The update check of 设置 - 关于 (SettingSecActivity) against the stand-in's latest version. */
@RunWith(RobolectricTestRunner.class)
public class SettingSecActivityTest {

    private final SettingsSteps s = new SettingsSteps();

    @After
    public void stop() {
        s.stop();
    }

    /**
     * The server must already be started; the result is the latest dialog's texts joined with " |
     * ", read after the presses have settled.
     */
    private String checkForUpdate() throws Exception {
        s.open("yhd://settings");
        s.press("关于");
        assertTrue(s.top() instanceof SettingSecActivity);
        s.press("检查更新");
        return StartHost.join(StartHost.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()));
    }

    @Test
    public void aNewerVersionOfTheStandInIsOfferedWithItsNotes() throws Exception {
        JsonObject seed = JsonParser.parseString(new String(Files.readAllBytes(new File(StoreServer.SEED_FILE).toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        // 1.1 is above the 1.0 the settings page shows, so the dialog offers it along with the
        // remark as its notes.
        seed.getAsJsonObject("client").addProperty("latestVersion", "1.1");
        seed.getAsJsonObject("client").addProperty("remark", "1.1版：新增消息中心");
        File file = File.createTempFile("store", ".json");
        file.deleteOnExit();
        Files.write(file.toPath(), seed.toString().getBytes(StandardCharsets.UTF_8));
        // start(File) marks the server as owned, so stop() in the After step stops it too.
        s.start(file);
        assertEquals("有可用的版本 | 1.1版：新增消息中心 | 安装更新 | 忽略此版本", checkForUpdate());
    }

    @Test
    public void theVersionThatIsTheStandInsLatestIsUpToDate() throws Exception {
        s.start();
        // With the default seed the dialog only says the app is already on the latest version.
        assertTrue(checkForUpdate().startsWith("更新提示 | 您当前使用的已经是最新版的示例商城"));
    }
}
