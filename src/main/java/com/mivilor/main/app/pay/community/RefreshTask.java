package com.mivilor.main.app.pay.community;

/**
 * Wraps the fragment's createOrder in a Runnable, so order creation can be scheduled and run later
 * as a task.
 */
final class RefreshTask implements Runnable {

    final CommunityGrouponOrderFragment fragment;

    RefreshTask(CommunityGrouponOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        fragment.createOrder();
    }
}
