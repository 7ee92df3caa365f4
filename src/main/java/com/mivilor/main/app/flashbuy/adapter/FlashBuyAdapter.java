/*
 * List adapter for flash-sale items. Each row shows the sale image, the brand logo, a
 * remaining-time label with an icon, a coupon marker and a styled discount text. Rows are recycled
 * through a ViewHolder stored as the view tag. Each bind attaches a new ItemClickListener for the
 * row's position, which reads mode, items and activity from this adapter to open the sale's
 * product list. All time checks use AppContext's server time, not the device clock.
 */
package com.mivilor.main.app.flashbuy.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v4.app.FragmentActivity;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivilor.main.app.flashbuy.ScrollLoadMoreListener.Drawable2;
import com.mivilor.main.app.flashbuy.ScrollLoadMoreListener.Id;
import com.mivilor.main.app.flashbuy.ScrollLoadMoreListener.Layout2;
import com.mivilor.main.app.flashbuy.vo.FlashBuyVO;
import com.mivilor.main.component.view.RectImageView;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.util.BitmapUtil;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class FlashBuyAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater;
    ArrayList<FlashBuyVO> items;
    FragmentActivity activity;
    /**
     * Passed to the tracker by ItemClickListener when a row is clicked.
     */
    int mode;

    public FlashBuyAdapter(FragmentActivity context, ArrayList<FlashBuyVO> items, int mode) {
        this.activity = context;
        this.context = context.getApplicationContext();
        this.inflater = LayoutInflater.from(this.context);
        this.items = items;
        this.mode = mode;
    }

    /**
     * Null or empty input is ignored, so the old rows stay. Otherwise a shallow clone is kept, so
     * later adds or removes on the caller's list do not change the rows until the next update.
     */
    public final void updateItems(ArrayList<FlashBuyVO> items) {
        if (items == null || items.size() <= 0)
            return;
        this.items = (ArrayList<FlashBuyVO>) items.clone();
        notifyDataSetChanged();
    }

    public final int getCount() {
        return items.size();
    }

    public final Object getItem(int position) {
        return items.get(position);
    }

    public final long getItemId(int position) {
        // The sale id is used as the row id.
        return items.get(position).getFlashbuyID();
    }

    public final View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(Layout2.flash_buy_home_item, null);
            holder = new ViewHolder();
            holder.flashImage = (RectImageView) convertView.findViewById(Id.flash_home_iv);
            holder.brandImage = (ImageView) convertView.findViewById(Id.brand_title_iv);
            holder.discountText = (TextView) convertView.findViewById(Id.discount_description_tv);
            holder.remainTimeText = (TextView) convertView.findViewById(Id.remain_time_tv);
            holder.logoImage = (ImageView) convertView.findViewById(Id.logo_iv);
            holder.couponText = (TextView) convertView.findViewById(Id.coupon_tv);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        FlashBuyVO item = items.get(position);
        BitmapUtil.getInstance().displayImage(holder.flashImage, item.getPicUrl());
        BitmapUtil.getInstance().displayImage(holder.brandImage, item.getLogourl());
        // Milliseconds left until the end of the sale, measured on the server clock.
        long t = item.getEndTime() - AppContext.getServerTime();

        StringBuilder stringBuilder = new StringBuilder();
        // Worked example: 200,000 seconds left gives 2 days (172,800 s), leaving 27,200 s, which
        // is 7 hours. The label is then "2" plus the day unit, because days take priority over
        // hours.
        long l = t / 1000;
        int days = 0, hours = 0;
        if (l >= 86400) {
            days = (int) (l / 86400);
            l = l - days
                    * 86400;
        }
        // Hours are only computed from what remains after whole days, and they are used only when
        // days is 0.
        if (l >= 3600) {
            hours = (int) (l / 3600);
        }
        stringBuilder.setLength(0);
        if(days > 0){
            stringBuilder.append(days);
            stringBuilder.append("天");
        }else if(hours > 0){
            stringBuilder.append(hours);
            stringBuilder.append("小时");
        }else{
            stringBuilder.append("1");
            stringBuilder.append("小时");
        }

        String startString = stringBuilder.toString();

        // The label follows the sale state: before the start it shows the upcoming text, during
        // the sale the duration with a prefix, and after the end the ended text.
        if (item.getStartTime() > AppContext.getServerTime()) {
            holder.remainTimeText.setText("即将开始");
        } else if (item.getEndTime() > AppContext.getServerTime()) {
            holder.remainTimeText.setText("仅" + startString);
        } else {
            holder.remainTimeText.setText("已结束");
        }
        // The icon is chosen from the duration string, not from the sale state. Any day-based
        // duration gets the white icon, anything shorter gets the yellow one.
        if (startString.contains("天")) {
            holder.logoImage.setBackgroundResource(Drawable2.flash_time_whiteicon);
        } else {
            holder.logoImage.setBackgroundResource(Drawable2.flash_time_yellowicon);
        }

        // The coupon marker shows whenever the item has a non-null coupon id.
        if (null == item.getCouponId()) {
            holder.couponText.setVisibility(View.GONE);
        } else {
            holder.couponText.setVisibility(View.VISIBLE);
        }
        // Items whose cateExtType is 3 never show the discount text.
        if (!Integer.valueOf(3).equals(item.getCateExtType())) {
            String discountDescription = item.getDiscountDescription();
            // Matches a leading number with at most two decimals. For example, "8.55xyz" matches
            // "8.55". Text that does not start with a digit hides the view.
            Pattern pattern = Pattern.compile("^\\d+\\.?\\d{0,2}", Pattern.CASE_INSENSITIVE);
            Matcher matcher = pattern.matcher(discountDescription);
            boolean found = matcher.find();
            if (found) {
                String group = matcher.group(0);
                // getTextSize is in pixels, so the matched number is drawn 14 px larger than the
                // base size. The whole text is italic and the part after the number is colored
                // #212121.
                int bigTextSize = (int) holder.discountText.getTextSize();
                Spannable formatStr = new SpannableString(discountDescription);
                formatStr.setSpan(new StyleSpan(Typeface.ITALIC), 0, discountDescription.length(),
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                formatStr.setSpan(new AbsoluteSizeSpan(bigTextSize + 14), 0, group.length(),
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                formatStr.setSpan(new ForegroundColorSpan(Color.parseColor("#212121")), group.length(),
                        discountDescription.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                holder.discountText.setVisibility(View.VISIBLE);
                holder.discountText.setText(formatStr);
            } else {
                holder.discountText.setVisibility(View.GONE);
            }
        } else {
            holder.discountText.setVisibility(View.GONE);
        }
        // A new listener is attached on every bind, so a recycled view opens the row it now shows
        // rather than the one it was built for.
        convertView.setOnClickListener(new ItemClickListener(this, position));
        return convertView;
    }

    public final class ViewHolder {
        public RectImageView flashImage;
        public ImageView brandImage;
        public TextView discountText;
        public TextView remainTimeText;
        public ImageView logoImage;
        public TextView couponText;
    }
}
