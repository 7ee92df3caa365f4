/*
 * Stands in for the store's validation server (the picture captcha that the captcha page,
 * app/login/RequiredCaptchaActivity, asks for and checks by the address its code names):
 * /validate/getValidCode.do hands out a new captcha key with the address of its picture;
 * the picture (/validate/captcha.png?captchaClientKey=) is a plain rendering of the key's code,
 * four digits drawn from the key; /validate/checkValidCode.do checks a typed code
 * (validateCon) against the code of the key, once: "0" when it matches, "yzm805002102" when it
 * doesn't, "yzm805002100" for a key already checked. A person reads the picture; the stand-in
 * notes what each picture it draws says among the calls it received, which the start prints.
 */
package com.mivilor.stubserver;

import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.mivilor.stubserver.StoreServer.Answer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import javax.imageio.ImageIO;

final class CaptchaCalls {

    static final String PICTURE = "/validate/captcha.png";
    /** The digits 0-9 in three columns by five rows, a bit a dot, the top row first. */
    private static final int[] DIGITS = {0x7B6F, 0x2C97, 0x73E7, 0x73CF, 0x5BC9, 0x79CF, 0x79EF, 0x7249, 0x7BEF, 0x7BCF};

    private final StoreServer s;
    private final AtomicLong keys = new AtomicLong();
    private final Set<String> checked = ConcurrentHashMap.newKeySet();

    private CaptchaCalls(StoreServer s) {
        this.s = s;
    }

    static void register(StoreServer s) {
        CaptchaCalls c = new CaptchaCalls(s);
        s.newCalls.put("/validate/getValidCode.do", c::newCaptcha);
        s.newCalls.put("/validate/checkValidCode.do", c::check);
        s.pageCalls.put(PICTURE, c::picture);
    }

    /** The code of a key: four digits, the same for the same key. */
    static String code(String key) {
        return String.format("%04d", new Random(key.hashCode()).nextInt(10000));
    }

    private Answer newCaptcha(StoreServer.Call call) {
        JsonObject data = new JsonObject();
        data.addProperty("captchaClientKey", "vc-" + keys.incrementAndGet());
        data.addProperty("captchaUrl", call.url(PICTURE));
        return Answer.ok(data);
    }

    private Answer check(StoreServer.Call call) {
        String key = String.valueOf(call.field("captchaClientKey"));
        if (!checked.add(key)) {
            return new Answer("yzm805002100", "验证码已失效，请重新输入", JsonNull.INSTANCE);
        }
        if (!code(key).equals(String.valueOf(call.field("validateCon")).trim())) {
            return new Answer("yzm805002102", "验证码错误，请重新输入", JsonNull.INSTANCE);
        }
        return Answer.ok(new JsonPrimitive(true));
    }

    private Object[] picture(StoreServer.Call call) {
        String key = String.valueOf(call.field("captchaClientKey"));
        String code = code(key);
        int dot = 6;
        BufferedImage image = new BufferedImage((code.length() * 4 + 1) * dot, 7 * dot, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < image.getWidth(); x++) {
            for (int y = 0; y < image.getHeight(); y++) {
                int col = x / dot % 4 - 1, row = y / dot - 1, digit = x / dot / 4;
                boolean ink = col >= 0 && row >= 0 && row < 5 && digit < code.length()
                        && (DIGITS[code.charAt(digit) - '0'] >> (14 - row * 3 - col) & 1) == 1;
                image.setRGB(x, y, ink ? 0x1a3c8c : 0xf2f2f2);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", png);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        s.note("the captcha picture of " + key + " reads " + code);
        return new Object[] {200, "image/png", png.toByteArray()};
    }
}
