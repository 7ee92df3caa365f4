/*
 * Confirm-button callback for the delete-history dialog: it drops the long-pressed product, whose
 * id RecentlyBrowseLongClickListener stored in browseTime, from both browseHistory and the shown
 * list, then refreshes the screen.
 */
package com.mivilor.main.mystore;

import android.content.DialogInterface;
import android.view.View;

import com.mivilor.main.model.RecentlyBrowseVO;
import com.mivilor.util.PositiveCallback;

import java.util.Iterator;

final class RecentlyBrowseDeleteListener implements PositiveCallback
{
    RecentlyBrowseDeleteListener(RecentlyBrowseLongClickListener parent)
    {
        this.parent = parent;
    }

    @Override
    public final void setPositiveButton(DialogInterface dialog, int which)
    {
        // The history entry is removed by the product id converted to text, while the loop below
        // compares the numeric id of each list item.
        this.parent.activity.browseHistory.remove(String.valueOf(this.parent.activity.browseTime));
        Iterator iterator = this.parent.activity.browseList.iterator();
        // Only the first matching item is removed; the break also stops iteration right after
        // iterator.remove().
        while (iterator.hasNext())
        {
            if (((RecentlyBrowseVO)iterator.next()).getProductVO().getProductId().longValue() == this.parent.activity.browseTime)
            {
                iterator.remove();
                break;
            }
        }
        this.parent.activity.adapter.notifyDataSetChanged();
        // Once the last item is gone, canClear is turned off, the list is swapped for the empty
        // view and the right button is hidden.
        if (this.parent.activity.browseList.isEmpty())
        {
            this.parent.activity.canClear = false;
            this.parent.activity.listView.setVisibility(View.GONE);
            this.parent.activity.emptyView.setVisibility(View.VISIBLE);
            this.parent.activity.rightButton.setVisibility(View.INVISIBLE);
        }
    }

    final RecentlyBrowseLongClickListener parent;
}
