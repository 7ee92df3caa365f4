/*
 * Builds one indicator tab for each time slot in the adapter's time-out list. Each tab's label,
 * background and countdown come from comparing the slot's start with
 * AppContext.currentTimeMillis(). A slot starts at parseTimePoint(timePoint) plus
 * getActivityDate() and ends where the next slot starts; the last slot ends at the first slot's
 * time point one day later. A running slot records its index in horizontal.currentIndex and
 * attaches a countdown whose end listener selects that index again.
 */
package com.mivilor.main.app.groupon.oclock;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivilor.main.app.groupon.R;
import com.mivilor.main.app.groupon.oclock.vo.GrouponHourbuyTimeOut;
import com.mivilor.main.app.groupon.view.GrouponRemainTimeView;
import com.mivilor.main.app.groupon.view.GrouponTabPageIndicator;
import com.mivilor.main.core.app.AppContext;

import java.util.List;

final class TimePointTabListener implements GrouponTabPageIndicator.TabCreateListener {

    final OClockBuyFragmentHorizontal horizontal;

    TimePointTabListener(OClockBuyFragmentHorizontal horizontal) {
        this.horizontal = horizontal;
    }

    @Override
    public final void onCreateTab(int index) {

        List<GrouponHourbuyTimeOut> timeTags = horizontal.adapter.getTimeOuts();
        // An index outside the list adds no tab to the indicator.
        if(index < 0 || index >= timeTags.size()) {
            // Just ignore
            return;
        }

        final GrouponHourbuyTimeOut timeTag = timeTags.get(index);

        long timePointMillis = OClockBuyFragmentHorizontal.parseTimePoint(timeTag.getTimePoint());
        long currentMillis = AppContext.currentTimeMillis();

        GrouponTabPageIndicator.TabView tabView = horizontal.indicator.createTab(index);

        // Width 0 with weight 1.0 makes the tabs share the row width equally.
        LinearLayout.LayoutParams layoutParams
                = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f);
        tabView.setLayoutParams(layoutParams);

        LinearLayout view = (LinearLayout) LayoutInflater.from(horizontal.activity)
                .inflate(R.layout.groupon_oclock_time_item, tabView, false);

        // type 3 is the tomorrow tab set, the same value TabClickListener tracks as
        // tomorrow.
        if (horizontal.type == 3) {
            view.setBackgroundResource(R.drawable.groupon_oclock_tomorrow_indicator_tab_bg);
        }

        TextView timePointTextView = (TextView) view.findViewById(R.id.groupon_oclock_time);
        GrouponRemainTimeView remainTimeVV = (GrouponRemainTimeView) view.findViewById(R.id.groupon_oclock_remain_time);
        TextView stateLabelView = (TextView) view.findViewById(R.id.groupon_oclock_time_desc);

        // Upcoming slot. Example: a start of 10 000 with now at 4 000 sets a 6 000 ms countdown on
        // the hidden view, with a listener that refreshes the tabs when it ends.
        if(Long.valueOf(timePointMillis + timeTag.getActivityDate()) > currentMillis ) {

            // 即将开始
            timePointTextView.setVisibility(View.VISIBLE);
            timePointTextView.setText(timeTag.getTimePoint());
            remainTimeVV.setVisibility(View.GONE);
            stateLabelView.setText("即将开始");

            remainTimeVV.setRemainingTime(timePointMillis + timeTag.getActivityDate() - currentMillis);
            remainTimeVV.setOnTimeEndListener(new FirstTabCountdownListener(TimePointTabListener.this));

        } else if(index + 1 < timeTags.size()) {

            // 正在进行，或者已结束
            final GrouponHourbuyTimeOut nextTimeTag = timeTags.get(index + 1);
            // A slot that is neither upcoming nor last runs until the next slot starts. Example:
            // start 10 000, next start 20 000, now 15 000 gives the running label with 5 000 ms
            // left; now 25 000 gives the started label.
            long nextTimePointMillis = OClockBuyFragmentHorizontal.parseTimePoint(nextTimeTag.getTimePoint());
            long nextTabBeginMillis = nextTimePointMillis + nextTimeTag.getActivityDate();

            // 它的下一个时间的开始时间大于当前时间，表示此时间是正在进行
            if ((timePointMillis + timeTag.getActivityDate()) < currentMillis && nextTabBeginMillis > currentMillis) {

                timePointTextView.setVisibility(View.GONE);
                remainTimeVV.setVisibility(View.VISIBLE);
                remainTimeVV.setRemainingTime(nextTabBeginMillis - currentMillis);
                stateLabelView.setText("正在进行");
                // Only running slots set currentIndex; if no slot is running, it keeps its earlier
                // value.
                horizontal.currentIndex = index;

                remainTimeVV.setOnTimeEndListener(new SecondTabCountdownListener(TimePointTabListener.this));

            } else {
                // 已开抢（结束）

                timePointTextView.setVisibility(View.VISIBLE);

                // This branch is also reached when the start equals now exactly, because both
                // earlier tests are strict. The yesterday prefix is added when now is more than 86
                // 400 000 ms past the activity date alone.
                if ((currentMillis - timeTag.getActivityDate() > 24 * 60 * 60 * 1000)) {

                    timePointTextView.setText("昨天 " + timeTag.getTimePoint());
                } else {
                    timePointTextView.setText(timeTag.getTimePoint());
                }
                remainTimeVV.setVisibility(View.GONE);
                stateLabelView.setText("已开抢");
            }

        } else {

            // 最后一个Tab
            final GrouponHourbuyTimeOut firstTimeTag = timeTags.get(0);
            // The end of the last slot adds one day to the first slot's time point, on top of this
            // slot's own activity date. Example: a first time point of 36 000 000 gives 122 400
            // 000 ms after this date.
            long firstTimePointMillis = 24 * 60 * 60 * 1000 +
                    OClockBuyFragmentHorizontal.parseTimePoint(firstTimeTag.getTimePoint()) + timeTag.getActivityDate();

            if ((timePointMillis + timeTag.getActivityDate()) < currentMillis && firstTimePointMillis > currentMillis) {

                timePointTextView.setVisibility(View.GONE);
                remainTimeVV.setVisibility(View.VISIBLE);
                remainTimeVV.setRemainingTime(firstTimePointMillis - currentMillis);
                stateLabelView.setText("正在进行");
                horizontal.currentIndex = index;
                remainTimeVV.setOnTimeEndListener(new ThirdTabCountdownListener(TimePointTabListener.this));

            } else {
                // 已结束

                timePointTextView.setVisibility(View.VISIBLE);

                if ((currentMillis - timeTag.getActivityDate() > 24 * 60 * 60 * 1000)) {

                    timePointTextView.setText("昨天 " + timeTag.getTimePoint());
                } else {
                    timePointTextView.setText(timeTag.getTimePoint());
                }
                remainTimeVV.setVisibility(View.GONE);
                stateLabelView.setText("已开抢");
            }
        }

        // This runs for every in-range index whatever state was chosen, so each valid index yields
        // exactly one tab.
        tabView.addView(view);
        horizontal.indicator.addTab(tabView);
    }

}
