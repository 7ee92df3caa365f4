/*
 * Adapter that turns each CouponBeanVo of the shared list into one row, reusing inflated layouts
 * through a CouponViewHolder kept as the row's tag. getView always sets the description, then
 * fills price, dates and the amount badge only when the bean carries a CouponVo.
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
import com.prinevo.myyhdservice.interfaces.outputvo.coupon.CouponBeanVo;
import com.prinevo.myyhdservice.interfaces.outputvo.coupon.CouponVo;

import java.util.List;

/**
 * The rows of the user's coupon list: description, "满￥threshold抵￥amount", the valid dates, and
 * the amount (or "即将开始" for a coupon that has not started). The list is held by reference.
 */
final class MyCouponAdapter extends BaseAdapter {
    /**
     * Used as the Context for inflating rows.
     */
    final MyCoupon activity;
    private final List<CouponBeanVo> coupons;

    MyCouponAdapter(MyCoupon activity, List<CouponBeanVo> coupons) {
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
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        CouponViewHolder holder;
        if (convertView == null) {
            // Inflated without a parent, so the layout is not attached here; the ListView attaches
            // the returned view itself.
            LinearLayout layout = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.my_coupon_text_new, null);
            holder = new CouponViewHolder(null);
            holder.nameView = (TextView) layout.findViewById(R.id.coupon_name);
            holder.amountView = (TextView) layout.findViewById(R.id.coupon_amount_tv);
            holder.priceView = (TextView) layout.findViewById(R.id.coupon_price);
            holder.timeView = (TextView) layout.findViewById(R.id.coupon_time);
            // The holder rides on the tag so a recycled row skips the four findViewById lookups.
            layout.setTag(holder);
            convertView = layout;
        } else {
            // Every convertView passed back is a layout built above, so its tag is always a
            // CouponViewHolder.
            holder = (CouponViewHolder) convertView.getTag();
        }
        CouponBeanVo bean = coupons.get(position);
        CouponVo cp = bean.getCouponVo();
        holder.nameView.setText(bean.getDescription());
        // Without a CouponVo the three fields are blanked, so a recycled row never keeps another
        // coupon's text.
        if (cp == null) {
            holder.priceView.setText("");
            holder.timeView.setText("");
            holder.amountView.setText("");
            return convertView;
        }
        // Threshold 100 and amount 10 show as "满￥100抵￥10".
        holder.priceView.setText("满￥" + cp.getThreshOld() + "抵￥" + cp.getAmount());
        holder.timeView.setText(CommonUtils.formatDate(cp.getBeginTime(), "yyyy-MM-dd") + "至"
                + CommonUtils.formatDate(cp.getExpiredTime(), "yyyy-MM-dd"));
        // A null begin time counts as started and takes the amount branch.
        if (cp.getBeginTime() != null && MyCoupon.isNotStarted(cp.getBeginTime().getTime())) {
            // Both branches set a background, since a recycled row would otherwise keep the other
            // branch's look.
            holder.amountView.setBackgroundResource(R.drawable.my_coupon_list_bg1);
            holder.amountView.setText("即将开始");
        } else {
            holder.amountView.setBackgroundResource(R.drawable.my_coupon_list_bg);
            holder.amountView.setText("￥" + cp.getAmount());
        }
        return convertView;
    }
}
