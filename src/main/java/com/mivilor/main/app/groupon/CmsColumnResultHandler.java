/*
 * Handles the reply to one column request for the section given at construction. A valid next page
 * is appended to that section and the list is refreshed. Any other reply marks the section as
 * empty in the activity's pending list. Every reply lowers the activity's loading count, and the
 * reply that brings it to zero posts the cleanup that drops the marked sections.
 */
package com.mivilor.main.app.groupon;

import android.os.Handler;
import android.os.Message;

import com.mivilor.main.app.groupon.vo.CmsColumnVO;
import com.mivilor.main.app.groupon.vo.GrouponVO;
import com.mivilor.main.app.groupon.vo.ProductVO;
import com.mivilor.main.core.logging.Logger;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.vo.core.Page;

final class CmsColumnResultHandler implements Handler.Callback {
    final HeroGrouponActivity activity;
    final CmsSection task;

    CmsColumnResultHandler(final HeroGrouponActivity activity, final CmsSection task) {
        this.activity = activity;
        this.task = task;
    }

    @Override
    public final boolean handleMessage(Message msg) {
        Logger.debug("getPromotionId", task.getPromotionId());
        // A missing reply or missing data counts as no data.
        if (msg.obj == null || ((ResultVO) msg.obj).getData() == null) {
            Logger.debug("查无数据");
            activity.pendingSections.add(task);
            activity.adapter.notifyDataSetChanged();
        } else {
            CmsColumnVO vo = (CmsColumnVO) ((ResultVO) msg.obj).getData();
            // Type 1 carries a product page and type 2 a groupon page; any other type, or an
            // absent page, counts as empty.
            if (Integer.valueOf(1).equals(vo.getCmsColumnType()) && vo.getProductPage() != null) {
                Page<ProductVO> crt = vo.getProductPage();
                // Only the page right after the one held is accepted, e.g. a section on page 2
                // takes only page 3; a repeated or stale page counts as empty, so items are never
                // appended twice.
                if ((task.getCurrentPage() + 1) != crt.getCurrentPage() || crt.getObjList() == null) {
                    Logger.debug("查无数据");
                    activity.pendingSections.add(task);
                    activity.adapter.notifyDataSetChanged();
                } else {
                    task.setColumnType(vo.getCmsColumnType());
                    task.getProductList().addAll(crt.getObjList());
                    task.setCurrentPage(crt.getCurrentPage());
                    task.setTotalSize(crt.getTotalSize());
                    Logger.debug("getTotalSize", crt.getTotalSize());
                    activity.adapter.notifyDataSetChanged();
                }
            } else if (Integer.valueOf(2).equals(vo.getCmsColumnType()) && vo.getGrouponVOPage() != null) {
                Page<GrouponVO> grouponVOPage = vo.getGrouponVOPage();
                if ((task.getCurrentPage() + 1) != grouponVOPage.getCurrentPage() || grouponVOPage.getObjList() == null) {
                    Logger.debug("查无数据");
                    activity.pendingSections.add(task);
                    activity.adapter.notifyDataSetChanged();
                } else {
                    task.setColumnType(vo.getCmsColumnType());
                    task.getGrouponList().addAll(grouponVOPage.getObjList());
                    task.setCurrentPage(grouponVOPage.getCurrentPage());
                    task.setTotalSize(grouponVOPage.getTotalSize());
                    Logger.debug("getTotalSize", grouponVOPage.getTotalSize());
                    activity.adapter.notifyDataSetChanged();
                }
            } else {
                Logger.debug("查无数据");
                activity.pendingSections.add(task);
                activity.adapter.notifyDataSetChanged();
            }
        }
        // Runs for every outcome, so the count reaches zero once the whole batch has answered;
        // returning false lets the Handler's own handleMessage run too.
        activity.loadingSectionCount--;
        if (activity.loadingSectionCount == 0) {
            activity.handler.post(new RetryLoadRunnable(this));
        }

        return false;
    }
}
