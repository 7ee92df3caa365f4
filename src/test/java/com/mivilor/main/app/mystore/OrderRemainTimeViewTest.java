/*
 * Checks that OrderRemainTimeView's countdown changes format at one day.
 */
package com.mivilor.main.app.mystore;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.mivilor.main.R;
import com.mivilor.main.app.mystore.view.OrderRemainTimeView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The time left to pay an order: days, hours and minutes from a day on, else hours, minutes and seconds. */
@RunWith(RobolectricTestRunner.class)
public class OrderRemainTimeViewTest {

    /**
     * Starts the countdown at the given millis and joins the five text views in layout order. The
     * expected strings show the first, third and fifth views carry days, hours and minutes from
     * one day up, and hours, minutes and seconds below that.
     */
    private static String shown(long millis) {
        OrderRemainTimeView view = new OrderRemainTimeView(RuntimeEnvironment.getApplication());
        view.startCountdown(millis);
        return text(view, R.id.time_hour_text) + text(view, R.id.text_day) + text(view, R.id.time_minute_text)
                + text(view, R.id.text_hour) + text(view, R.id.time_second_text);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void aDayOrMoreShowsDaysAndLessShowsHoursMinutesAndSeconds() {
        // 90061000 ms is 90061 s. Of that, 86400 s make 1 day and the remaining 3661 s are 1 h 1
        // min 1 s. The seconds are dropped, giving 01天01：01.
        assertEquals("01天01：01", shown(90061000L));
        // 3723000 ms is 3723 s, under a day: 1 h, 2 min and 3 s.
        assertEquals("01：02：03", shown(3723000L));
    }
}
