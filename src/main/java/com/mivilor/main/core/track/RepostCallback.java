/*
 * Handles the outcome of resending one stored tracking URL: success drops the entry, while failure
 * either records it for a later retry or drops it.
 */
package com.mivilor.main.core.track;

import com.mivilor.main.core.f.repost.RepostTracker;

final class RepostCallback implements Tracker2.TrackCallback {

    final RepostManager owner;
    final RepostItem item;

    RepostCallback(RepostManager owner, RepostItem item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void onSuccess() {
        owner.dao.remove(item.getUrl());
 }

    @Override
    public void onFailure() {
        RepostTracker dao = owner.dao;
        RepostItem item = this.item;
        // Example: at fail count 4 this failure would be the fifth, so the entry is deleted
        // instead of being marked failed.
        if (item.getFailCount() + 1 >= 5) {
            dao.remove(item.getUrl());
        } else {
            dao.markFailed(item);
            item.setStatus("normal");
        }
    }
}
