/*
 * Binds a phone for a user who has none. The test copies the seed data without the first user's
 * phone, starts the server from that copy, then goes from settings through the number page and the
 * captcha page, and checks the bound number shows masked. Because start(File) marks the server as
 * its own, SettingsSteps.stop also stops it.
 */
package com.mivilor.main.app.mystore.config;

import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mivilor.stubserver.StoreServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** 设置 - 手机号码绑定 (PhoneBindActivity and its captcha page) for a user without a bound phone. */
@RunWith(RobolectricTestRunner.class)
public class PhoneBindActivityTest {

    private final SettingsSteps s = new SettingsSteps();

    @After
    public void stop() {
        s.stop();
    }

    @Test
    public void aPhoneIsBoundWithTheSmsCode() throws Exception {
        JsonObject seed = JsonParser.parseString(new String(Files.readAllBytes(new File(StoreServer.SEED_FILE).toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        seed.getAsJsonArray("users").get(0).getAsJsonObject().remove("phone");
        // A temporary copy leaves the shared seed file unchanged for other tests; deleteOnExit
        // removes it when the JVM ends.
        File file = File.createTempFile("store", ".json");
        file.deleteOnExit();
        Files.write(file.toPath(), seed.toString().getBytes(StandardCharsets.UTF_8));
        s.start(file).signIn();
        s.open("yhd://settings");
        s.press("手机号码绑定");
        assertTrue(s.top() instanceof PhoneBindActivity);
        s.type("bind_phone_number_et=13712345678");
        s.press("获取验证码");
        assertTrue(s.top() instanceof PhoneBindInputCaptchaActivity);
        // The captcha page repeats the number it sent the code to.
        assertTrue(s.shown(), s.shown().contains("13712345678"));
        s.type("bind_phone_input_ver=246810");
        s.press("提交");
        assertTrue(s.top() instanceof SettingActivity);
        s.press("手机号码绑定");
        // The same row now shows the bound number masked: the first three and last two digits
        // kept, the middle six starred.
        assertTrue(s.shown(), s.shown().startsWith("您已绑定手机号码 | 137******78"));
    }
}
