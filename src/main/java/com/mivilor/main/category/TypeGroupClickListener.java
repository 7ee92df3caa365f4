/*
 * Makes the group headers of the category list act as an accordion. Tapping a closed group
 * collapses all others and expands it, and tapping an open one collapses it. Open state is tracked
 * in the QQListAdapter click status, with 0 for closed and 1 for open.
 */
package com.mivilor.main.category;

import android.view.View;
import android.widget.ExpandableListView;

import com.mivilor.main.view.QQListAdapter;

/**
 * 用来处理分类界面的分类组被单击时的监听器。
 */
 final class TypeGroupClickListener implements ExpandableListView.OnGroupClickListener {
    final TypeSecondActivity activity;
    
    TypeGroupClickListener(final TypeSecondActivity activity) {
        super();
        this.activity=activity;
    }
    @Override
    public final boolean onGroupClick(ExpandableListView parent, View view,
            int position, long id) {
        QQListAdapter adapter = (QQListAdapter) parent.getExpandableListAdapter();
        if (adapter.getGroupClickStatus(position) == 0) {
            int groupCount=parent.getExpandableListAdapter().getGroupCount();
            for(int i=0;i<groupCount;i++){
                if(i!=position){//收起其它展开的组
                    adapter.setGroupClickStatus(i, 0);
                    parent.collapseGroup(i);
                }
            }
            adapter.setGroupClickStatus(position, 1);
            parent.expandGroup(position);
            // Moves the selection to the opened group so it comes into view.
            parent.setSelectedGroup(position);
        } else if (adapter.getGroupClickStatus(position) == 1) {
            adapter.setGroupClickStatus(position, 0);
            parent.collapseGroup(position);
        }

        // Returning true consumes the click, so the list's own expand toggle does not also run.
        return true;
    }
}
