/*
 * Opens the app link of a banner or scrolling-message item. a(position) folds the incoming
 * position into the item list's range, logs and tracks the resulting index, then opens that item's
 * link from the fragment's activity with "grouponhome" as the source.
 */
package com.mivilor.main.app.groupon;

import com.mivilor.main.app.groupon.tracking.GrouponTracker;
import com.mivilor.main.app.groupon.view.EcoGalleryAdapterView;
import com.mivilor.main.app.groupon.vo.GrouponMobileModuleOut;
import com.mivilor.main.core.logging.Logger;
import com.mivilor.main.core.util.AppLinkHelper;

/**
 * banner或者滚动消息点击事件监听.
 *
 */
final class ModuleItemClickListener implements EcoGalleryAdapterView.c {

    final GrouponHomeCategoryFragment fragment;
    final GrouponMobileModuleOut moduleOut;

    ModuleItemClickListener(final GrouponHomeCategoryFragment fragment1, final GrouponMobileModuleOut moduleOut1) {
        fragment = fragment1;
        moduleOut = moduleOut1;
    }

    @Override
    public final void a(final int position) {
        int size = moduleOut.getItemsInfo().size();
        // An empty list is treated as size 1 so the modulo below cannot divide by zero.
        size = size == 0 ? 1 : size;
        // Positions can run past the list length; with 3 items, position 7 gives 7 % 3 = 1.
        final int index = position % size;
        Logger.e("onItemClick", index);

        GrouponTracker.trackClick(fragment.positionInParent, String.valueOf(index));
        AppLinkHelper.openAppLink(fragment.getActivity(), moduleOut.getItemsInfo().get(index).getLinkAppUrl(),
                "grouponhome");
    }

}
