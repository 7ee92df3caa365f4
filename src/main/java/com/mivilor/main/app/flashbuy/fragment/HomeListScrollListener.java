package com.mivilor.main.app.flashbuy.fragment;

import android.view.View;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.BaseAdapter;
import android.widget.ListView;

/**
 * 首页滑动监听
 *
 */
final class HomeListScrollListener implements OnScrollListener {

    private boolean userScrolling;
    final FlashBuyHomeFragment fragment;//拥有外部引用
    final BaseAdapter adapter;
    final ListView listView;//拥有的外部ListView引用

    HomeListScrollListener(FlashBuyHomeFragment fragment,
                           BaseAdapter adapter, ListView listView) {
        this.fragment = fragment;
        this.adapter = adapter;
        this.listView = listView;
    }

    public final void onScroll(AbsListView view, int firstVisibleItem,
                               int visibleItems, int totalItems) {
        // firstVisibleItem and tabIndex hold the first and last visible positions. For example, first
        // 3 with 5 visible gives 3 and 7.
        fragment.firstVisibleItem = firstVisibleItem;
        fragment.tabIndex = (firstVisibleItem + visibleItems) - 1;
        // visibleItemCount and totalItemCount hold the previous first and last positions. A smaller first
        // sends message 0, and a larger last sends message 1. When the previous value is zero, no
        // message is sent.
        if (fragment.visibleItemCount > fragment.firstVisibleItem
                && fragment.visibleItemCount > 0) {
            fragment.handler.sendEmptyMessage(0);
        } else if (fragment.totalItemCount < fragment.tabIndex
                && fragment.totalItemCount > 0) {
            fragment.handler.sendEmptyMessage(1);
        }
        // Stored only after the comparison, so the next call compares against this one.
        fragment.visibleItemCount = fragment.firstVisibleItem;
        fragment.totalItemCount = fragment.tabIndex;

        //滚动到最底部处理
        if (firstVisibleItem + visibleItems==totalItems) {
            // More items remain while the adapter holds fewer than totalSize.
            if(adapter.getCount() < fragment.totalSize) {
                // Skips the request while loading is set, so currentPage is not advanced twice.
                if(!fragment.loading) {
                    fragment.currentPage++;
                    fragment.requestFlashBuyList(fragment.pageId);
                }
            } else {
                // 数据加载完成，隐藏loading
                listView.removeFooterView(fragment.footLoadingView);
            }
        }

        // The scroll-up button is visible only once the first visible item is index 8 or beyond.
        if (firstVisibleItem >= 8) {
            fragment.scrollUpButton.setVisibility(View.VISIBLE);
        } else {
            fragment.scrollUpButton.setVisibility(View.GONE);
        }
    }

    public final void onScrollStateChanged(AbsListView v, int state) {
        switch (state) {
            case OnScrollListener.SCROLL_STATE_IDLE:
                if (userScrolling) {
                }
                break;
            default:
                userScrolling = true;
                break;
        }
    }
}
