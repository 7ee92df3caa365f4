/*
 * On each data change of the observed adapter, notifies the list that dismissing has ended and has
 * the touch helper reset its items, keeping swipe bookkeeping in step with the new data.
 */
package com.mivilor.ishare;

import android.database.DataSetObserver;

final class SwipeDataObserver
    extends DataSetObserver
{

    SwipeDataObserver(SwipeListView view)
    {
        super();
        this.view = view;
    }

    public final void onChanged()
    {
        super.onChanged();
        view.notifyDismissEnded();
        view.touchHelper.resetItems();
    }

    final SwipeListView view;
}
