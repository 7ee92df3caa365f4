package com.mivilor.main.core.net.request;

import com.mivilor.main.core.logging.Logger;

import java.io.InputStream;
import java.lang.reflect.Type;

/**
 * Hands the answer's body over as text, for calls whose answer is not the JSON envelope.
 */
public class StringParser implements ResponseParser {

    @Override
    public Object parse(InputStream stream, Type type) {
        if (stream == null) {
            return null;
        }
        try {
            return ApacheHttpRequester.decode(ApacheHttpRequester.readStream(stream));
        } catch (Exception e) {
            Logger.error("StringParser", e);
            return null;
        }
    }

    @Override
    public String getCode(Object data) {
        return data == null ? null : "0";
    }
}
