/*
 * Updates a promotion countdown label and reposts itself on the activity's handler. While a day or
 * more remains it reposts hourly, and below a day it reposts every second. Once the target time
 * passes it shows progress and reloads the product detail instead of reposting. Remaining time is
 * measured against AppContext's server time.
 */
package com.mivilor.main.app.detail;

import android.widget.TextView;

import com.mivilor.main.core.app.AppContext;

import java.util.Date;

final class CountdownRunnable implements Runnable {
    final ProductSummaryActivity activity;
    /**
     * True counts down to endDate, and false counts down to startDate.
     */
    final boolean isEnd;
    final Date endDate;
    final Date startDate;
    final TextView timeView;

    CountdownRunnable(ProductSummaryActivity activity, boolean isEnd, Date endDate, Date startDate, TextView timeView) {
        this.activity = activity;
        this.isEnd = isEnd;
        this.endDate = endDate;
        this.startDate = startDate;
        this.timeView = timeView;
    }

    @Override
    public final void run() {
        StringBuffer timeStr = new StringBuffer();
        timeStr.append("距离活动");
        long timeSpace = 0L;
        if (this.isEnd) {
            timeStr.append("结束 ");
            timeSpace = this.endDate.getTime() - AppContext.getServerTime();
        } else if (this.startDate != null) {
            timeStr.append("开始 ");
            timeSpace = this.startDate.getTime() - AppContext.getServerTime();
        }
        // This branch posts nothing, so the countdown loop stops here and the fresh detail request
        // takes over.
        if (timeSpace <= 0L) {
            this.activity.showProgress();
            this.activity.requestProductDetail();
        } else if (timeSpace >= 86400000L) {
            // For example, 90,000,000 ms gives 1 day and (90,000,000 - 86,400,000) / 3,600,000 = 1
            // hour; minutes are not shown in this range.
            long days = timeSpace / 86400000L;
            timeStr.append(days + "天" + (timeSpace - days * 86400000L) / 3600000L + "时");
            this.activity.handler.postDelayed(this, 3600000L);
        } else {
            // For example, 3,725,000 ms gives 1 hour, then 125,000 ms gives 2 minutes, then 5,000
            // ms gives 5 seconds.
            long hours = timeSpace / 3600000L;
            long minutes = (timeSpace - hours * 3600000L) / 60000L;
            long seconds = (timeSpace - hours * 3600000L - minutes *60000L) / 1000L;
            timeStr.append(hours + "时" + minutes + "分" + seconds + "秒");
            this.activity.handler.postDelayed(this, 1000L);
        }
        // This is also set on the reload branch, where the label holds only prefix text and no
        // digits.
        this.timeView.setText(timeStr);
    }
}
