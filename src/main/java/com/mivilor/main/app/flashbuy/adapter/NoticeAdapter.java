/*
 * List adapter for upcoming flash sales, where each row has a reminder toggle. Each notice wraps a
 * FlashBuyVO and a date string, and a non-empty date shows a date header on the row. On every bind
 * it builds a Plan for the sale's active time and asks PlanScheduler whether it is already
 * recorded, which picks the subscribe or cancel label. It then hands that plan to a
 * RemindClickListener on the image's parent view. Discount text uses the same leading-number
 * styling as FlashBuyAdapter.
 */
package com.mivilor.main.app.flashbuy.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivilor.main.app.flashbuy.ScrollLoadMoreListener.Drawable2;
import com.mivilor.main.app.flashbuy.ScrollLoadMoreListener.Id;
import com.mivilor.main.app.flashbuy.ScrollLoadMoreListener.Layout2;
import com.mivilor.main.app.flashbuy.vo.FlashBuyVO;
import com.mivilor.main.app.flashbuy.vo.FlashNoticeVO;
import com.mivilor.main.component.view.RectImageView;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.schedule.Plan;
import com.mivilor.main.core.schedule.PlanScheduler;
import com.mivilor.main.core.util.BitmapUtil;

import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class NoticeAdapter extends BaseAdapter {
	private Context context;
	private LayoutInflater inflater;
	private List<FlashNoticeVO> notices;
	/**
	 * Reassigned on every getView call, so between calls it refers only to the last row bound.
	 */
	NoticeViewHolder holder = null;
	Activity activity;
	
	public NoticeAdapter(Activity context, List<FlashNoticeVO> notices){
		this.activity = context;
		this.context = context.getApplicationContext();
		this.inflater = LayoutInflater.from(this.context);
		this.notices = notices;
	}
	@Override
	public final int getCount() {
		return this.notices.size();
	}

	@Override
	public final Object getItem(int position) {
		// Items and ids come from the wrapped FlashBuyVO, not from the notice itself.
		return notices.get(position).getFvo();
	}

	@Override
	public final long getItemId(int position) {
		return notices.get(position).getFvo().getFlashbuyID();
	}

	@Override
	public final View getView(final int position, View convertView, ViewGroup parent) {
		if(convertView == null){
			convertView = LayoutInflater.from(context).inflate(Layout2.flash_buy_notice_item, null);
			holder = new NoticeViewHolder();
			holder.flashImage = (RectImageView)convertView.findViewById(Id.flash_home_iv);
			holder.logoImage = (ImageView)convertView.findViewById(Id.logo_iv);
			holder.subTimeText = (TextView)convertView.findViewById(Id.sub_time_tv);
			holder.couponText = (TextView)convertView.findViewById(Id.coupon_tv);
			holder.brandImage = (ImageView)convertView.findViewById(Id.brand_title_iv);
			holder.topDateLayout = (LinearLayout)convertView.findViewById(Id.top_date);
			holder.discountText= (TextView)convertView.findViewById(Id.discount_description_tv);
			holder.remainTimeText= (TextView)convertView.findViewById(Id.remain_time_tv);
			convertView.setTag(holder);
		}else{
			holder = (NoticeViewHolder) convertView.getTag();
		}
		FlashBuyVO item = notices.get(position).getFvo();
		BitmapUtil.getInstance().displayImage(holder.flashImage, item.getPicUrl());
		BitmapUtil.getInstance().displayImage(holder.brandImage, item.getLogourl());
		// Only an exactly empty date hides the header. A null date takes the else branch and shows
		// the header with null text.
		if("".equals(notices.get(position).getDate())){
			holder.topDateLayout.setVisibility(View.GONE);
		}else{
			holder.topDateLayout.setVisibility(View.VISIBLE);
			holder.remainTimeText.setText(notices.get(position).getDate());
		}
		
		
		if(!Integer.valueOf(3).equals(item.getCateExtType())) {
			String discountDescription = item.getDiscountDescription();
			// For example, "9.95xyz" makes "9.95" the large part, and the rest keeps the base size
			// in #212121 with the whole text italic. Unlike FlashBuyAdapter, the rest also gets an
			// explicit base-size span.
			Pattern pattern = Pattern.compile("^\\d+\\.?\\d{0,2}", Pattern.CASE_INSENSITIVE);
			Matcher matcher = pattern.matcher(discountDescription);
			boolean found = matcher.find();
			if (found) {
				String group = matcher.group(0);
				int bigTextSize = (int) holder.discountText.getTextSize();
				Spannable formatStr = new SpannableString(discountDescription);
				formatStr.setSpan(new AbsoluteSizeSpan(bigTextSize + 14), 0, group.length(),
						Spannable.SPAN_INCLUSIVE_INCLUSIVE);
				formatStr.setSpan(new AbsoluteSizeSpan(bigTextSize), group.length(), discountDescription.length(),
						Spannable.SPAN_INCLUSIVE_INCLUSIVE);
				formatStr.setSpan(new ForegroundColorSpan(Color.parseColor("#212121")), group.length(),
						discountDescription.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
				formatStr.setSpan(new StyleSpan(Typeface.ITALIC), 0, discountDescription.length(),
						Spannable.SPAN_INCLUSIVE_INCLUSIVE);
				holder.discountText.setVisibility(View.VISIBLE);
				holder.discountText.setText(formatStr);
			} else {
				holder.discountText.setVisibility(View.GONE);
			}
		} else {
			holder.discountText.setVisibility(View.GONE);
		}
		
		// Here the coupon marker depends on a non-empty coupon id string, not on a non-null id.
		if(TextUtils.isEmpty(item.getCouponIdStr())){
			holder.couponText.setVisibility(View.GONE);
		}else{
			holder.couponText.setVisibility(View.VISIBLE);
		}
		
		// 预告提醒
		long t = item.getActiveTime() - AppContext.getServerTime();
		// Moves the server-clock offset onto the device clock. If the sale goes active 2 hours
		// after server time, the plan fires 2 hours from now on the device, whatever the gap
		// between the two clocks.
		long triggerTime = System.currentTimeMillis() + t;
		HashMap<String, String> hashMap = new HashMap<String, String>();
		hashMap.put("flashbuyId", String.valueOf(item.getFlashbuyID()));
		// The intent is turned into a URI string so the plan can carry it as text.
		String uri = AppContext.buildIntent("yhd://flashbuyproductlist", "notification", hashMap).toURI();
		Plan plan = new Plan(
                triggerTime,
                1,
                uri,
                item.getBrandTitle()+"上架了",
                "您订阅的"+item.getBrandTitle()+" "+item.getBrandSubTitle()+","+item.getDiscountDescription()+"，10点准时开卖了");
		plan.extra = "闪购即将上线订阅提醒";
		// The icon and label come from whether PlanScheduler has a record for this plan: no record
		// shows the subscribe prompt, a record shows the cancel prompt.
		if (!PlanScheduler.hasRecord(plan)) {
			holder.logoImage.setBackgroundResource(Drawable2.flashbuy_unsub_remind);
			holder.subTimeText.setText("开卖提醒");
		}else{
			holder.logoImage.setBackgroundResource(Drawable2.flashbuy_sub_remind);
			holder.subTimeText.setText("取消提醒");
		}
		((View)holder.flashImage.getParent()).setOnClickListener(new RemindClickListener(this, position, plan));
		return convertView;
	}	

	public final class NoticeViewHolder {
		public RectImageView flashImage;
		public ImageView brandImage;
		public ImageView logoImage;
		public LinearLayout topDateLayout;
		public TextView discountText;
		public TextView remainTimeText;
		public TextView couponText;
		public TextView subTimeText;
	}
}
