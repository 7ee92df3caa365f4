/*
 * Feeds the promotion list of CartPricePromotionActivity to a list view. Each row shows the
 * promotion name and either how much more must be bought, with an arrow, or a satisfied mark with
 * a join button. A click on that button hands the promotion to the activity's addPromotion. Rows
 * reuse inflated views through a PromotionViewHolder stored in the view tag.
 */
package com.mivilor.main.cart;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivilor.main.R;
import com.prinevo.shoppingmobileinterface.enums.CartType;
import com.prinevo.shoppingmobileinterface.vo.cart.Promotion;

import java.math.BigDecimal;
import java.util.List;

final class PromotionAdapter extends BaseAdapter {

	/**
	 * Fields
	 */

	private Context context;
	private List<Promotion> promotions;

	final CartPricePromotionActivity activity;

	public PromotionAdapter(CartPricePromotionActivity activity, Context context, List<Promotion> promotions) {
		this.context = context;
		this.promotions = promotions;
		this.activity = activity;
	}

	@Override
	public final int getCount() {
		// A null list counts as zero rows.
		return promotions == null ? 0 : promotions.size();
	}

	@Override
	public final Object getItem(int position) {
		return promotions.get(position);
	}

	@Override
	public final long getItemId(int position) {
		// The position doubles as the row id, so ids are not stable when the list changes.
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		PromotionViewHolder viewHolder = null;

		if (convertView == null) {
			// Child views are looked up once per inflated row and cached in the holder; a recycled
			// row reuses them through its tag.
			convertView = LayoutInflater.from(context).inflate(R.layout.cash_list_item, null);
			viewHolder = new PromotionViewHolder(this);
			convertView.setTag(viewHolder);
			viewHolder.nameView = (TextView) convertView.findViewById(R.id.name_tv);
			viewHolder.contentView = (TextView) convertView.findViewById(R.id.content_tv);
			viewHolder.joinButton = (Button) convertView.findViewById(R.id.join_btn);
			viewHolder.arrowView = (ImageView) convertView.findViewById(R.id.right_arrow);
			viewHolder.cashLayout = (LinearLayout) convertView.findViewById(R.id.cash_linear);
		} else {
			viewHolder = (PromotionViewHolder) convertView.getTag();
		}

		Promotion promotion = (Promotion) getItem(position);

		String version = "元";
		// Recomputed on every bind from the activity's cart type and handed to the click listener.
		boolean isMall = activity.cart.getType() == CartType.MALL.getTypeValue();
		final BigDecimal buyMore = promotion.getBuyMore();

		// buyMore > 0，显示还差XXX元即可享受
		if (BigDecimal.ZERO.compareTo(buyMore) == -1) {
			viewHolder.joinButton.setVisibility(View.GONE);
			viewHolder.arrowView.setVisibility(View.VISIBLE);
			// These content types measure the shortfall in pieces (件), and all others in currency
			// (元); for example, type 2 with buyMore 3 reads 还差3件即可享受.
			switch (promotion.getContentType()) {
			case 11:
			case 1:
			case 2:
			case 3:
			case 7:
			case 9:
			case 13:
			case 15:
			case 16:
			case 17:
				version = "件";
				break;
			default:
				version = "元";
			}
			viewHolder.contentView.setText("还差" + promotion.getBuyMore() + version + "即可享受");
			// Clears any tick left by a recycled row that was last bound in the satisfied state.
			viewHolder.contentView.setCompoundDrawables(null, null, null, null);
		} else {
			viewHolder.joinButton.setVisibility(View.VISIBLE);
			viewHolder.arrowView.setVisibility(View.GONE);
			viewHolder.joinButton.setText("立即参加");
			viewHolder.contentView.setText("已满足");
			Drawable tick = context.getResources().getDrawable(R.drawable.cash_check);
			// The intrinsic-bounds variant sizes the tick from the drawable itself, whereas
			// setCompoundDrawables needs bounds already set.
			viewHolder.contentView.setCompoundDrawablesWithIntrinsicBounds(tick, null, null, null);
		}
		viewHolder.nameView.setText(promotion.getDisplayName());

		// A new listener is set on every bind, even when the button is hidden, so a recycled row's
		// button targets the current promotion.
		viewHolder.joinButton.setOnClickListener(new PromotionClickListener(this, promotion, isMall));

		return convertView;
	}
}
