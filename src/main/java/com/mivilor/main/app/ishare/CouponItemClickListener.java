/*
 * Handles a tap on a coupon row in two modes chosen by the activity's from-type. Type 1 shares: it
 * builds a header title from the coupon's title and validity dates, then asks the adapter for a
 * share link whose reply goes to ShareWeiXinResultHandler. Any other type sends the coupon
 * directly unless the row is out of stock, marking the row SENDING and routing the reply to
 * CouponSendResultHandler.
 */
package com.mivilor.main.app.ishare;

import android.view.View;

import com.mivilor.main.app.ishare.statistics.ClickStatistics;
import com.mivilor.main.app.ishare.util.DateFormatUtil;
import com.mivilor.main.app.ishare.vo.ShareCouponDO;

final class CouponItemClickListener implements View.OnClickListener {
    final SelectCouponAdapter adapter;
    final int position;
    final CouponViewHolder holder;

    CouponItemClickListener(SelectCouponAdapter selectCouponAdapter, int i, CouponViewHolder viewHolder) {
        adapter = selectCouponAdapter;
        position = i;
        holder = viewHolder;
    }

    @Override
    public final void onClick(View v) {
        // 点击统计
        ClickStatistics.trackCouponClick(String.valueOf(position + 1));
        // Statistics use 1-based positions, so the first row is reported as "1".
        ClickStatistics.trackCouponPosition(String.valueOf(position + 1));

        int type = ((SelectCouponActivity) adapter.context).getFromType();
        if (type == 1) {
            // 点击的是发送--获取H5 增券的链接--弹出微信或其它应用进行分享
            v.postDelayed(new ClickDelayRunnable(this), 200);

            ShareCouponDO shareCouponDO = adapter.coupons
                    .get(position);
            // 拼接券的有效期,完善分享时的内容
            String selectCoupontime = DateFormatUtil.format(shareCouponDO.getStartTime(),
                    "yyyy-MM-dd")
                    + "至"
                    + DateFormatUtil.format(shareCouponDO.getEndTime(),
                    "yyyy-MM-dd");
            // A coupon titled T yields "T,<start>至<end>", with both dates in yyyy-MM-dd form.
            String coupontitle = shareCouponDO.getTitle() + "," + selectCoupontime;
            ((SelectCouponActivity) adapter.context).setHeaderTitle(coupontitle);

            adapter.requestShareUrl(new ShareWeiXinResultHandler(this),
                    position);

            return;
        }

        // 当前点击项不是无货,则可以点击发送
        // 判断点击是否无货
        SelectCouponAdapter.StateEnum stateEnum = adapter.states
                .get(position);
        if (stateEnum == SelectCouponAdapter.StateEnum.NO_STOCK) {
            // 无货不可点击
            return;
        }
        // 不是无货状态，就把滑出按钮的宽度存起来
        adapter.swipeOffset = holder.actionButton.getWidth();
        // 显示加载框
        holder.actionLayout.setVisibility(View.VISIBLE);
        // 异步发送送券请求
        adapter.states.set(position + 0, SelectCouponAdapter.StateEnum.SENDING);
        // 立即给好友送券
        adapter.requestShareCoupon(new CouponSendResultHandler(this),
                position);
    }

}
