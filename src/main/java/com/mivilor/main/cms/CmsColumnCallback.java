/*
 * Handles the getCmsColumnDetail reply for one section. It records the column's display mode and,
 * for type 111 sections, appends the returned product or groupon page and copies its paging
 * numbers. The section is dropped from the activity when its total is zero. Every path, including
 * a null reply, ends by notifying the adapter.
 */
package com.mivilor.main.cms;

import com.mivilor.net.ResponseCallBack;
import com.mivilor.util.DebugLog;
import com.prinevo.mobile.vo.core.Page;
import com.prinevo.mobile.vo.groupon.GrouponVO;
import com.prinevo.mobile.vo.product.ProductVO;
import com.prinevo.mobile.vo.promotion.CmsColumnVO;

final class CmsColumnCallback extends ResponseCallBack {
    final CMSActivity activity;
    final Long cmsColumnId;

    CmsColumnCallback(CMSActivity activity, Long cmsColumnId, CmsSection section) {
        this.activity = activity;
        this.cmsColumnId = cmsColumnId;
        this.section = section;
    }

    final CmsSection section;

    @Override
    public final void callBack(Object obj) {
        DebugLog.error("getCmsColumnDetail callBack,cmsColumnId: " + cmsColumnId);
        CmsColumnVO cmsColumnVO = (CmsColumnVO) obj;
        // A null reply leaves the section as it was, but the list is still refreshed.
        if (cmsColumnVO == null) {
            DebugLog.info("cmsColumnVO is null");
            activity.adapter.notifyDataSetChanged();
            return;
        }
        // The display mode comes from the column's own type and decides which list CmsAdapter
        // reads for this section.
        section.setDisplayMode(cmsColumnVO.getCmsColumnType());
        if (section.getType() == 111) {
            if (Integer.valueOf(1).equals(section.getDisplayMode())
                    || Integer.valueOf(3).equals(section.getDisplayMode())) {
                // 单品
                Page<ProductVO> productVOPage = cmsColumnVO.getProductPage();
                section.setTotalSize(productVOPage.getTotalSize());
                section.setCurrentPage(productVOPage.getCurrentPage());
                // addAll appends, so each later page adds onto the items already loaded instead of
                // replacing them.
                section.getProducts().addAll(productVOPage.getObjList());
                DebugLog.error("productList size : " + section.getProducts().size());
            } else if (Integer.valueOf(2).equals(section.getDisplayMode())) {
                // 团购
                Page<GrouponVO> grouponVOPage = cmsColumnVO.getGrouponVOPage();
                section.setTotalSize(grouponVOPage.getTotalSize());
                section.setCurrentPage(grouponVOPage.getCurrentPage());
                section.getGroupons().addAll(grouponVOPage.getObjList());
                DebugLog.error("grouponList size : " + section.getGroupons().size());
            }
            // activity.sections is the list the adapter reads, so this removes the section from
            // view. A display mode other than 1, 2 or 3 leaves totalSize at its initial 0, so such
            // a section is removed too.
            if (section.getTotalSize() == 0) {
                activity.sections.remove(section);
            }
        }
        activity.adapter.notifyDataSetChanged();
    }
}
