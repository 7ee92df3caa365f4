/*
 * Routes SDK log messages to android.util.Log under the fixed tag "stat", letting a call through
 * only when its level is at or above the threshold in a_2.a. Each public entry point checks its
 * level first and returns -1 when filtered, otherwise what android.util.Log returns. Varargs
 * variants join their arguments with d and delegate to the single-string variant of the same
 * level, and throwable variants render the stack trace into text before handing it on.
 */
package com.baidu.mobstat.a;

import android.text.format.DateFormat;
import android.util.Log;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;

public final class c_2 {

    private static DateFormat a = null;

    static {
        // Runs once, on first use of the class, with the same file name that a() passes.
        b_2.a("_b_sdk.log");
        a = new DateFormat();
    }

    public static int a(final String text) {
        return a("stat", text);
    }

    public static int a(final String TAG, final String text) {
        if (!a(Log.DEBUG)) {
            return -1;
        }
        b(TAG, text);
        return android.util.Log.d(TAG, text);
    }

    public static int a(final String text, final Throwable t) {
        if (!a(Log.DEBUG)) {
            return -1;
        }
        a("stat", text, t);
        return android.util.Log.d("stat", text, t);
    }

    public static int a(final Throwable t) {
        return a("", t);
    }

    public static int a(final Object... objs) {
        if (!a(Log.DEBUG)) {
            return -1;
        }
        return a(d(objs));
    }

    public static void a() {
        b_2.a("_b_sdk.log");
    }

    /**
     * Prints the stack trace into an in-memory writer and passes the message, a newline and that
     * trace to b; the writers are closed only after the text has been taken.
     */
    private static void a(String text, String logMessage, Throwable t) {
        StringWriter writer = new StringWriter();
        PrintWriter printWriter = new PrintWriter(writer);
        t.printStackTrace(printWriter);
        b(text, new StringBuilder(logMessage).append("\n")
                .append(writer.toString()).toString());
        printWriter.close();
        try {
            writer.close();
        } catch (IOException e) {
            android.util.Log.w("Log.debug", "", e);
        }
    }

    public static boolean a(final int logLevel) {
        return c_2.a("stat", logLevel);
    }

    public static boolean a(final String TAG, final int logLevel) {
        // TAG is not consulted; with a_2.a at Log.WARN, debug calls return -1 while warn and error
        // calls go through.
        return logLevel >= a_2.a;
    }

    /**
     * Appends each element and one space, so {"id", 7} gives "id 7 " with a trailing space, a null
     * element gives "null", and an empty array gives "".
     */
    private static String d(Object[] objs) {
        StringBuilder msgBuilder = new StringBuilder();
        for (Object obj : objs) {
            msgBuilder.append(obj).append(' ');
        }
        return msgBuilder.toString();
    }

    public static int b(final String text) {
        if (!a(Log.WARN)) {
            return -1;
        }
        b("stat", text);
        return android.util.Log.w("stat", text);
    }

    public static int b(final Object... objs) {
        if (!a(Log.WARN)) {
            return -1;
        }
        return b(d(objs));
    }

    /**
     * Gated at ERROR and sent to Log.e, unlike the string-only b, which is a warning.
     */
    public static int b(final String text, final Throwable t) {
        if (!a(Log.ERROR)) {
            return -1;
        }
        a("stat", text, t);
        return android.util.Log.e("stat", text, t);
    }

    public static int b(final Throwable t) {
        return b("", t);
    }

    public static int c(final String text) {
        if (!a(Log.ERROR)) {
            return -1;
        }
        b("stat", text);
        return android.util.Log.e("stat", text);
    }

    public static int c(Object... objs) {
        if (!a(Log.ERROR)) {
            return -1;
        }
        return c(d(objs));
    }

    private static synchronized void b(final String TAG, final String text) {
        // NO USED
    }
}
