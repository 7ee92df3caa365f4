package com.mivilor.main.mystore;

import android.content.DialogInterface;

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
        this.parent.activity.browseHistory.remove(String.valueOf(this.parent.activity.browseTime));
        Iterator localIterator = this.parent.activity.browseList.iterator();
        while (localIterator.hasNext())
        {
            if (((RecentlyBrowseVO)localIterator.next()).getProductVO().getProductId().longValue() == this.parent.activity.browseTime)
            {
                localIterator.remove();
                break;
            }
        }
        this.parent.activity.adapter.notifyDataSetChanged();
        if (this.parent.activity.browseList.isEmpty())
        {
            this.parent.activity.canClear = false;
            this.parent.activity.listView.setVisibility(8);
            this.parent.activity.emptyView.setVisibility(0);
            this.parent.activity.rightButton.setVisibility(4);
        }
    }

    final RecentlyBrowseLongClickListener parent;
}
