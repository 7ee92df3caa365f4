/*
 * Backs the shared-coupon history list of CouponHistoryActivity and reads the activity's
 * historyType on every bind, so a change to it shows once the rows are redrawn. New rows are
 * inflated with their views cached in a CouponViewHolder stored as the row's tag; reused rows get
 * the holder back from that tag.
 */
package com.mivilor.main.mystore.coupon;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivilor.main.R;
import com.prinevo.mobile.service.domain.vo.business.user.MobileUserDO;
import com.prinevo.mobile.service.domain.vo.business.share.ShareCouponDO;

import java.util.List;

/**
 * Rows of the shared-coupon history: title, description, the amount, and whom the coupon went to
 * ("送给", history type 2) or came from ("来自"). The list is held by reference.
 */
final class CouponHistoryAdapter extends BaseAdapter {
    final CouponHistoryActivity activity;
    private final List<ShareCouponDO> coupons;

    CouponHistoryAdapter(CouponHistoryActivity activity, List<ShareCouponDO> coupons) {
        this.activity = activity;
        this.coupons = coupons;
    }

    @Override
    public final int getCount() {
        return coupons.size();
    }

    @Override
    public final Object getItem(int position) {
        return coupons.get(position);
    }

    @Override
    public final long getItemId(int position) {
        // The position serves as the id, so ids do not follow an entry when the list changes.
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        CouponViewHolder holder;
        if (convertView == null) {
            // Inflating through the activity uses its themed context; with a null parent the
            // layout params on the row's root are not applied.
            convertView = LayoutInflater.from(activity).inflate(R.layout.my_coupon_text_new, null);
            // The holder is built and tagged only here, so any convertView handed back must be a
            // row this adapter created.
            holder = new CouponViewHolder(null);
            holder.nameView = (TextView) convertView.findViewById(R.id.coupon_name);
            holder.amountView = (TextView) convertView.findViewById(R.id.coupon_amount_tv);
            holder.priceView = (TextView) convertView.findViewById(R.id.coupon_price);
            holder.timeView = (TextView) convertView.findViewById(R.id.coupon_time);
            convertView.setTag(holder);
        } else {
            holder = (CouponViewHolder) convertView.getTag();
        }
        ShareCouponDO coupon = coupons.get(position);
        holder.nameView.setText(coupon.getTitle());
        // The view cached as priceView gets the description text, not a price.
        holder.priceView.setText(coupon.getDescription());
        // The amount is appended after the yuan sign with no formatting of its own.
        holder.amountView.setText("￥" + coupon.getCouponAmount());
        String user = "";
        // The sharer takes priority; otherwise only the first receiver is named, and with neither
        // the name stays empty.
        if (coupon.getShareUserInfo() != null) {
            user = coupon.getShareUserInfo().getUserName();
        } else if (coupon.getReceiveUserList() != null && !coupon.getReceiveUserList().isEmpty()) {
            MobileUserDO receiver = coupon.getReceiveUserList().get(0);
            user = receiver.getUserName();
        }
        // Type 2 puts "送给" before the name and any other value puts "来自", so history type 1 with
        // sharer "x" shows "来自x".
        holder.timeView.setText((activity.historyType == 2 ? "送给" : "来自") + user);
        return convertView;
    }
}
