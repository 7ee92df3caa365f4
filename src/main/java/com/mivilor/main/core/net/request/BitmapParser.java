package com.mivilor.main.core.net.request;

import android.graphics.BitmapFactory;

import com.mivilor.main.core.logging.Logger;

import java.io.InputStream;
import java.lang.reflect.Type;

/**
 * Decodes the answer's body as an image (captcha pictures and the like).
 */
public class BitmapParser implements ResponseParser {

    @Override
    public Object parse(InputStream stream, Type type) {
        if (stream == null) {
            return null;
        }
        try {
            return BitmapFactory.decodeStream(stream);
        } catch (Exception e) {
            Logger.error("BitmapParser", e);
            return null;
        }
    }

    @Override
    public String getCode(Object data) {
        return data == null ? null : "0";
    }
}
