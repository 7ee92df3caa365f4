/*
 * Handles a tap on one calendar day cell. The cell's tag carries its CalendarBuyVO, and unless the
 * cell's notice child is visible, the tap opens DatingDetailActivity for that day.
 */
package com.mivilor.main.home;

import android.content.Intent;
import android.view.View;

import com.mivilor.main.R;
import com.mivilor.util.DebugLog;
import com.prinevo.mobile.vo.home.CalendarBuyVO;

/**
 * 日历上每一天的点击事件
 *
 */
final class CalendarDayClickListener implements View.OnClickListener {
    final DatingShoppingActivity activity;

    CalendarDayClickListener(DatingShoppingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // A cell without a tag yields null, and the tap is ignored.
        final CalendarBuyVO vo = (CalendarBuyVO) view.getTag();
        final boolean noticeShown;
        if (vo != null) {
            noticeShown = view.findViewById(R.id.notice).isShown();
            // A visible notice only writes a debug log line and does not navigate.
            if (noticeShown) {
                DebugLog.d("敬请期待");
            } else {
                final Intent intent =
                        new Intent(activity._activity, DatingDetailActivity.class);
                intent.putExtra("buyDateDay", vo.getDateDay());
                // isToday mirrors whether the highlight_day child is currently on screen.
                intent.putExtra("isToday", view.findViewById(R.id.highlight_day).isShown());
                // isYuGao is added only when highlight_day carries a tag; otherwise the extra is
                // absent.
                if (view.findViewById(R.id.highlight_day).getTag() != null && !noticeShown) {
                    intent.putExtra("isYuGao", true);
                }
                activity.startActivity(intent);
            }
        }
    }
}
