/*
 * Formats log calls and sends them to Android's log under one fixed tag. Each public method only
 * picks a priority and passes its arguments to write. write drops lines below INFO while
 * debugEnabled is off, joins the non-Throwable arguments with spaces, and appends the stack trace
 * of the first Throwable.
 */
package com.mivilor.main.core.logging;

import android.util.Log;

/**
 * The app's log: every call goes to Android's log under a tag. The arguments of a call are joined
 * with spaces; a Throwable among them is printed with its stack trace. Debug and verbose lines are
 * written only while {@link #debugEnabled} is on.
 */
public class Logger {

    public static final String TAG = "mivilor";

    /**
     * Static and mutable, so setting it anywhere changes filtering for every later call. It starts
     * on, so verbose and debug lines are written until something turns it off.
     */
    public static boolean debugEnabled = true;

    protected Logger() {
    }

    /**
     * Throwables are skipped so they appear only as the trace that write appends. A null array
     * gives "null", while a null element is appended as "null" by StringBuilder; for example
     * ("load", 3, ex) gives "load 3".
     */
    protected static String join(Object... args) {
        if (args == null) {
            return "null";
        }
        StringBuilder sb = new StringBuilder();
        for (Object o : args) {
            if (o instanceof Throwable) {
                continue;
            }
            if (sb.length() > 0) {
                sb.append(' ');
            }
            sb.append(o);
        }
        return sb.toString();
    }

    /**
     * Returns only the first Throwable, so any later one is neither joined into the message nor
     * traced.
     */
    static Throwable throwable(Object... args) {
        if (args != null) {
            for (Object o : args) {
                if (o instanceof Throwable) {
                    return (Throwable) o;
                }
            }
        }
        return null;
    }

    static void write(int priority, Object... args) {
        // VERBOSE and DEBUG are the only priorities below INFO, so INFO, WARN and ERROR lines get
        // through whatever debugEnabled says.
        if (priority < Log.INFO && !debugEnabled) {
            return;
        }
        String msg = join(args);
        Throwable t = throwable(args);
        if (t != null) {
            // The trace goes after a newline so the joined message stays on its own first line.
            msg = msg + '\n' + Log.getStackTraceString(t);
        }
        Log.println(priority, TAG, msg);
    }

    public static void verbose(Object... args) {
        write(Log.VERBOSE, args);
    }

    public static void trace(Object... args) {
        write(Log.VERBOSE, args);
    }

    public static void debug(Object... args) {
        write(Log.DEBUG, args);
    }

    public static void d(Object... args) {
        write(Log.DEBUG, args);
    }

    public static void log(Object... args) {
        write(Log.DEBUG, args);
    }

    public static void logDebug(Object... args) {
        write(Log.DEBUG, args);
    }

    public static void debugWithTag(Object... args) {
        write(Log.DEBUG, args);
    }

    public static void debugValues(Object... args) {
        write(Log.DEBUG, args);
    }

    public static void logValue(Object... args) {
        write(Log.DEBUG, args);
    }

    public static void print(Object... args) {
        write(Log.DEBUG, args);
    }

    public static void logPaging(Object... args) {
        write(Log.DEBUG, args);
    }

    public static void logUri(Object... args) {
        write(Log.DEBUG, args);
    }

    public static void logSwitch(Object... args) {
        write(Log.DEBUG, args);
    }

    public static void info(Object... args) {
        write(Log.INFO, args);
    }

    public static void i(Object... args) {
        write(Log.INFO, args);
    }

    public static void logInfo(Object... args) {
        write(Log.INFO, args);
    }

    public static void logMessage(Object... args) {
        write(Log.INFO, args);
    }

    public static void logEvent(Object... args) {
        write(Log.INFO, args);
    }

    public static void event(Object... args) {
        write(Log.INFO, args);
    }

    public static void warn(Object... args) {
        write(Log.WARN, args);
    }

    public static void error(Object... args) {
        write(Log.ERROR, args);
    }

    public static void e(Object... args) {
        write(Log.ERROR, args);
    }

    public static void logError(Object... args) {
        write(Log.ERROR, args);
    }

    public static void logException(Object... args) {
        write(Log.ERROR, args);
    }

    public static void exception(Object... args) {
        write(Log.ERROR, args);
    }
}
