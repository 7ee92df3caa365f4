package com.mivilor.main.start;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import com.mivilor.main.R;
import com.mivilor.main.app.dailypromotion.HomeTimeListener;
import com.mivilor.main.app.dailypromotion.HomeTimeView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * The countdown of the home screen's flash-sale cards: it shows the time left and, once it runs
 * out, tells its listener (the home screen then loads the cards again) once, showing zero.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeCountdownTest {

    @Test
    public void theCountdownTellsItsListenerOnceWhenTheTimeRunsOut() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        HomeTimeView view = new HomeTimeView(activity);
        activity.setContentView(view);
        final int[] finished = new int[1];
        HomeTimeListener listener = new HomeTimeListener() {
            @Override
            public void onFinish() {
                finished[0]++;
            }
        };

        // The view counts on the device clock, the first tick 900 ms after the start.
        view.startCountdown(60000L, listener);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000L));
        assertEquals(0, finished[0]);
        assertEquals("00", ((TextView) view.findViewById(R.id.home_hour)).getText().toString());

        view.startCountdown(200L, listener);
        Thread.sleep(300L);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000L));
        assertEquals(1, finished[0]);
        assertEquals("00", ((TextView) view.findViewById(R.id.home_secs)).getText().toString());
    }
}
