package com.mivilor.main.app.login;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.mivilor.main.R;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.stubserver.StoreServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;

/**
 * The captcha screen (yhd://captcha) that the app opens when an answer requires a captcha: it shows
 * the captcha's picture, which it takes from the server with the captcha's key.
 */
@RunWith(RobolectricTestRunner.class)
public class RequiredCaptchaActivityTest {

    private StoreServer server;

    @Before
    public void startTheServer() throws Exception {
        server = SignInHelper.startServer();
    }

    @After
    public void stopTheServer() {
        server.stop();
    }

    @Test
    public void theScreenShowsThePictureOfTheCaptchaItWasGiven() throws Exception {
        HashMap<String, String> params = new HashMap<String, String>();
        String picture = "http://" + RuntimeEnvironment.getApplication().getResources()
                .getStringArray(R.array.provinceServer)[0] + "/img/captcha";
        params.put("captchaData", "{\"captchaClientKey\":\"cap-7\",\"captchaUrl\":\"" + picture + "\"}");
        String url = AppContext.buildIntent("yhd://captcha", "framework", params).getData().toString();

        RequiredCaptchaActivity captcha = SignInHelper.open(url, RequiredCaptchaActivity.class);
        SignInHelper.waitUntil(() -> server.received().contains("GET /img/captcha"), 10000L);

        assertFalse(captcha.isFinishing());
        assertTrue(server.received().contains("GET /img/captcha"));
    }
}
