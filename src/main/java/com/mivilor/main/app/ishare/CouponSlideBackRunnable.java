/*
 * Returns a swiped coupon row to its closed place. An on-screen row is closed in the list. Its
 * bottom layout then animates to 0 and its expand layout to -swipeOffset over 1000 ms, each with a
 * listener that finishes that part. An off-screen row is only closed.
 */
package com.mivilor.main.app.ishare;

import com.nineoldandroids.view.ViewPropertyAnimator;

final class CouponSlideBackRunnable implements Runnable {
    final SelectCouponAdapter adapter;
    final int position;
    final CouponViewHolder holder;

    CouponSlideBackRunnable(SelectCouponAdapter selectCouponAdapter, int i, CouponViewHolder viewHolder) {
        adapter = selectCouponAdapter;
        position = i;
        holder = viewHolder;
    }

    @Override
    public void run() {
        if (position <= adapter.listView
                .getLastVisiblePosition()
                && position >= adapter.listView
                .getFirstVisiblePosition()) {
            adapter.listView.closeItem(position);
            // 使用这个设定栏目被拖动后弹回的动作，并监听动作结束
            ViewPropertyAnimator.animate(holder.bottomLayout).translationX(0)
                    .setDuration(1000).setListener(new CouponSlideBackFrontListener(this));
            // With a 120 px action button, swipeOffset is 120, so the expand layout ends at -120
            // before its listener hides it.
            ViewPropertyAnimator.animate(holder.expandLayout)
                    .setDuration(1000).translationX(-adapter.swipeOffset)
                    .setListener(new CouponSlideBackListener(this));
        } else {
            adapter.listView.closeItem(position);
        }
    }

}
