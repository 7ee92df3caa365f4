/*
 * Opens the link of the tapped activity message through the hosting activity's getUrlIntent.
 */
package com.mivilor.main.app.mystore.message;

import android.content.Intent;
import android.view.View;

/**
 * Opens the link of a tapped activity message.
 */
final class ActivityItemClickListener implements View.OnClickListener {
    final ActivitiesListActivity.ActivitiesAdapter adapter;
    final MessageCenterInfo message;
    final int position;

    ActivityItemClickListener(final ActivitiesListActivity.ActivitiesAdapter adapter,
            final MessageCenterInfo message, final int position) {
        this.adapter = adapter;
        this.message = message;
        this.position = position;
    }

    @Override
    public final void onClick(final View view) {
        // The view must belong to an ActivitiesListActivity, or this cast throws a
        // ClassCastException.
        ActivitiesListActivity activity = (ActivitiesListActivity) view.getContext();
        // The link comes from the message captured when the listener was made, not from the row's
        // current contents.
        Intent intent = activity.getUrlIntent(message.getLinkUrl(), "", null);
        activity.startActivity(intent);
    }
}
