/*
 * Binds a list of GrouponMobileOut items to the rows of the upcoming group-buy list. getView
 * inflates each row once and keeps its child views in a ViewHolder stored as the view's tag, so
 * recycled rows reuse them. Each call then rewrites the row from the item at that position: title,
 * discount, prices, participant count, image, tags and start time. The item list is held by
 * reference, so changes the fragment makes to it appear after notifyDataSetChanged.
 */
package com.mivilor.main.app.groupon.soon;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivilor.main.app.groupon.GrouponResources.GrouponLayoutIds;
import com.mivilor.main.app.groupon.GrouponResources.GrouponRequestIds;
import com.mivilor.main.app.groupon.GrouponResources.GrouponStringIds;
import com.mivilor.main.app.groupon.api.GrouponNumberFormat;
import com.mivilor.main.app.groupon.view.TagTextView;
import com.mivilor.main.app.groupon.vo.GrouponMobileOut;
import com.mivilor.main.core.logging.Logger;
import com.mivilor.main.core.util.BitmapUtil;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.StringTokenizer;

/**
 * 即将开团页面适配
 */
@SuppressLint("SimpleDateFormat")
public final class GrouponSoonAdapter extends BaseAdapter {
	private Context context;
	/**
	 * This is the same list instance the fragment clears and appends to; it is not copied here.
	 */
	private List<GrouponMobileOut> items;

	public GrouponSoonAdapter(Context context, List<GrouponMobileOut> items) {
		this.context = context;
		this.items = items;
	}

	@Override
	public final int getCount() {
		return items.size();
	}

	@Override
	public final Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public final long getItemId(int position) {
		// The id is the list position, so ids are not stable when the data changes.
		return position;
	}

	/**
	 * Keeps the row's child views, found once at inflation, so rebinding a recycled row needs no
	 * findViewById calls.
	 */
	final class ViewHolder {
		ImageView image;//商品的图片
		TextView time;//开团的时间
		TagTextView title;//头部商品的名字

		TextView discountLeft; //折扣的左边
		TextView discountRight; //折扣的右边
		TextView priceLeft;//左边的钱
		TextView priceRight;//右边的钱
		TextView marketPrice;//市场价
		TextView peopleNum;//参与的人数
	}

	@SuppressWarnings("unused")
	@Override
	public final View getView(int position, View convertView, final ViewGroup parent) {
		ViewHolder viewHolder;
		if (convertView == null) {
			Log.i("groupon","");
			// The row is inflated with a null parent, so its root's layout params are not resolved
			// against the list.
			convertView = LayoutInflater.from(context).inflate(
					GrouponLayoutIds.groupon_soon_item, null);
			viewHolder = new ViewHolder();

			viewHolder.image = (ImageView) convertView
					.findViewById(GrouponRequestIds.groupon_soon_prodimg);
			viewHolder.time = (TextView) convertView
					.findViewById(GrouponRequestIds.calc_time_tv);
			viewHolder.title = (TagTextView) convertView
					.findViewById(GrouponRequestIds.groupon_p_title);

			viewHolder.discountLeft = (TextView) convertView
					.findViewById(GrouponRequestIds.groupon_p_discountleft);
			viewHolder.discountRight = (TextView) convertView
					.findViewById(GrouponRequestIds.groupon_p_discountright);

			viewHolder.priceLeft = (TextView) convertView
					.findViewById(GrouponRequestIds.groupon_p_priceleft);
			viewHolder.priceRight = (TextView) convertView
					.findViewById(GrouponRequestIds.groupon_p_priceright);
			viewHolder.marketPrice = (TextView) convertView
					.findViewById(GrouponRequestIds.groupon_p_maketPrice);
			viewHolder.peopleNum = (TextView) convertView
					.findViewById(GrouponRequestIds.groupon_p_peoplenum);
			
			// The holder is stored as the tag so the else branch can recover it when this view
			// comes back for reuse.
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		final GrouponMobileOut goo = (GrouponMobileOut) getItem(position);
		if (goo != null) {
			viewHolder.title.setContentText(goo.getShortName());//商品的头标题
			String discountStr = String.valueOf(goo.getDiscount());//该商品的折扣的率
			// The discount is split at the decimal point into two text views, e.g. 8.5 gives "8"
			// on the left and "5" on the right. With no point, the whole string goes on the left
			// and the right view is hidden.
			if (discountStr.lastIndexOf(".") != -1) {//折扣
				StringTokenizer stringTokenizer = new StringTokenizer(
						discountStr, ".");
				viewHolder.discountLeft.setText(stringTokenizer.nextToken());//得到第一位
				viewHolder.discountRight.setText(stringTokenizer.nextToken());//得到第二位
			} else {
				viewHolder.discountLeft.setText(discountStr + "");
				viewHolder.discountRight.setVisibility(View.INVISIBLE);
			}
			viewHolder.marketPrice.setText("" + goo.getOrigionalPrice());

			String priceLeftStr = String.valueOf(goo.getPrice());
			// The price uses the same split, but the right part keeps the point, e.g. 99.9 gives
			// "99" and ".9". The right view is made visible again because a recycled row may have
			// hidden it.
			if (priceLeftStr.lastIndexOf(".") != -1) {
				StringTokenizer stringTokenizer = new StringTokenizer(
						priceLeftStr, ".");//处理当前的价钱
				viewHolder.priceLeft.setText(stringTokenizer.nextToken());
				viewHolder.priceRight.setText('.' + stringTokenizer.nextToken());
				viewHolder.priceRight.setVisibility(View.VISIBLE);
			} else {
				viewHolder.priceLeft.setText(priceLeftStr);
				viewHolder.priceRight.setVisibility(View.INVISIBLE);
			}

			viewHolder.peopleNum.setText(String.valueOf(goo
					.getReserveNumber())); //该商品参与的人数

			// image
			viewHolder.image.clearAnimation();
			
			// The mini image URL is preferred, and the detail image is used only when it is null.
			// The chosen URL is passed to getResizedUrl with a size of 180/2 = 90 before it is
			// displayed.
			String url = goo.getMiniImageUrl();
			if (url == null) {
				url = goo.getImageDetail();
			}
			url = BitmapUtil.getResizedUrl(url, 180/2);//获取图片的地址
			BitmapUtil.getInstance().displayImage(viewHolder.image, url);//填装图片的地址

			// 显示品牌和优惠金额
			if (goo.getGrouponBrandId() == null || goo.getGrouponBrandId() == 0) {
			} else { // 品牌商品显示品牌的logo
				// A non-null, nonzero brand id sets the brand tag text on the title; a null or
				// zero id does nothing here.
				GrouponNumberFormat.setTagText(
						viewHolder.title, context, GrouponStringIds.brand_groupon_text);
			}
			
			// The save-price tag shows only when a save price exists and rounds above zero,
			// formatted to one decimal. Otherwise hideTag also clears any tag left on a recycled
			// row.
			if ((goo.getSavePrice() != null)
					&& (GrouponNumberFormat.roundPrice(goo.getSavePrice()) > 0.0)) {
				GrouponNumberFormat.setTagBackground(viewHolder.title, ""
						+ GrouponNumberFormat.formatOneDecimal(goo.getSavePrice())
						+ "");
			} else {
				viewHolder.title.hideTag();
			}

			// time
			SimpleDateFormat format = new SimpleDateFormat("");
			// The start time is formatted with the SimpleDateFormat built just above and then
			// written to the time view.
			String mStart = format.format(goo.getStartTime());//开团的时间
			Logger.d(goo.getStartTime());
			
			viewHolder.time.setText(mStart + "");
		}
		return convertView;
	}
}
