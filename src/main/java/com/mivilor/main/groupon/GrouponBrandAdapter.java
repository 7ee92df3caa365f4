/*
 * Supplies rows for a list of GrouponBrandVO and keeps the caller's own ArrayList, so the caller's
 * changes appear after notifyDataSetChanged. Each getView call either inflates a row and caches
 * its child views in a BrandViewHolder stored as the view tag, or reuses that holder. It then
 * binds the brand: a logo whose width follows its scale, a brand image sized by ratio, the time
 * left until the end time, a colored participant count, and a rebate figure drawn larger than its
 * suffix.
 */
package com.mivilor.main.groupon;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivilor.main.R;
import com.mivilor.main.view.RectImageViewEx;
import com.mivilor.util.CommonUtils;
import com.mivilor.util.DensityUtil;
import com.mivilor.util.ImageCache;
import com.prinevo.mobile.vo.groupon.GrouponBrandVO;
import com.prinevo.mobile.vo.groupon.GrouponImageVO;

import java.util.ArrayList;

/**
 * 品牌团--品牌列表的适配器
 */
public final class GrouponBrandAdapter extends BaseAdapter {

	/**
	 * Used to inflate rows, convert dp to px and read colors.
	 */
	private Context context;
	/**
	 * 数据源
	 */
	private ArrayList<GrouponBrandVO> brands;

	public GrouponBrandAdapter(Context context, ArrayList<GrouponBrandVO> brands) {
		this.context = context;
		this.brands = brands;
	}

	public final GrouponBrandVO getBrand(int position) {
		return brands.get(position);
	}

	@Override
	public final int getCount() {
		return brands.size();
	}

	@Override
	public final Object getItem(int position) {
		return getBrand(position);
	}

	@Override
	public final long getItemId(int position) {
		// Row ids come from the brand's own id, not from its position.
		return brands.get(position).getId();
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		BrandViewHolder holder = null;
		// A null convertView means a fresh row: the holder is built once and kept in the tag, so
		// recycled rows skip the findViewById lookups.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.brand_groupon_item, null);
			holder = new BrandViewHolder();
			holder.brandImage = (RectImageViewEx) convertView.findViewById(R.id.brand_groupon_iv);
			holder.logoImage = (RectImageViewEx) convertView.findViewById(R.id.brand_title_iv);
			holder.discountText = (TextView) convertView.findViewById(R.id.discount_description_tv);
			holder.remainTimeText = (TextView) convertView.findViewById(R.id.remain_time_tv);
			holder.joinInfoText = (TextView) convertView.findViewById(R.id.join_groupon_info_tv);
			convertView.setTag(holder);
		} else {
			holder = (BrandViewHolder) convertView.getTag();
		}
		final GrouponBrandVO brand = getBrand(position);
		if (brand != null) {
			GrouponImageVO logoImageVO = brand.getLogoUrl();
			if (logoImageVO != null) {
				float scale = logoImageVO.getScale();
				ViewGroup.LayoutParams lp = holder.logoImage.getLayoutParams();
				// A scale of exactly 1 gives a 40dp logo and a scale strictly between 2.5 and 3.5
				// gives 80dp; any other scale leaves lp.width as it was, which for a recycled row
				// is the value set for an earlier brand.
				if (scale == 1) {
					lp.width = DensityUtil.dipToPx(context, 40);
				} else if (2.5 < scale && scale < 3.5) {
					lp.width = DensityUtil.dipToPx(context, 80);
				}
				holder.logoImage.setLayoutParams(lp);
				// 设置宽高比
				holder.logoImage.setWidthToHeight(1 / scale);
				ImageCache.getInstance().displayImage2(holder.logoImage, logoImageVO.getUrl());
			}
			GrouponImageVO brandImageVO = brand.getBrandUrl();
			if (brandImageVO != null) {
				float scale = brandImageVO.getScale();
				// 设置宽高比
				holder.brandImage.setWidthToHeight(1);
				holder.brandImage.setHeightToWidth(scale);
				ImageCache.getInstance().displayImage2(holder.brandImage, brandImageVO.getUrl());
			}
			// Milliseconds left until the end time; once the end has passed this is negative.
			long time = brand.getEndTime().getTime() - System.currentTimeMillis();
			String remainTimeStr = CommonUtils.formatCountdown(time);
			holder.remainTimeText.setText(remainTimeStr);
			String numberStr = brand.getPeopleNumber().toString();
			SpannableStringBuilder infoBuilder = new SpannableStringBuilder(numberStr + "已参团");
			try {
				// Only the digits of the count get the color, so a count of 128 colors characters
				// 0 to 3; if the color lookup throws, the text is shown without color.
				infoBuilder.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.groupon_discount_color)), 0, numberStr.length(),
						Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
			} catch (Exception ignored) {
			}
			holder.joinInfoText.setText(infoBuilder);
			String rebate = String.valueOf(brand.getRebate());
			String desc = rebate + "折起";
			// getTextSize returns pixels and AbsoluteSizeSpan(int) takes pixels, so the rebate
			// number is drawn 14px larger than the view's text size and the suffix at its normal
			// size.
			int size = (int) holder.discountText.getTextSize();
			SpannableString spanString = new SpannableString(desc);
			spanString.setSpan(new AbsoluteSizeSpan(size + 14), 0, rebate.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
			spanString.setSpan(new AbsoluteSizeSpan(size), rebate.length(), desc.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
			holder.discountText.setText(spanString);
		}
		return convertView;
	}
}
