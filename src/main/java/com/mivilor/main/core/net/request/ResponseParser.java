package com.mivilor.main.core.net.request;

import java.io.InputStream;
import java.lang.reflect.Type;

/**
 * Turns an answer's body into the caller's data, and reads the result code of that data.
 */
public interface ResponseParser {

    /** The data, or null when the body can't be read as the type. */
    Object parse(InputStream stream, Type type);

    /** The result code of parsed data ("0" is success), or null when there is none. */
    String getCode(Object data);
}
