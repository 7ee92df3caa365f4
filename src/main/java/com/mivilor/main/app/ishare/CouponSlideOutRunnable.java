/*
 * Closes a swiped coupon row, animating it only when it is visible. An on-screen row is closed in
 * the list. Its bottom layout then slides to 0 and its expand layout to +swipeOffset over 1000 ms,
 * the opposite direction to the slide-back runnable.
 */
package com.mivilor.main.app.ishare;

import com.nineoldandroids.view.ViewPropertyAnimator;

final class CouponSlideOutRunnable implements Runnable {
    final SelectCouponAdapter adapter;
    final int position;
    final CouponViewHolder holder;

    CouponSlideOutRunnable(SelectCouponAdapter selectCouponAdapter, int i, CouponViewHolder viewHolder) {
        adapter = selectCouponAdapter;
        position = i;
        holder = viewHolder;
    }

    @Override
    public void run() {
        // 判断选中的item是否在可视范围内
        if (position <= adapter.listView.getLastVisiblePosition()
                && position >= adapter.listView.getFirstVisiblePosition()) {
            adapter.listView.closeItem(position);
            // 使用这个设定栏目被拖动后弹回的动作，并监听动作结束
            ViewPropertyAnimator.animate(holder.bottomLayout).translationX(0)
                    .setDuration(1000).setListener(new CouponSlideOutFrontListener(this));
            ViewPropertyAnimator.animate(holder.expandLayout)
                    .setDuration(1000).translationX(adapter.swipeOffset)
                    .setListener(new CouponSlideOutListener(this));
        } else {
            adapter.listView.closeItem(position);
            // An off-screen row gets no animation; notifying the adapter makes the list rebuild
            // its rows from current data.
            adapter.notifyDataSetChanged();

        }
    }
}
