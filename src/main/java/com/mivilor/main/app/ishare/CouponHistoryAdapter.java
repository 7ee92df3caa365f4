/*
 * Adapts the history list so that each row shows one coupon, inflating or reusing row views.
 * activity.historyType decides the wording of the other party and whether the status shows.
 */
package com.mivilor.main.app.ishare;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivilor.main.app.ishare.util.DateFormatUtil;
import com.mivilor.main.app.ishare.vo.MobileUserDO;
import com.mivilor.main.app.ishare.vo.ShareCouponDO;

import java.util.List;

/**
 * Binds the history's coupons: amount, title, validity, tag, to whom it went (sent) or from whom
 * it came (received), and its share state. It holds the screen's own list, so appended pages show
 * after notifyDataSetChanged.
 */
final class CouponHistoryAdapter extends BaseAdapter {
    final CouponHistoryActivity activity;
    /**
     * This is the activity's list itself, not a copy, so the count follows it once
     * notifyDataSetChanged runs.
     */
    final List<ShareCouponDO> coupons;

    CouponHistoryAdapter(CouponHistoryActivity couponHistoryActivity, List<ShareCouponDO> list) {
        activity = couponHistoryActivity;
        coupons = list;
    }

    @Override
    public int getCount() {
        return coupons.size();
    }

    @Override
    public Object getItem(int position) {
        return coupons.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is reused; attachToRoot is false, so the list adds the row itself.
        if (convertView == null) {
            convertView = activity.inflater.inflate(R.layout.ishare_coupon_history_item, parent, false);
        }
        ShareCouponDO coupon = coupons.get(position);
        ((TextView) convertView.findViewById(R.id.coupon_amount_tv)).setText("\uFFE5" + coupon.getCouponAmount());
        ((TextView) convertView.findViewById(R.id.my_coupon_name_tv)).setText(coupon.getTitle());
        TextView tagText = (TextView) convertView.findViewById(R.id.coupon_tag_tv);
        // INVISIBLE keeps the tag's space, so rows without a tag stay aligned.
        if (TextUtils.isEmpty(coupon.getCouponTypeDesc())) {
            tagText.setVisibility(View.INVISIBLE);
        } else {
            tagText.setVisibility(View.VISIBLE);
            tagText.setText(coupon.getCouponTypeDesc());
        }
        TextView timeText = (TextView) convertView.findViewById(R.id.my_coupon_time_tv);
        // The range shows only when both dates exist, each formatted as year-month-day.
        if (coupon.getStartTime() != null && coupon.getEndTime() != null) {
            timeText.setVisibility(View.VISIBLE);
            timeText.setText(DateFormatUtil.format(coupon.getStartTime(), "yyyy-MM-dd") + " 至 "
                    + DateFormatUtil.format(coupon.getEndTime(), "yyyy-MM-dd"));
        } else {
            timeText.setVisibility(View.INVISIBLE);
        }
        // Sent coupons name their receiver, received ones their sender.
        MobileUserDO other = coupon.getShareUserInfo();
        // If shareUserInfo is null, the first receiver is used; with neither, the name is empty.
        if (other == null && coupon.getReceiveUserList() != null && !coupon.getReceiveUserList().isEmpty()) {
            other = coupon.getReceiveUserList().get(0);
        }
        ((TextView) convertView.findViewById(R.id.from_to_tv)).setText(
                (activity.historyType == 2 ? "送给" : "来自") + (other == null ? "" : other.getUserName()));
        TextView statusText = (TextView) convertView.findViewById(R.id.status_tv);
        statusText.setText(coupon.getShareStatusDesc());
        // Type 3 removes the status from the layout; every other type shows it.
        statusText.setVisibility(activity.historyType == 3 ? View.GONE : View.VISIBLE);
        // Every field's text and visibility is set on each bind, so a recycled row keeps nothing
        // from its previous coupon.
        return convertView;
    }
}
