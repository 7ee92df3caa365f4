/*
 * Hosts DailyPromotionFragment in one container and puts a centred custom title in the action bar,
 * showing today's date taken from the app clock.
 */
package com.mivilor.main.app.dailypromotion;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.actionbarsherlock.app.ActionBar;
import com.mivilor.main.app.home.HomeViewIds;
import com.mivilor.main.app.home.LayoutIds;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.app.MainActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DailyPromotionActivity extends MainActivity {
    private DailyPromotionFragment promotionFragment;

    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(LayoutIds.res_main_fragment_container);
        // With saved state present, the fragment added earlier is restored, so a fragment is
        // created and committed only when there is no saved state. promotionFragment stays null in
        // that case.
        if (b == null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            promotionFragment = new DailyPromotionFragment();
            getSupportFragmentManager().beginTransaction().replace(HomeViewIds.fragment_container, promotionFragment).commit();
        }
        View view = LayoutInflater.from(this).inflate(
                LayoutIds.home_dailypromotion_action_bar_title_view, null);
        // WRAP_CONTENT width with CENTER gravity centres the title view in the action bar instead
        // of stretching it across the bar.
        ActionBar.LayoutParams lp = new ActionBar.LayoutParams(
                ActionBar.LayoutParams.WRAP_CONTENT,
                ActionBar.LayoutParams.MATCH_PARENT,
                Gravity.CENTER);
        getSupportActionBar().setCustomView(view, lp);
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        TextView titleTV = (TextView) view.findViewById(HomeViewIds.daily_promotion_title_tv);
        // Both parts come from AppContext.getCurrentTime, not the device clock. The title is the
        // two-digit day, then 日, then the full weekday name in the China locale; for example, the
        // 5th gives 05日 followed by that weekday.
        String dateStr = new SimpleDateFormat("EEEE", Locale.CHINA).format(new Date(AppContext.getCurrentTime()));
        titleTV.setText(new SimpleDateFormat("dd", Locale.CHINA).format(new Date(AppContext.getCurrentTime()))+"日"
                + dateStr);
    }
}
