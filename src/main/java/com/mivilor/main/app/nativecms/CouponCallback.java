/*
 * Applies a page of coupon activities to a CmsVO when its network result reaches the Handler. It
 * appends the items and records the page number and total size, then redraws the CMSActivity's
 * adapter.
 */
package com.mivilor.main.app.nativecms;

import android.os.Handler;
import android.os.Message;

import com.mivilor.main.app.nativecms.vo.CmsVO;
import com.mivilor.main.app.nativecms.vo.CouponActivityVO;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.vo.core.Page;

final class CouponCallback implements Handler.Callback {
    final CMSActivity activity;
    final CmsVO cmsVO;
    CouponCallback(CMSActivity cmsActivity,CmsVO cmsvo) {
        activity=cmsActivity;
        cmsVO=cmsvo;

    }
    @Override
    public final boolean handleMessage(final Message msg) {
        if(!activity.isFinished()){
            ResultVO<Page<CouponActivityVO>> couponActivityVOResultVO = (ResultVO<Page<CouponActivityVO>>) msg.obj;
            Page<CouponActivityVO> couponActivityvoPage = couponActivityVOResultVO.getData();
            // A response without a page leaves the CmsVO untouched and skips the redraw, just as a
            // finished activity does.
            if(couponActivityvoPage != null){
                cmsVO.setCurrentPage(couponActivityvoPage.getCurrentPage());
                cmsVO.getCouponActivityVOList().addAll(couponActivityvoPage.getObjList());
                cmsVO.setTotalSize(couponActivityvoPage.getTotalSize());
                activity.adapter.notifyDataSetChanged();
            }
        }
        return false;
    }
}
