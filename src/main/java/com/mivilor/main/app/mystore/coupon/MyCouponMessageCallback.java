/*
 * Applies a paged coupon response, carried in a Handler message, to a MyCoupon screen. It does
 * nothing once the screen is finished, shows the empty state for missing or empty data, and
 * otherwise appends the page to the shared coupons list. Page 1 replaces earlier items,
 * currentPage advances after each non-empty page, and a load-more footer stays only while fewer
 * items than totalNum are loaded. The progress indicator is dismissed on every path except the
 * finished case.
 */
package com.mivilor.main.app.mystore.coupon;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.mivilor.main.app.mystore.coupon.model.MyCouponOutputVo;
import com.mivilor.main.app.mystore.coupon.model.MyUnusedCouponVo;
import com.mivilor.main.core.net.bean.ResultVO;

import java.util.List;

final class MyCouponMessageCallback implements Handler.Callback {

	final MyCoupon coupon;
    MyCouponMessageCallback(MyCoupon coupon) {
        this.coupon = coupon;
    }

	@Override
    public final boolean handleMessage(Message msg) {
        //用户已经不使用此页面,则不反馈数据
        if(coupon.isFinished()){
            return false;
        }
        ResultVO<?> resultVO = (ResultVO<?>) msg.obj;
        // 当前数据为空时候
        if (resultVO == null) {
            coupon.showEmptyState();
        } else {
	        // A non-"0" return code changes no views here; the label lets an empty page leave the
	        // block and still reach cancelProgress.
	        START:
	        if ("0".equals(resultVO.getRtn_code())) {
	            MyCouponOutputVo myCouponOutputVo = (MyCouponOutputVo) resultVO.getData();
	            if (myCouponOutputVo == null) {
	                coupon.showEmptyState();
	            } else {
	                if (myCouponOutputVo.getTotalNum() != null) {
	                    // A null total becomes 0, so any loaded list counts as complete and the
	                    // footer is removed.
	                    coupon.totalCount = myCouponOutputVo.getTotalNum();
	                } else {
	                	coupon.totalCount = 0;
	                }
	                List<MyUnusedCouponVo> couponList = myCouponOutputVo.getCouponList();
	                if (couponList == null || (couponList != null && couponList.isEmpty())) {
	                    coupon.showEmptyState();
	                    break START;
	                }
	                if (coupon.currentPage == 1) {
	                	coupon.coupons.clear();
	                }
	                if (couponList != null && couponList.size() != 0) {
	                    coupon.couponNullLayout.setVisibility(View.GONE);
	                    coupon.couponListView.setVisibility(View.VISIBLE);
	                    coupon.coupons.addAll(couponList);
	                    coupon.currentPage++;
	                    // Example: with totalCount 25 and 10 items loaded the footer is added;
	                    // once 25 are loaded it is removed.
	                    if (coupon.couponListView.getFooterViewsCount() == 0 && coupon.coupons.size() < coupon.totalCount) {
	                        coupon.couponListView.addFooterView(coupon.loadMoreView, null, false);
	                    }
	                    if (coupon.couponListView.getFooterViewsCount() > 0 && coupon.coupons.size() >= coupon.totalCount) {
	                        coupon.couponListView.removeFooterView(coupon.loadMoreView);
	                    }
	                    // currentPage was already incremented, so only the first page (now 2)
	                    // builds a new adapter; later pages just notify the existing one.
	                    if (coupon.currentPage > 2 && coupon.coupons.size() > 0) {
	                        coupon.couponAdapter.notifyDataSetChanged();
	                    } else {
	                    	coupon.couponAdapter = coupon.new CouponAdapter(coupon.coupons);
	                        coupon.couponListView.setAdapter(coupon.couponAdapter);
	                        coupon.loading = false;
	                    }
	                } else {
	                    coupon.showEmptyState();
	                }
	                coupon.loading = false;
	            }
	        }
        }
        coupon.cancelProgress();
        return false;
    }
}
