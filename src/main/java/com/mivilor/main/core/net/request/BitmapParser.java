/*
 * Copies the whole body into a byte array in 4 KB reads and returns it as the parsed data. A
 * missing stream gives null, and so does a read error, which is also logged.
 */
package com.mivilor.main.core.net.request;

import com.mivilor.main.core.logging.Logger;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.lang.reflect.Type;

/**
 * Takes the answer's body as an image's bytes (captcha pictures and the like), which the caller
 * decodes (BitmapFactory.decodeByteArray).
 */
public class BitmapParser implements ResponseParser {

    @Override
    public Object parse(InputStream stream, Type type) {
        if (stream == null) {
            return null;
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int n;
            while ((n = stream.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
            return out.toByteArray();
        } catch (Exception e) {
            Logger.error("BitmapParser", e);
            return null;
        }
    }

    @Override
    public String getCode(Object data) {
        // Any non-null data counts as code "0"; null data gives a null code.
        return data == null ? null : "0";
    }
}
