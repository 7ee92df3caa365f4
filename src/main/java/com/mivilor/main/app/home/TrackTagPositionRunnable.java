/*
 * Reports a view's area module detail, its tpaType and position as text, once. When run, a
 * visible, not yet tracked holder view whose top is at or above firstBottom is reported, and
 * hasTracked is set so that later runs do nothing.
 */
package com.mivilor.main.app.home;

import android.view.View;

import com.mivilor.main.app.home.tracker.AreaTracker;

class TrackTagPositionRunnable implements Runnable {
    final CmsHomeFragment.TrackTagHolder holder;
    final CmsHomeFragment fragment;
    final int firstBottom;

    TrackTagPositionRunnable(CmsHomeFragment.TrackTagHolder holder, CmsHomeFragment fragment, int firstBottom) {
        this.holder = holder;
        this.fragment = fragment;
        this.firstBottom = firstBottom;
    }

    @Override
    public void run() {
        if (holder.hasTracked || holder.view == null || holder.view.getVisibility() != View.VISIBLE)
            return;
        if (firstBottom >= holder.view.getTop()) {
            AreaTracker.reportAreaModuleDetail(holder.tpaType, String.valueOf(holder.position));
            holder.hasTracked = true;
        }
    }
}
