/*
 * Keeps the circle indicator in step with the banner or scrolling-message gallery: a(position)
 * reduces the position modulo the item count and shows that page.
 */
package com.mivilor.main.app.groupon;

import com.mivilor.main.app.groupon.view.EcoGalleryAdapterView;
import com.mivilor.main.app.groupon.vo.GrouponMobileModuleOut;

/**
 * banner或者滚动消息变化的时候的监听器.
 *
 */
final class ModulePageChangeListener implements EcoGalleryAdapterView.e {

    final GrouponHomeCategoryFragment fragment;
    final GrouponMobileModuleOut moduleOut;
    final CircleFlowIndicator indicator;

    ModulePageChangeListener(final GrouponHomeCategoryFragment fragment1, final GrouponMobileModuleOut moduleOut1,
                             final CircleFlowIndicator indicator1) {
        fragment = fragment1;
        moduleOut = moduleOut1;
        indicator = indicator1;
    }

    @Override
    public final void a(final int position) {
        int size = moduleOut.getItemsInfo().size();
        // Zero items count as one so the modulo is defined; the indicator then shows page 1 of 1.
        size = size == 0 ? 1 : size;
        final int index = position % size;
        // The indicator takes a one-based page: with 4 items, position 6 gives index 2 and shows
        // page 3 of 4.
        indicator.setCurrentPage(index + 1, size);
    }
}
