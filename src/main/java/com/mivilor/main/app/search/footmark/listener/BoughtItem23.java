package com.mivilor.main.app.search.footmark.listener;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivilor.main.app.search.SearchIds;
import com.mivilor.main.app.search.SearchLayoutIds;

/**
 * Row view for one footprint item; its children come from the inflated layout, not from code.
 */
public class BoughtItem23 extends RelativeLayout {

	private View stateView;
	private ImageView picView;
	private TextView nameView;
	private TextView priceView;

	private View tagsView;
	private View bigPromotionView;
	private View offerNameView;
	private View cashView;
	private View discountView;
	private View giftView;
	private ImageView arrowView;
	private TextView priceDownView;
	private Button addCartButton;

	public BoughtItem23(final Context context, final AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public BoughtItem23(final Context context, final AttributeSet attrs, final int defStyle) {
		super(context, attrs, defStyle);

		final LayoutInflater inflater = LayoutInflater.from(context);
		// Attaching to this view makes the layout's content the children of this RelativeLayout,
		// so lookups below search it.
		inflater.inflate(SearchLayoutIds.search_footprint_list_item_view, this, true);

		// In the layout editor the child lookups are skipped, so every view field stays null
		// there.
		if (!isInEditMode()){
			this.picView = (ImageView) this.findViewById(SearchIds.iv_pic);
			this.nameView = (TextView) this.findViewById(SearchIds.tv_name);
			this.priceView = (TextView) this.findViewById(SearchIds.tv_price);
			this.arrowView = (ImageView) this.findViewById(SearchIds.iv_arrow_down);
			this.priceDownView = (TextView) this.findViewById(SearchIds.tv_price_down);
			this.addCartButton = (Button) this.findViewById(SearchIds.btn_addcart);
			this.stateView = this.findViewById(SearchIds.v_state);
			this.tagsView = this.findViewById(SearchIds.layout_tags);
			this.bigPromotionView = this.findViewById(SearchIds.big_promotion_1);
			this.offerNameView = this.findViewById(SearchIds.offer_name_1);
			this.cashView = this.findViewById(SearchIds.cash_1);
			this.discountView = this.findViewById(SearchIds.discount_1);
			this.giftView = this.findViewById(SearchIds.gift_1);
		}
	}
}
