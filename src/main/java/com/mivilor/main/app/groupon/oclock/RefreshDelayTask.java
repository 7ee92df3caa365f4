/*
 * Calls refreshListView.p(), then showNextItem on the parent fragment, which must be an
 * OClockBuyFragmentHorizontal or the cast throws.
 */
package com.mivilor.main.app.groupon.oclock;

final class RefreshDelayTask implements Runnable {

    final RefreshListener parent;

    RefreshDelayTask(RefreshListener parent) {
        this.parent = parent;
    }

    @Override
    public final void run() {
        parent.fragment.refreshListView.p();
        ((OClockBuyFragmentHorizontal) parent.fragment.getParentFragment()).showNextItem();
    }
}
