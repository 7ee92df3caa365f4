/*
 * Shows or hides a floating date bar over the notice list as it scrolls. List position 0 holds the
 * hint header, so position p maps to notice p - 1. At the top the bar is hidden. At position 1 it
 * shows the first notice's date, but only when that row's remaining-time text is off screen.
 * Further down it shows the floating date of the notice at the top. The same rule runs on every
 * scroll callback and again when a fling starts.
 */
package com.mivilor.main.app.flashbuy.fragment;

import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.TextView;

import com.mivilor.main.app.flashbuy.R;
import com.mivilor.main.app.flashbuy.vo.FlashNoticeVO;

import java.util.List;

/**
 * 滚动监听（隐藏头信息栏）
 *
 */
final class NoticeScrollListener implements OnScrollListener {
    final FlashBuyNoticeFragment fragment;
    final List notices;//关联通知列表信息

    NoticeScrollListener(FlashBuyNoticeFragment fragment, List notices) {
        this.fragment = fragment;
        this.notices = notices;
    }

    public final void onScroll(AbsListView view, int firstVisibleItemIndex,
                               int visibleItemCount, int totalItemCount) {
        if (firstVisibleItemIndex <= 0) {
            fragment.hideTopBar();
        } else if (firstVisibleItemIndex == 1) {
            // getChildAt(0) is the first row on screen, which at position 1 is notice 0, so its
            // remaining-time view tells whether the inline date is still visible.
            TextView txt = (TextView) fragment.noticeListView.getChildAt(0)
                    .findViewById(R.id.remain_time_tv);
            FlashNoticeVO seckillActivityInfo = (FlashNoticeVO) notices.get(firstVisibleItemIndex - 1);
            // pendingTitle keeps the last chosen title even when the bar ends up hidden.
            fragment.pendingTitle = seckillActivityInfo.getDate();
            if (!txt.isShown()) {
                fragment.showTopBar(fragment.pendingTitle);
            } else {
                fragment.hideTopBar();
            }
        } else if (firstVisibleItemIndex > 1) {
            FlashNoticeVO seckillActivityInfo = (FlashNoticeVO) notices.get(firstVisibleItemIndex - 1);
            // Rows past the first use the floating date, not the plain date used at position 1.
            fragment.pendingTitle = seckillActivityInfo.getFloatDate();
            fragment.showTopBar(fragment.pendingTitle);
        }
    }

    public final void onScrollStateChanged(AbsListView v, int state) {
        switch (state) {
            // Only the fling state repeats the check. Because this callback gets no position, it
            // reads the first visible position from the list.
            case OnScrollListener.SCROLL_STATE_FLING:

                int firstVisibleItemIndex = fragment.noticeListView.getFirstVisiblePosition();//获取第一个可见条目

                if (firstVisibleItemIndex <= 0) {
                    fragment.hideTopBar();
                } else if (firstVisibleItemIndex == 1) {
                    TextView txt = (TextView) fragment.noticeListView.getChildAt(0)
                            .findViewById(R.id.remain_time_tv);
                    FlashNoticeVO seckillActivityInfo = (FlashNoticeVO) notices.get(firstVisibleItemIndex - 1);
                    fragment.pendingTitle = seckillActivityInfo.getDate();
                    if (!txt.isShown()) {
                        fragment.showTopBar(fragment.pendingTitle);
                    } else {
                        fragment.hideTopBar();
                    }
                } else if (firstVisibleItemIndex > 1) {
                    FlashNoticeVO seckillActivityInfo = (FlashNoticeVO) notices.get(firstVisibleItemIndex - 1);
                    fragment.pendingTitle = seckillActivityInfo.getFloatDate();
                    fragment.showTopBar(fragment.pendingTitle);
                }
                break;
        }
    }
}
