package com.mivilor.main.app.ishare.util;

/**
 * String checks of the ishare screens.
 */
public final class StringUtils {

    private StringUtils() {
    }

    /** Whether the text is null or has no characters. */
    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }
}
