/*
 * Compound row view for the footprint list. The three-argument constructor inflates the footprint
 * item layout with this view as the parent, then looks up each child view once and keeps it in a
 * field. The two-argument constructor chains to it with a default style of 0. The lookups are
 * skipped in the layout editor, so every field stays null there.
 */
package com.mivilor.main.app.search.footmark.listener;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivilor.main.app.search.SearchResourceIds;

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
		// Delegates with defStyle 0 so that inflation and lookups happen in a single place.
		this(context, attrs, 0);
	}

	public BoughtItem23(final Context context, final AttributeSet attrs, final int defStyle) {
		super(context, attrs, defStyle);

		final LayoutInflater inflater = LayoutInflater.from(context);
		// Passing this view with attachToRoot true makes the inflated views children of this
		// RelativeLayout, which is why the findViewById calls on this below can find them.
		inflater.inflate(SearchResourceIds.Layout2.search_footprint_list_item_view, this, true);

		// Preview rendering still shows the inflated layout, but no field is assigned; any code
		// that reads the fields must allow for null in edit mode.
		if (!isInEditMode()){
			this.picView = (ImageView) this.findViewById(SearchResourceIds.Id.iv_pic);
			this.nameView = (TextView) this.findViewById(SearchResourceIds.Id.tv_name);
			this.priceView = (TextView) this.findViewById(SearchResourceIds.Id.tv_price);
			this.arrowView = (ImageView) this.findViewById(SearchResourceIds.Id.iv_arrow_down);
			this.priceDownView = (TextView) this.findViewById(SearchResourceIds.Id.tv_price_down);
			this.addCartButton = (Button) this.findViewById(SearchResourceIds.Id.btn_addcart);
			this.stateView = this.findViewById(SearchResourceIds.Id.v_state);
			this.tagsView = this.findViewById(SearchResourceIds.Id.layout_tags);
			this.bigPromotionView = this.findViewById(SearchResourceIds.Id.big_promotion_1);
			this.offerNameView = this.findViewById(SearchResourceIds.Id.offer_name_1);
			this.cashView = this.findViewById(SearchResourceIds.Id.cash_1);
			this.discountView = this.findViewById(SearchResourceIds.Id.discount_1);
			this.giftView = this.findViewById(SearchResourceIds.Id.gift_1);
		}
	}
}
