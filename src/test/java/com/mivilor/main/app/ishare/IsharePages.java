/*
 * Helpers for the ishare tests: a bounded wait that keeps the main looper running, and a screen's
 * texts joined into one string.
 */
package com.mivilor.main.app.ishare;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.mivilor.main.start.StartHost;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** For the ishare tests: letting time pass for the stand-in's answers, and a screen's text. */
final class IsharePages {

    private IsharePages() {
    }

    /**
     * Sleeps and idles the main looper 50 ms per round, so posted callbacks run; it returns at the
     * deadline without failing, then idles 200 ms more for the last answer's work.
     */
    static void waitUntil(BooleanSupplier done, long timeoutMs) throws InterruptedException {
        long deadline = System.currentTimeMillis() + timeoutMs;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            Thread.sleep(50L);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50L));
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200L));
    }

    static String shown(Activity page) {
        return StartHost.join(StartHost.texts(page.getWindow().getDecorView()));
    }
}
