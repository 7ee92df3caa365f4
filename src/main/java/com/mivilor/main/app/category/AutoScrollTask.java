/*
 * Advances the activity's ViewPager by one page with animation on each run, then asks the activity
 * to schedule the next run, so the task keeps itself going.
 */
package com.mivilor.main.app.category;

final class AutoScrollTask implements Runnable {
    final CategoryActivity activity;

    AutoScrollTask(CategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Rescheduling happens only inside this check, so a missing pager or a pager with a single
        // page ends the loop.
        if (activity.viewPager != null && activity.viewPager.getAdapter().getCount() > 1) {
            final int current = activity.viewPager.getCurrentItem();
            activity.viewPager.setCurrentItem(current + 1, true);
            activity.scheduleAutoScroll();
        }
    }
}
