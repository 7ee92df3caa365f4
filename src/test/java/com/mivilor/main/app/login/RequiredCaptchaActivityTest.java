package com.mivilor.main.app.login;

import static org.junit.Assert.assertEquals;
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
import java.util.regex.Matcher;
import java.util.regex.Pattern;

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
        // The first entry of R.array.provinceServer is the address startServer() listens on, so
        // the picture request reaches the test server and shows up in its log.
        String picture = "http://" + RuntimeEnvironment.getApplication().getResources()
                .getStringArray(R.array.provinceServer)[0] + "/img/captcha";
        params.put("captchaData", "{\"captchaClientKey\":\"cap-7\",\"captchaUrl\":\"" + picture + "\"}");
        // Only the built intent's data URI is kept, so that open() resolves it through the
        // manifest's intent filters like any app link.
        String url = AppContext.buildIntent("yhd://captcha", "framework", params).getData().toString();

        RequiredCaptchaActivity captcha = SignInHelper.open(url, RequiredCaptchaActivity.class);
        // The picture loads asynchronously, so the wait is on the server's log rather than on the
        // view.
        SignInHelper.waitUntil(() -> server.received().contains("GET /img/captcha"), 10000L);

        assertFalse(captcha.isFinishing());
        assertTrue(server.received().contains("GET /img/captcha"));
    }

    @Test
    public void aWrongCaptchaShowsTheMessageAndANewPictureAndTheRightOneGoesOn() throws Exception {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("captchaData", "{\"captchaClientKey\":\"cap-7\",\"captchaUrl\":\"http://fort.store.example/validate/captcha.png\"}");
        RequiredCaptchaActivity captcha = SignInHelper.open(
                AppContext.buildIntent("yhd://captcha", "framework", params).getData().toString(), RequiredCaptchaActivity.class);
        String first = readPicture("cap-7");
        // Entering whichever of two four-digit values differs from the real answer guarantees a
        // wrong code: a picture reading 0000 gets 1111, and anything else gets 0000.
        captcha.captchaEdit.setText(first.equals("0000") ? "1111" : "0000");
        captcha.findViewById(R.id.required_captcha_ensure).performClick();
        // The wrong code gets the server's message under the field, and a new captcha with its picture.
        String second = readPicture("vc-1");
        assertEquals("验证码错误，请重新输入", captcha.errorMsgText.getText().toString());
        assertFalse(captcha.isFinishing());

        captcha.captchaEdit.setText(second);
        captcha.findViewById(R.id.required_captcha_ensure).performClick();
        // Only the right answer makes the screen finish.
        SignInHelper.waitUntil(captcha::isFinishing, 10000L);
        assertTrue(captcha.isFinishing());
    }

    /** What the captcha's picture says, as the stand-in notes it among its calls once it drew it. */
    private String readPicture(String key) throws InterruptedException {
        // The key is pasted into the regex as is; the keys used here are only letters, digits and
        // hyphens, none of which is special there. matches() needs the whole log line to fit, and
        // group 1 captures the digits.
        Pattern reads = Pattern.compile("the captcha picture of " + key + " reads (\\d+)");
        SignInHelper.waitUntil(() -> server.received().stream().anyMatch(line -> reads.matcher(line).matches()), 10000L);
        // If the waitUntil above timed out, this loop finds no match and the AssertionError below
        // lists the whole log. When more than one line matches, the earliest logged one wins.
        for (String line : server.received()) {
            Matcher m = reads.matcher(line);
            if (m.matches()) {
                return m.group(1);
            }
        }
        throw new AssertionError("no picture of " + key + " in " + server.received());
    }
}
