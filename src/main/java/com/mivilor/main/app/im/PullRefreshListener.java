/*
 * Pulling the chat list down to refresh asks the fragment to fetch history messages, and the
 * refreshView argument is not read.
 */
package com.mivilor.main.app.im;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

final class PullRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {

    final CustomerServiceFragment fragment;

    PullRefreshListener(CustomerServiceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh(PullToRefreshBase<ListView> refreshView) {
        fragment.fetchHistoryMessages();
    }
}
