/*
 * Applies the reply to one CMS column request to its CmsSection and to the shared state of
 * CmsNativeActivity. A product page (column type 1) or a groupon page (type 2) is accepted only
 * when it is the page right after the section's current index. An accepted page has its items
 * appended, its index and total recorded, and the adapter refreshed. Any other reply adds the
 * section to activity.sectionList instead. Every reply decrements activity.pendingCount, and the
 * one that brings it to zero posts RemoveItemsRunnable to the activity handler.
 */
package com.mivilor.main.groupon;

import com.mivilor.net.ResponseCallBack;
import com.mivilor.util.DebugLog;
import com.prinevo.mobile.vo.core.Page;
import com.prinevo.mobile.vo.groupon.GrouponVO;
import com.prinevo.mobile.vo.product.ProductVO;
import com.prinevo.mobile.vo.promotion.CmsColumnVO;

final class CmsColumnCallBack extends ResponseCallBack {

    /**
     * Section whose page index, item type, total and item lists this reply updates; it is also the
     * entry added to sectionList when nothing usable came back.
     */
    final CmsSection columnState;
    final CmsNativeActivity activity;

    CmsColumnCallBack(CmsNativeActivity cmsnativeactivity, CmsSection section) {
        super();
        activity = cmsnativeactivity;
        columnState = section;
    }

    @Override
    public final void callBack(Object obj) {
        DebugLog.debug("getPromotionId", columnState.getActivityId());
        CmsColumnVO columnVO = (CmsColumnVO) obj;
        if (columnVO == null) {
            DebugLog.debug(new Object[]{
                    "\u67e5\u65e0\u6570\u636e"
            });
            activity.sectionList.add(columnState);
            activity.adapter.notifyDataSetChanged();
        } else {
            // Comparing through Integer.valueOf(...).equals keeps a null column type from being
            // unboxed; such a reply falls through to the last else branch.
            if (Integer.valueOf(1).equals(columnVO.getCmsColumnType()) && columnVO.getProductPage() != null) {
                Page<ProductVO> page = columnVO.getProductPage();
                // Only the next page is taken: with pageIndex 0, a page reporting currentPage 1 is
                // appended, while a page reporting 1 again once pageIndex is 1 goes to the else
                // branch.
                if (columnState.getPageIndex() + 1 == page.getCurrentPage().intValue() && page.getObjList() != null) {
                    columnState.setItemType(columnVO.getCmsColumnType().intValue());
                    columnState.getProductItems().addAll(page.getObjList());
                    // Storing the server's page number means the next page accepted must report
                    // currentPage + 1.
                    columnState.setPageIndex(page.getCurrentPage().intValue());
                    columnState.setTotalCount(page.getTotalSize().intValue());
                    DebugLog.debug("getTotalSize", page.getTotalSize());
                    activity.adapter.notifyDataSetChanged();
                } else {
                    DebugLog.debug(new Object[]{
                            "\u67e5\u65e0\u6570\u636e"
                    });
                    activity.sectionList.add(columnState);
                    activity.adapter.notifyDataSetChanged();
                }
            } else if (Integer.valueOf(2).equals(columnVO.getCmsColumnType()) && columnVO.getGrouponVOPage() != null) {
                Page<GrouponVO> page1 = columnVO.getGrouponVOPage();
                if (columnState.getPageIndex() + 1 == page1.getCurrentPage().intValue() && page1.getObjList() != null) {
                    columnState.setItemType(columnVO.getCmsColumnType().intValue());
                    columnState.getGrouponItems().addAll(page1.getObjList());
                    columnState.setPageIndex(page1.getCurrentPage().intValue());
                    columnState.setTotalCount(page1.getTotalSize().intValue());
                    DebugLog.debug("getTotalSize", page1.getTotalSize());
                    activity.adapter.notifyDataSetChanged();
                } else {
                    DebugLog.debug(new Object[]{
                            "\u67e5\u65e0\u6570\u636e"
                    });
                    activity.sectionList.add(columnState);
                    activity.adapter.notifyDataSetChanged();
                }
            } else {
                DebugLog.debug(new Object[]{
                        "\u67e5\u65e0\u6570\u636e"
                });
                activity.sectionList.add(columnState);
                activity.adapter.notifyDataSetChanged();
            }
        }
        // Runs on every branch, so the zero check fires when the last outstanding column reply
        // arrives.
        activity.pendingCount--;
        if (activity.pendingCount == 0) {
            activity.handler.post(new RemoveItemsRunnable(this));
        }
    }
}
