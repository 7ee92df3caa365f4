/*
 * Feeds a list view with coupon rows from the list given at construction, inflating the row layout
 * only when no recycled view is passed in and caching its four text views in a CouponViewHolder
 * stored as the view's tag. Each row shows the description, a threshold-and-discount line, a
 * begin-to-expiry date range, and an amount badge whose text and background depend on
 * MyCoupon.isNotStarted for the begin time.
 */
package com.mivilor.main.mystore.coupon;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivilor.main.R;
import com.mivilor.util.CommonUtils;
import com.prinevo.mobile.vo.coupon.CouponVO;

import java.util.List;

final class CouponAdapter extends BaseAdapter {
    final MyCoupon coupon;
    private List<CouponVO> coupons;

    /**
     * The raw List is kept by reference in a List<CouponVO> field, so any element that is not a
     * CouponVO only fails with a ClassCastException when getView reads it.
     */
    public CouponAdapter(MyCoupon coupon, List coupons) {
        super();
        this.coupon = coupon;
        this.coupons = coupons;
    }

    @Override
    public final int getCount() {
        return coupons.size();
    }

    @Override
    public final Object getItem(int postion) {
        return coupons.get(postion);
    }

    @Override
    public final long getItemId(int position) {
        // The position doubles as the ID, so IDs shift whenever rows are inserted or removed.
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        CouponViewHolder holder;
        if (null == convertView) {
            LinearLayout layout = (LinearLayout) LayoutInflater.from(coupon.getApplicationContext())
                    .inflate(R.layout.my_coupon_text_new, null);
            holder = new CouponViewHolder(this);
            holder.nameView = (TextView) layout.findViewById(R.id.coupon_name);
            holder.amountView = (TextView) layout.findViewById(R.id.coupon_amount_tv);
            holder.priceView = (TextView) layout.findViewById(R.id.coupon_price);
            holder.timeView = (TextView) layout.findViewById(R.id.coupon_time);
            // Keeping the holder as the tag lets recycled rows skip the four findViewById lookups.
            layout.setTag(holder);
            convertView = layout;
        } else {
            // Assumes each recycled view was inflated by this adapter and carries a
            // CouponViewHolder tag.
            holder = (CouponViewHolder) convertView.getTag();
        }
        CouponVO cp = coupons.get(position);
        holder.nameView.setText(cp.getDescription());
        // With a threshold of 100 and an amount of 20, this yields "满￥100抵￥20".
        holder.priceView.setText("满￥" + cp.getThreshOld() + "抵￥" + cp.getAmount());
        holder.timeView.setText(CommonUtils.formatDate(cp.getBeginTime(), "yyyy-MM-dd") + "至"
                + CommonUtils.formatDate(cp.getExpiredTime(), "yyyy-MM-dd"));
        // The begin time must be non-null here, as it already must be for the date text above.
        long t = cp.getBeginTime().getTime();
        // Both branches set the background and the text, because a recycled row otherwise keeps
        // the previous coupon's badge.
        if (MyCoupon.isNotStarted(t)) {
            holder.amountView.setBackgroundResource(R.drawable.my_coupon_list_bg1);
            holder.amountView.setText("即将开始");
        } else {
            holder.amountView.setBackgroundResource(R.drawable.my_coupon_list_bg);
            holder.amountView.setText("￥" + cp.getAmount());
        }
        return convertView;
    }
}
