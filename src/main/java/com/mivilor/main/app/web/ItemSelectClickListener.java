/*
 * Toggles one category tag in the fragment's shared selectedList and then redraws the adapter. Ids
 * of 0 or below replace every other selection, and negative ids also need a logged-in user.
 * Positive ids first drop 0 and -1. A deselect is refused when it would leave the list empty.
 */
package com.mivilor.main.app.web;

import android.content.Intent;
import android.view.View;

import com.mivilor.main.app.web.tracking.TrackHelper;
import com.mivilor.main.core.datastorage.AppSettings;

/**
 * 标签点击事件监听
 */
final class ItemSelectClickListener implements View.OnClickListener {

    /**
     * itemId is the tag id stored in selectedList. index is used only in the tracking label
     * "2_<index>".
     */
    private final WebContainerFragment.CategoryAdapter adapter;
    private final Integer                itemId;
    private final int                    index;

    ItemSelectClickListener(final WebContainerFragment.CategoryAdapter adapter, final Integer itemId,
            final int index) {
        this.adapter = adapter;
        this.itemId = itemId;
        this.index = index;
    }

    @Override
    public final void onClick(final View v) {
        if (!adapter.outer.selectedList.contains(itemId)) {
            TrackHelper.trackClick("2_" + index);
            // Example: with [3, 7] selected, tapping 0 leaves [0]. Tapping 5 after that removes 0
            // and leaves [5].
            if (itemId <= 0) {
                // 负数标签需要登录
                if (itemId < 0 && !AppSettings.UserSession.isLoggedIn()) {
                    // The tap is consumed without changing the selection or redrawing, so the user
                    // must tap again after logging in.
                    final Intent intent = adapter.outer.getUrlIntent("yhd://login", "yhd://web",
                            null);
                    adapter.outer.getActivity().startActivity(intent);
                    return;

                }

                adapter.outer.selectedList.clear();
            } else {
                if (adapter.outer.selectedList.contains(0)) {
                    // The cast to Integer selects List.remove(Object). remove(0) would instead
                    // delete the element at index 0.
                    adapter.outer.selectedList.remove((Integer) 0);
                }
                if (adapter.outer.selectedList.contains(-1)) {
                    adapter.outer.selectedList.remove((Integer) (-1));
                }
            }
            adapter.outer.selectedList.add(itemId);
            v.setSelected(true);
        } else {
            // 至少保留一个选中项
            if (adapter.outer.selectedList.size() > 1) {
                // itemId is an Integer, so this removes by value, not by index.
                adapter.outer.selectedList.remove(itemId);
                v.setSelected(false);
            }
        }

        adapter.notifyDataSetChanged();
    }

}
