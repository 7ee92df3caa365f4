/*
 * Binds a list of ShareCouponDO records to rows of the coupon history list, inflating the row
 * layout through the activity's inflater and caching the looked-up views in a
 * CouponHistoryViewHolder tag. Each getView call rebinds every field from its record, and reads
 * the activity's historyType to choose the name prefix and whether the status area shows. The list
 * is kept by reference, so getCount and getItem read the caller's list directly.
 */
package com.mivilor.main.app.mystore.coupon;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivilor.main.app.mystore.LayoutIds;
import com.mivilor.main.app.mystore.MystoreColors;
import com.mivilor.main.app.mystore.MystoreDrawableIds;
import com.mivilor.main.app.mystore.MystoreViewIds;
import com.mivilor.main.app.mystore.coupon.model.MobileUserDO;
import com.mivilor.main.app.mystore.coupon.model.ShareCouponDO;

import java.text.SimpleDateFormat;
import java.util.List;

final class HistoryAdapter extends BaseAdapter {

    final CouponHistoryActivity activity;
    List<ShareCouponDO> coupons;

    HistoryAdapter(CouponHistoryActivity couponhistoryactivity, List list) {
        super();
        activity = couponhistoryactivity;
        coupons = list;
    }

    public final int getCount() {
        return coupons.size();
    }

    public final Object getItem(int i) {
        return coupons.get(i);
    }

    public final long getItemId(int i) {
        return 0L;
    }

    public final View getView(int i, View view, ViewGroup viewgroup) {
        CouponHistoryViewHolder couponhistoryviewholder;
        // A view without a holder tag is treated like no view at all and is inflated again, so the
        // later tag cast never sees a null holder.
        if (view == null || view.getTag() == null) {
            view = activity.inflater.inflate(LayoutIds.mystore_coupon_history_item, null);
            couponhistoryviewholder = new CouponHistoryViewHolder(activity, (byte) 0);
            couponhistoryviewholder.statusIcon = (ImageView) view
                    .findViewById(MystoreViewIds.status_icon);
            couponhistoryviewholder.statusText = (TextView) view
                    .findViewById(MystoreViewIds.status_tv);
            couponhistoryviewholder.descText = (TextView) view
                    .findViewById(MystoreViewIds.coupon_desc);
            couponhistoryviewholder.couponTagText = (TextView) view
                    .findViewById(MystoreViewIds.coupon_tag_tv);
            couponhistoryviewholder.amountText = (TextView) view
                    .findViewById(MystoreViewIds.coupon_amount_tv);
            couponhistoryviewholder.titleText = (TextView) view
                    .findViewById(MystoreViewIds.my_coupon_name_tv);
            couponhistoryviewholder.subDescText = (TextView) view
                    .findViewById(MystoreViewIds.my_coupon_desc_tv);
            couponhistoryviewholder.timeText = (TextView) view
                    .findViewById(MystoreViewIds.my_coupon_time_tv);
            couponhistoryviewholder.fromToText = (TextView) view
                    .findViewById(MystoreViewIds.from_to_tv);
            view.setTag(couponhistoryviewholder);
        } else {
            couponhistoryviewholder = (CouponHistoryViewHolder) view.getTag();
        }
        // Every field below is set on both branches because the view may come from another row and
        // would otherwise keep that row's text, colours or visibility.
        ShareCouponDO sharecoupondo = (ShareCouponDO) coupons.get(i);
        // The amount is a fixed one-character prefix followed by the raw amount, so an amount of
        // 10 shows as that prefix then 10.
        couponhistoryviewholder.amountText
                .setText((new StringBuilder()).append("\uFFE5").append(sharecoupondo.getCouponAmount()).toString());
        // The same description fills both descText and subDescText.
        couponhistoryviewholder.descText.setText(sharecoupondo.getDescription());
        couponhistoryviewholder.subDescText.setText(sharecoupondo.getDescription());
        couponhistoryviewholder.titleText.setText(sharecoupondo.getTitle());
        // A null or empty type description hides the tag with INVISIBLE, which keeps its space in
        // the row.
        if (TextUtils.isEmpty(sharecoupondo.getCouponTypeDesc())) {
            couponhistoryviewholder.couponTagText
                    .setVisibility(View.INVISIBLE);
        } else {
            couponhistoryviewholder.couponTagText
                    .setVisibility(View.VISIBLE);
            couponhistoryviewholder.couponTagText.setText(sharecoupondo
                    .getCouponTypeDesc());
        }
        // Uses the sharer's name when shareUserInfo is present and otherwise the first receiver's,
        // so the receiver list must then hold at least one entry or get(0) throws.
        String s = sharecoupondo.getShareUserInfo() != null ? sharecoupondo
                .getShareUserInfo().getUserName()
                : ((MobileUserDO) sharecoupondo.getReceiveUserList().get(0))
                        .getUserName();
        // A historyType of 2 takes the first prefix, and any other value takes the second.
        couponhistoryviewholder.fromToText
                .setText((new StringBuilder()).append(
                        activity.historyType == 2 ? "送给" : "来自")
                        .append(s).toString());
        // The status is unboxed and so must not be null; status 1 gets grey text with the dot
        // icon, and every other status gets green text with the success icon.
        if (sharecoupondo.getShareStatus().intValue() == 1) {
        	couponhistoryviewholder.statusText
            .setTextColor(activity.getResources().getColor(MystoreColors.mystore_gray_999999));
		  	couponhistoryviewholder.statusIcon
		            .setImageResource(MystoreDrawableIds.mystore_dot);
		} else {
		    couponhistoryviewholder.statusText
		            .setTextColor(activity.getResources().getColor(MystoreColors.mystore_green_21baa8));
		    couponhistoryviewholder.statusIcon
		            .setImageResource(MystoreDrawableIds.mystore_green_succes);
		}
        // Only status 2 shows descText; any other status hides it with GONE, so it takes no space.
        couponhistoryviewholder.descText
                .setVisibility(sharecoupondo.getShareStatus().intValue() != 2 ? View.GONE : View.VISIBLE);
        couponhistoryviewholder.statusText.setText(sharecoupondo.getShareStatusDesc());
        // A historyType of 3 hides the whole parent holding the status text, and the cast needs
        // that parent to be a LinearLayout.
        if (activity.historyType == 3)
            ((LinearLayout) couponhistoryviewholder.statusText.getParent())
                    .setVisibility(View.GONE);
        else
            ((LinearLayout) couponhistoryviewholder.statusText.getParent())
                    .setVisibility(View.VISIBLE);
        SimpleDateFormat simpledateformat = new SimpleDateFormat("yyyy-MM-dd");
        // The range line shows only when both dates exist, as two year-month-day dates joined by a
        // fixed separator; otherwise it stays INVISIBLE and keeps its height.
        if (sharecoupondo.getStartTime() != null
                && sharecoupondo.getEndTime() != null) {
            couponhistoryviewholder.timeText.setVisibility(View.VISIBLE);
            couponhistoryviewholder.timeText.setText((new StringBuilder())
                    .append(simpledateformat.format(sharecoupondo
                            .getStartTime())).append(" 至 ")
                    .append(simpledateformat.format(sharecoupondo.getEndTime()))
                    .toString());
        } else {
            couponhistoryviewholder.timeText.setVisibility(View.INVISIBLE);
        }
        return view;
    }
}
